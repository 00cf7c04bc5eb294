// Stand-in for Flutter's log: hands on to android.util.Log.
package io.flutter;

public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
