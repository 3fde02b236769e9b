package payam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the outside push-message client that Splash starts. The real client can't be had
 * here; this one only runs as a started service and receives nothing.
 */
public class NotificationServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
