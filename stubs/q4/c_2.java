// Stand-in for Flutter's binary messenger: carries method calls between the Java side's handlers
// and the Dart side's, which whoever plays Dart (the start, a test) sets.
package q4;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    final Map<String, k_2.Handler> javaHandlers = new HashMap<>();
    private final Map<String, k_2.Handler> dartHandlers = new HashMap<>();

    public void setDartHandler(String channel, k_2.Handler handler) {
        dartHandlers.put(channel, handler);
    }

    public void callJava(String channel, j_2 call, k_2.d_2 result) {
        deliver(javaHandlers, channel, call, result);
    }

    void callDart(String channel, j_2 call, k_2.d_2 result) {
        deliver(dartHandlers, channel, call, result);
    }

    private static void deliver(Map<String, k_2.Handler> handlers, String channel, j_2 call, k_2.d_2 result) {
        k_2.Handler handler = handlers.get(channel);
        if (handler == null) {
            result.c();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
