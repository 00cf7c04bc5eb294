// Stand-in for Flutter's engine (it can't run here): holds only the messenger to the Dart side.
package io.flutter.embedding.engine;

import q4.c_2;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor h() {
        return dartExecutor;
    }

    public static class DartExecutor {
        private final c_2 messenger = new c_2();

        public c_2 k() {
            return messenger;
        }
    }
}
