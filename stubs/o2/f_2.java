// Stand-in for Play services' location services: gives the settings client.
package o2;

import android.content.Context;

public class f_2 {
    public static l_2 b(Context context) {
        return new l_2(context);
    }
}
