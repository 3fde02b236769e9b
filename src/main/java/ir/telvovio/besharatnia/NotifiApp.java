package ir.telvovio.besharatnia;

import android.app.Activity;

/**
 * Opened by the notification of Splash.NotifyAdds0.
 */
public class NotifiApp extends Activity {
}
