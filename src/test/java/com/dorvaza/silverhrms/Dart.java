package com.dorvaza.silverhrms;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

import q4.c_2;
import q4.j_2;
import q4.k_2;

/** Plays the Dart side of MainActivity's channel: prints and answers each call Java sends. */
class Dart {
    static final String CHANNEL = "com.dorvaza.silver_hrms_v2/HRMS";

    final List<j_2> received = new ArrayList<>();
    private final c_2 messenger;

    Dart(MainActivity activity, Object answer) {
        messenger = activity.H().h().k();
        messenger.setDartHandler(CHANNEL, (call, result) -> {
            System.out.println("Dart got " + call.a + "(" + call.b + "), answers " + answer);
            received.add(call);
            result.a(answer);
        });
    }

    /** Calls Java's handler and gives its reply as text, or "no reply". */
    String call(String method) {
        String[] reply = {"no reply"};
        messenger.callJava(CHANNEL, new j_2(method, null), new k_2.d_2() {
            @Override
            public void a(Object result) {
                reply[0] = "success: " + result;
            }

            @Override
            public void b(String errorCode, String errorMessage, Object errorDetails) {
                reply[0] = "error: " + errorMessage;
            }

            @Override
            public void c() {
                reply[0] = "not implemented";
            }
        });
        return reply[0];
    }

    /** MainActivity's log lines. */
    static List<String> logs() {
        return ShadowLog.getLogsForTag("MainActivityClass").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
