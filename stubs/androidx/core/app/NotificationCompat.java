// Stand-in for AndroidX core's NotificationCompat, under the names the code calls: hands each
// call on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static final int DEFAULT_SOUND = Notification.DEFAULT_SOUND;

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder x(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder i(int argb) {
            builder.setColor(argb);
            return this;
        }

        public Builder l(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder k(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder j(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder g(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Builder p(PendingIntent intent, boolean highPriority) {
            builder.setFullScreenIntent(intent, highPriority);
            return this;
        }

        public Builder q(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder v(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder m(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
