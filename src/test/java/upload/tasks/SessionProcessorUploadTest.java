package upload.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback;
import com.jalvolia.sdk.JalvoLiaSessionResult;
import com.jalvolia.sdk.JalvoLiaSessionStatus;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config2.AppController;
import app.jalvolia.ConnectionEvents;
import app.jalvolia.Session;
import app.listener.ResultListener;
import net.dorlevan.VTCommonActivity;

/**
 * Job 42: a completed face/liveness session is uploaded by its SessionProcessor (as SessionIdTask
 * makes it) to the server that the setting named by ConfigHolder.configKey points at: here a server
 * on 127.0.0.1 that the test starts. The test acts as the vendor SDK, which hands the processor the
 * session's result.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionProcessorUploadTest {

    private Activity activity;
    private HttpServer server;
    private final List<String> received = new ArrayList<>();
    private int answerCode = 200;
    private final List<String> results = new ArrayList<>();
    private final List<ConnectionEvents.ConnectionState> blocks = new ArrayList<>();
    private final ResultListener listener = new ResultListener() {
        @Override
        public void onResult(String msg, String pdfUrl, String webUrl) {
            results.add(msg);
            results.add(pdfUrl);
            results.add(webUrl);
        }

        @Override
        public void onBlock(ConnectionEvents.ConnectionState state) {
            blocks.add(state);
        }
    };

    @Before
    public void startProgramAndServer() throws Exception {
        // the program is started as the launcher does; its own background load ends first
        net.dorlevan.ProgramStarts.forget();
        activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        net.dorlevan.ProgramStarts.forget();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + body.toString(StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(answerCode, -1);
            exchange.close();
        });
        server.start();
        AppController.valueCache.put(ConfigHolder.configKey,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/session");
    }

    @After
    public void stopServer() {
        server.stop(0);
        AppController.valueCache.remove(ConfigHolder.configKey);
    }

    private SessionProcessor startSession() {
        Session session = new Session(activity);
        session.externalId = "ref-7";
        SessionProcessor processor = new SessionProcessor("token-1", session, listener, SessionMode.ENROLL);
        // the stand-in SDK ends its own launched session at once without a liveness check
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ConnectionEvents.ConnectionState.LIVENESS), blocks);
        blocks.clear();
        return processor;
    }

    private void awaitListener() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty() && blocks.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void completedSessionIsUploadedWithProgressAndHandsOnItsAuditTrail() throws Exception {
        SessionProcessor processor = startSession();
        JalvoLiaFaceScanResultCallback sdk = new JalvoLiaFaceScanResultCallback();

        processor.processSessionWhileJalvoLiaSDKWaits(new JalvoLiaSessionResult(
                JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, "vendor-9", "FACESCAN",
                new String[] {"AUDIT-IMAGE"}), sdk);
        awaitListener();

        assertEquals(1, received.size());
        assertTrue(received.get(0).startsWith("POST "));
        JSONArray body = new JSONArray(received.get(0).substring(5));
        assertEquals("FACESCAN", body.getString(0));
        assertEquals("AUDIT-IMAGE", body.getString(1));
        assertEquals("ref-7", body.getString(2));
        assertEquals(List.of("AUDIT-IMAGE", "vendor-9", "ref-7"), results);
        assertTrue(blocks.isEmpty());
        assertEquals(1.0f, sdk.progress, 0f);
        assertTrue(sdk.succeeded);
        assertTrue(processor.completed);
    }

    @Test
    public void refusedUploadReportsLivenessAndCancels() throws Exception {
        answerCode = 403;
        SessionProcessor processor = startSession();
        JalvoLiaFaceScanResultCallback sdk = new JalvoLiaFaceScanResultCallback();

        processor.processSessionWhileJalvoLiaSDKWaits(new JalvoLiaSessionResult(
                JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, "vendor-9", "FACESCAN",
                new String[] {"AUDIT-IMAGE"}), sdk);
        awaitListener();

        assertEquals(List.of(ConnectionEvents.ConnectionState.LIVENESS), blocks);
        assertTrue(results.isEmpty());
        assertTrue(sdk.cancelled);
        assertFalse(processor.completed);
    }

    @Test
    public void unreachableServerReportsEvent() throws Exception {
        SessionProcessor processor = startSession();
        server.stop(0);
        JalvoLiaFaceScanResultCallback sdk = new JalvoLiaFaceScanResultCallback();

        processor.processSessionWhileJalvoLiaSDKWaits(new JalvoLiaSessionResult(
                JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, "vendor-9", "FACESCAN",
                new String[] {"AUDIT-IMAGE"}), sdk);
        awaitListener();

        assertEquals(List.of(ConnectionEvents.ConnectionState.EVENT), blocks);
        assertTrue(sdk.cancelled);
        assertFalse(processor.completed);
    }
}
