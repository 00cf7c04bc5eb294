// Stand-in for Play services' resolvable API exception: its resolution is a PendingIntent.
package u1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class i_2 extends b_2 {
    private final PendingIntent resolution;

    public i_2(int statusCode, PendingIntent resolution) {
        super(statusCode);
        this.resolution = resolution;
    }

    public void c(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
