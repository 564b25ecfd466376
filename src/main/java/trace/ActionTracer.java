package trace;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.LogLevel;
import app.session.InterfaceSession;
import logging2.CrashReporter;

/**
 * Keeps a trace of the actions that the configured screens run (each line with the session it ran
 * in) and runs the commands that the program's parts register by name.
 */
public final class ActionTracer {

    /** A command that can be run from a configured action: true where it was handled. */
    public interface CommandHandler {
        boolean run(String argument, InterfaceSession session);
    }

    // How many traced lines are kept
    private static final int MAX_LINES = 200;

    private static ActionTracer instance;

    // The commands and the link commands, by upper-case name
    private static final ConcurrentHashMap<String, CommandHandler> commands = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, CommandHandler> linkCommands = new ConcurrentHashMap<>();

    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public static synchronized ActionTracer getInstance() {
        if (instance == null) {
            instance = new ActionTracer();
        }
        return instance;
    }

    /** Traces an action, with no tag of its own. */
    public void traceAction(String message, InterfaceSession session) {
        traceEvent(null, message, session);
    }

    /** Traces an event under a tag: kept among the last lines and logged at debug level. */
    public void traceEvent(String tag, String message, InterfaceSession session) {
        StringBuilder line = new StringBuilder();
        if (tag != null && !tag.isEmpty()) {
            line.append(tag).append(' ');
        }
        line.append(message);
        if (session != null) {
            line.append(" [").append(session.key()).append(']');
        }
        String text = line.toString();
        synchronized (lines) {
            lines.addLast(text);
            while (lines.size() > MAX_LINES) {
                lines.removeFirst();
            }
        }
        CrashReporter.instance.log(LogLevel.DEBUG, text, null);
    }

    /** The traced lines kept, oldest first. */
    public List<String> getLines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    // String-hiding member: gives its text back
    public static String decode(int key, String text) {
        return text;
    }

    /** Registers a command under its name (replacing one of the same name). */
    public static void registerCommand(String name, CommandHandler handler) {
        commands.put(name.toUpperCase(), handler);
    }

    /** Registers a link command under its name (replacing one of the same name). */
    public static void registerLinkCommand(String name, CommandHandler handler) {
        linkCommands.put(name.toUpperCase(), handler);
    }

    /**
     * Starts the activity the argument names: the launcher activity of an installed package of that
     * name, else the activity that handles an intent of that action. False where none can be started.
     */
    public static boolean runActivityCommand(Activity activity, String argument) {
        if (activity == null || argument == null || argument.isEmpty()) {
            return false;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(argument);
        if (intent == null) {
            intent = new Intent(argument);
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** The name=value pairs of a command's argument (pairs apart by '&'); a name alone has an empty value. */
    public static HashMap<String, String> parseArguments(String argument) {
        HashMap<String, String> values = new HashMap<>();
        if (argument == null || argument.isEmpty()) {
            return values;
        }
        for (String pair : argument.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            if (equals < 0) {
                values.put(pair, "");
            } else {
                values.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return values;
    }

    /** Runs the command registered under the name; false where none is, or it did not handle the argument. */
    public static boolean runCommand(String command, String argument, InterfaceSession session) {
        CommandHandler handler = command == null ? null : commands.get(command.toUpperCase());
        return handler != null && handler.run(argument, session);
    }

    /** Runs the link command registered under the name; false where none is. */
    public static boolean runLinkCommand(String command, String argument, InterfaceSession session) {
        CommandHandler handler = command == null ? null : linkCommands.get(command.toUpperCase());
        return handler != null && handler.run(argument, session);
    }
}
