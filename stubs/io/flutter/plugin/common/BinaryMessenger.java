// Stand-in for Flutter's binary messenger: carries method calls between the Java side's handlers
// and the Dart side's, which whoever plays Dart (the start, a test) sets.
package io.flutter.plugin.common;

import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodCallHandler> javaHandlers = new HashMap<>();
    private final Map<String, MethodCallHandler> dartHandlers = new HashMap<>();

    public void setDartHandler(String channel, MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    public void callJava(String channel, MethodCall call, Result result) {
        deliver(javaHandlers, channel, call, result);
    }

    void callDart(String channel, MethodCall call, Result result) {
        deliver(dartHandlers, channel, call, result);
    }

    private static void deliver(Map<String, MethodCallHandler> handlers, String channel, MethodCall call, Result result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            // Runs the handler at once, so the reply exists when the call returns; Flutter's
            // messenger delivers messages asynchronously.
            handler.onMethodCall(call, result);
        }
    }
}
