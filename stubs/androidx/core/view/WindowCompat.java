// Stand-in for AndroidX core's WindowCompat, under the name the code calls.
package androidx.core.view;

import android.view.Window;

public class WindowCompat {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
