package com.dorvaza.silverhrms;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hrms.electrotherm.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

/**
 * Shows a notification for each incoming message whose data map has at least one entry. Messages
 * with an empty map are ignored.
 */
public class FCMMessagingService extends FirebaseMessagingService {
    String TAG = "FireBaseService";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (message.getData().size() > 0) {
            Log.d(TAG, "New Message " + message.getData());

            Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class).putExtra(
                    "isFromNotification", true).putExtra("message", message.getData().get("content"));
            // The request code is the current time cut to an int, so each notification gets its
            // own PendingIntent instead of reusing an earlier one. FLAG_ONE_SHOT lets it fire only
            // once.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    (int) System.currentTimeMillis(),
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // This is null when the download throws an IOException or gives no image, and the
            // builder step below is then skipped.
            Bitmap myBitmap = loadCircularBitmap(message.getData().get("image"));

            // Notification channels exist only from API 26. The id must match the one given to the
            // builder below. This runs on every message, and re-creating the same id does not add
            // a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel("Notification Channel",
                        "Notification Channel",
                        importance);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Notification Channel")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setColor(Color.parseColor("#3641d3"))
                    .setContentTitle(message.getData().get("title"))
                    .setContentText(message.getData().get("content"))
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setFullScreenIntent(pendingIntent, false);

            if (myBitmap != null) {
                builder.setLargeIcon(myBitmap);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationManager.IMPORTANCE_HIGH);
                builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
            }

            Notification notification = builder.build();
            if (notificationManager != null) {
                // The "id" entry must be present and hold an int. A missing entry throws
                // NullPointerException and a non-numeric one throws NumberFormatException.
                // Messages sharing an id replace each other's notification.
                notificationManager.notify(Integer.parseInt(Objects.requireNonNull(message.getData().get("id"))),
                        notification);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "token received");
    }

    /**
     * Downloads the image and returns a copy clipped to the oval inscribed in its bounds. For
     * example, a 200x100 image gives a 200x100 ellipse with transparent corners. Returns null on
     * IOException, which includes a malformed URL, and when the content is not an image.
     */
    public Bitmap loadCircularBitmap(String imageUrl) {
        try {
            Log.d(TAG, "Image Url: " + imageUrl);
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(is);
            is.close();
            conn.disconnect();

            Log.d(TAG, "Image myBitmap: " + myBitmap);
            if (myBitmap == null) {
                return null;
            }
            Bitmap output = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            // Define a paint object
            Paint paint = new Paint();
            // initially clear canvas
            Rect trRect = new Rect(0, 0, myBitmap.getWidth(), myBitmap.getHeight());
            RectF rectF = new RectF(trRect);
            paint.setAntiAlias(true);
            // Starts fully transparent so every pixel outside the oval stays transparent.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // draw an oval as the mask
            canvas.drawOval(rectF, paint);
            // SRC_IN keeps bitmap pixels only where the oval was already drawn, so the oval must
            // come first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // draw on the canvas again
            canvas.drawBitmap(myBitmap, trRect, trRect, paint);

            // recycle the previous bitmap
            myBitmap.recycle();
            // The source was recycled above, so only output may be used from here.
            return output;
        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }
}
