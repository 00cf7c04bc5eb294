/*
 * Test helper that plays the Dart side of the method channel for a MainActivity. The constructor
 * registers a Dart handler on the activity's engine messenger. That handler records each call and
 * always answers with the one value it was given. call() sends a method to Java's handler and
 * turns the Result callback into text. The stub messenger delivers synchronously, so the reply is
 * already set when call() returns.
 */
package com.dorvaza.silverhrms;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** Plays the Dart side of MainActivity's channel: prints and answers each call Java sends. */
class Dart {
    /**
     * The name both sides register under; the Dart handler and Java's handler meet only through
     * this key in the messenger's maps.
     */
    static final String CHANNEL = "com.dorvaza.silver_hrms_v2/HRMS";

    /**
     * Every call Java has sent to Dart, in order; tests read it to check what MainActivity invoked
     * and with which arguments.
     */
    final List<MethodCall> received = new ArrayList<>();
    private final BinaryMessenger messenger;

    Dart(MainActivity activity, Object answer) {
        // The stub FlutterActivity makes the engine in onCreate, so the activity must already be
        // created, as buildActivity(...).setup() does.
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        messenger.setDartHandler(CHANNEL, (call, result) -> {
            System.out.println("Dart got " + call.method + "(" + call.arguments + "), answers " + answer);
            received.add(call);
            result.success(answer);
        });
    }

    /** Calls Java's handler and gives its reply as text, or "no reply". */
    String call(String method) {
        // A one-element array because the anonymous Result can't assign a local; it keeps "no
        // reply" when Java's handler never calls the Result.
        String[] reply = {"no reply"};
        messenger.callJava(CHANNEL, new MethodCall(method, null), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = "success: " + result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply[0] = "error: " + errorMessage;
            }

            @Override
            public void notImplemented() {
                reply[0] = "not implemented";
            }
        });
        return reply[0];
    }

    /** MainActivity's log lines. */
    static List<String> logs() {
        // Only the message text is kept, so tests can match whole lines with hasItem.
        return ShadowLog.getLogsForTag("MainActivityClass").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
