// Stand-in for Flutter's binary messenger: carries method calls between the Java side's handlers
// and the Dart side's, which whoever plays Dart (the start, a test) sets.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> javaHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    public void callJava(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(javaHandlers, channel, call, result);
    }

    void callDart(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(dartHandlers, channel, call, result);
    }

    private static void deliver(Map<String, MethodChannel.MethodCallHandler> handlers, String channel, MethodCall call,
            MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
