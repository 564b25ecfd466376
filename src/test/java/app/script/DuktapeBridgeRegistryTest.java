package app.script;

import static org.junit.Assert.assertEquals;

import app.feature.ConfigData;
import app.util.ScanHelper;

import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation;
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Job 19: a configured script runs in the registry's engine and the native bridges answer it. The bridges
 * are bound as ScriptExecutor binds them (bindCommand, bindContext); their script names are hidden strings
 * there, so the test names them.
 */
public class DuktapeBridgeRegistryTest {

    @Test
    public void scriptCallsTheBoundBridges() {
        Map<String, String> environment = new HashMap<>();
        environment.put("target", "screen2");
        ConfigData config = environment::get;

        DuktapeBridgeRegistry registry = new DuktapeBridgeRegistry();
        CommandBridgeImplementation command = new CommandBridgeImplementation();
        ContextBridgeImplementation context = new ContextBridgeImplementation(new ScanHelper(), config);
        registry.bindCommand("command", command);
        registry.bindContext("context", context);

        registry.evaluate(
                "var total = 0;\n"
                        + "for (var i = 1; i <= 4; i++) { total += i; }\n"
                        + "command.setNext(context.getEnvironment('target') + '/' + total);\n"
                        + "context.setContext(JSON.stringify({id: 'lambda-1', registers: {count: String(total * 2)}}));");

        assertEquals("screen2/10", command.getNext());
        assertEquals("lambda-1", context.getId());
        assertEquals("20", context.getRegisters().get("count"));
        // A name that the environment does not hold reads as empty
        registry.evaluate("command.setNext('[' + context.getEnvironment('missing') + ']');");
        assertEquals("[]", command.getNext());
    }
}
