// Stand-in for Flutter's activity (the engine can't run here): makes the engine and hands it to C.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class d_2 extends Activity {
    private FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        C(engine);
    }

    public void C(FlutterEngine flutterEngine) {
    }

    public FlutterEngine H() {
        return engine;
    }
}
