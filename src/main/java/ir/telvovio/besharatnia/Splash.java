/*
 * Startup screen. On first run it asks the launcher to add a home-screen shortcut, and on every
 * creation it starts NotificationServices. On the first launch only, it also shows a feedback
 * notification that opens the app's store page. After a one-second delay it opens Splashh and
 * finishes itself, and onDestroy cancels that switch if it is still pending. Run state lives in
 * two preference stores: the default one holds the "first" flag, and the "as" file counts launches
 * under "nazar".
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import java.util.Calendar;
import java.util.List;

import payam.NotificationServices;

public class Splash extends Activity{
	private List<Contact> list;

	TextView anim;
	
	public static String file = "settings";
	/**
	 * Same key string as ShowLIST.ProMODE.
	 */
	public static String ProMODE = "profesional";

	/**
	 * Delay in milliseconds before Splashh is opened.
	 */
	private int _splashTime = 1000;
	
	PendingIntent pendingIntent;
	/**
	 * Assigned in NotifyAdds1, which onCreate always calls, and cleared of pending work in
	 * onDestroy.
	 */
	Handler handler;
	SharedPreferences prefs;
	 SharedPreferences data;


Typeface typeface; 
TextView tv;
TextView tt;
int D = 0;
int newrnd=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.splash);
		
		SharedPreferences setting=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			// The flag defaults to true, so a fresh install enters this block once; commit writes
			// false synchronously before onCreate continues.
			if(setting.getBoolean("first", true)){
			// The shortcut reopens this splash screen. NEW_TASK lets it start from the launcher,
			// outside any activity, and CLEAR_TOP removes activities above an existing Splash.
			Intent shortcutIntent = new Intent(getApplicationContext(),Splash.class);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			Intent addIntent = new Intent();
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,shortcutIntent);
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,Intent.ShortcutIconResource.fromContext(getApplicationContext(),R.drawable.ic_launcher));
			// The launcher handles this broadcast on its own side, and no result comes back to the
			// code.
			addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			getApplicationContext().sendBroadcast(addIntent);
			SharedPreferences.Editor editor= setting.edit();
			editor.putBoolean("first", false);
			editor.commit();			
			}
			
			Intent i=new Intent(this,NotificationServices.class);	
			// The service is started on every creation of this screen, not only on first run.
			this.startService(i);

	
			NotifyAdds1();

		
	}
	private void NotifyAdds1() {
		data = getSharedPreferences("as", 0);
		int launches = data.getInt("nazar", 0);
		// Only a count of 0, the first launch, shows the notification. Both branches store
		// launches + 1, so 0 becomes 1 and later launches keep counting up.
		if(launches == 0)
		{
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
			RemoteViews contentView = new RemoteViews(getPackageName(),
					R.layout.custom_notification);
			int icon = R.drawable.ic_launcher;

			CharSequence tickerTitle = "ثبت انتقادات وپیشنهادات شما";
			CharSequence tickerText = "منتظرنظرات خوبتان هستیم";

			Intent notificationIntent = new Intent();
			notificationIntent.setAction(Intent.ACTION_VIEW);
			notificationIntent.setData(Uri
					.parse("market://details?id=ir.aminb.bimarihayeofuni"));

			// FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with request code 0
			// and creates a fresh one for this Intent.
			PendingIntent contentIntent = PendingIntent.getActivity(
					getApplicationContext(), 0, notificationIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);

			long when = System.currentTimeMillis();

			Notification mNotification;
			mNotification = new Notification(icon, tickerText, when);
			mNotification.contentIntent = contentIntent;
			// FLAG_AUTO_CANCEL removes the notification once it is tapped.
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;

			contentView.setTextViewText(R.id.text, tickerText);
			contentView.setTextViewText(R.id.title, tickerTitle);

			mNotification.contentView = contentView;

			// Uses notification id 0; a later notify with the same id would replace this one.
			mNotificationManager.notify(0, mNotification);
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("nazar", launches + 1);
			editor.commit();}
		else
		{
		SharedPreferences.Editor editor = data.edit();
		editor.putInt("nazar", launches + 1);
		editor.commit();
		}
		
		
		handler = new Handler();
		// The Thread object serves only as a Runnable: the Handler calls its run method on the
		// main thread after _splashTime, and no separate thread is started.
		handler.postDelayed(new Thread() {
			@Override
			public void run() {
				Intent mainMenu = new Intent(Splash.this, Splashh.class);
				Splash.this.startActivity(mainMenu);
				Splash.this.finish();

				// overridePendingTransition has to follow startActivity or finish for the scale
				// animations to apply to this switch.
				Splash.this.overridePendingTransition(
						R.anim.enter_scalein, R.anim.exit_scaleout);
			}
		}, _splashTime);
		
	}
	@Override
	protected void onDestroy() {
		// Back or a rotation during the delay must not open the menu from this screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	private void SetAlarm() {
		// Set the alarm to start at 21:30
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 30);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		Intent myIntent = new Intent(getBaseContext(), MyReceiver.class);
		// create a pending intent that delays the intent
		// until the specified calendar time
		pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 1,
				myIntent, 0);

		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				pendingIntent);
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
	}

	private void NotifyAdds0() {

		Intent nazarint = new Intent(this, NotifiApp.class);
		PendingIntent contentIntent = PendingIntent.getActivity(
				getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Resources ress = this.getResources();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
		builder.setContentIntent(contentIntent)
				.setSmallIcon(R.drawable.ic_launcher)
				.setLargeIcon(
						BitmapFactory.decodeResource(ress, R.drawable.bobo))
				.setTicker("یک برنامه شگفت انگیز وفوق العاده دیگر")
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentTitle("برای نصب ومشاهده کلیک کنید")
				.setContentText("یک برنامه شگفت انگیز وفوق العاده دیگر ");

		Notification noti = builder.getNotification();
		nmanager.notify(2560, noti);

	}

}
