// Stand-in for Flutter's log: hands on to android.util.Log.
package c4;

import android.util.Log;

public class b_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
