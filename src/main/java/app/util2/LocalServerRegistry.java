/*
 * Keeps one SocketServer per file path and starts servers on random ports. startServer either
 * reports the current server for the path, when its name matches a fixed value, or shuts that
 * server down and replaces it. usedPorts and servers are the shared state behind these steps. The
 * result is formatted from the bound port, and null signals that the new server failed to start.
 */
package app.util2;

import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.actions.AppUtils;
import app.codec2.SecureIntGenerator;
import app.format.ResourceUtils;
import app.levels.LogLevel2;
import app.model8.TextHelper;
import app.server.ServerBase;
import app.server.SocketServer;
import app.strings.StringHelper;
import app.util.ScanHelper;
import logging2.CrashReporter;

public final class LocalServerRegistry {
    public static LocalServerRegistry instance;

    /**
     * Ports reserved by this registry; a port is removed when its server is replaced.
     */
    public final Vector<Integer> usedPorts = new Vector<>();
    /**
     * Running servers, keyed by the path passed to startServer.
     */
    public final Hashtable<String, SocketServer> servers = new Hashtable<>();

    public final String startServer(String path) {
        ServerBase serverInstance = servers.get(path);
        if (serverInstance != null) {
            int codeA1 = ScanHelper.getCodeA();
            if (serverInstance.name.equals(ScanHelper.xorTransform(4, codeA1 * 2 % codeA1 == 0 ? "" : c1.v(49, 119, "")))) {
                int codeA = ScanHelper.getCodeA();
                // Reports the existing server's port, or -1 when it has no socket.
                return String.format(ScanHelper.xorTransform(1, codeA * 5 % codeA != 0 ? ResourceUtils.decodeText(54, "?????") : ""), Integer.valueOf(serverInstance.socket != null ? serverInstance.socket.getLocalPort() : -1));
            } else {
                // The port is released before shutdown so a later random pick may choose it again.
                usedPorts.remove(Integer.valueOf(serverInstance.socket == null ? -1 : serverInstance.socket.getLocalPort()));
                try {
                    ServerBase.closeSilently(serverInstance.socket);
                    ServerBase.ServerState state = (ServerBase.ServerState) serverInstance.state;
                    // Loops over a copy of the connection list, so changes to state.connections
                    // while closing do not affect the loop.
                    for (ServerBase.Connection connection : new ArrayList<>(state.connections)) {
                        ServerBase.closeSilently(connection.input);
                        ServerBase.closeSilently(connection.socket);
                    }
                    Thread thread = serverInstance.thread;
                    if (thread != null) {
                        // The sockets are closed before join, which waits for the server thread to
                        // exit.
                        thread.join();
                    }
                } catch (Exception e) {
                    Logger logger = ServerBase.logger;
                    Level level = Level.SEVERE;
                    int flagsK = TextHelper.randomInt();
                    logger.log(level, TextHelper.formatMessage(1, flagsK * 5 % flagsK != 0 ? AppUtils.xorStringShifted(84, 15, "") : ""), e);
                }
                servers.remove(path);
            }
        }
        int codeA2 = ScanHelper.getCodeA();
        String serverName = ScanHelper.xorTransform(2, codeA2 * 4 % codeA2 == 0 ? "" : StringHelper.decodeString(71, 34, ""));
        int port;
        // Pick a random port in 20000..29999 that is not already taken
        do {
            // Example: nextInt 123456789 gives 123456789 % 10000 = 6789, so the port is 26789.
            port = (Math.abs(SecureIntGenerator.getInstance().nextInt()) % 10000) + 20000;
        } while (usedPorts.contains(port));
        // The port is reserved before the server starts. The loop only retries ports already in
        // usedPorts, not ports held by other processes.
        usedPorts.add(port);
        SocketServer server = new SocketServer(serverName, port, new File(path));
        try {
            server.start();
            servers.put(path, server);
            int codeA3 = ScanHelper.getCodeA();
            Object[] args = new Object[1];
            args[0] = Integer.valueOf(server.socket != null ? server.socket.getLocalPort() : -1);
            return String.format(ScanHelper.xorTransform(4, codeA3 * 5 % codeA3 != 0 ? AppUtils.xorStringShifted(2, 32, "") : ""), args);
        } catch (IOException e2) {
            CrashReporter.instance.reportError(e2, LogLevel2.defaultLevel);
            return null;
        }
    }
}
