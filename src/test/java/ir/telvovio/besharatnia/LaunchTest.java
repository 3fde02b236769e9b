/*
 * Drives Splash through a first and a second launch, then clicks through Splashh's menu, all under
 * Robolectric. The active network is removed before each test, so the menu's update check sends
 * nothing. The first test keeps one ShadowApplication across both launches so broadcasts and the
 * stored launch counter build up, letting the second launch be compared with the first.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import ir.aminb.bimarihayeofuni.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import payam.NotificationServices;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private Application app;

	@Before
	public void offline() {
		app = RuntimeEnvironment.getApplication();
		// Splashh's update check then fetches nothing.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * Counts every install-shortcut broadcast the application has sent so far, not only those from
	 * the latest launch.
	 */
	private long shortcuts(ShadowApplication shadowApp) {
		return shadowApp.getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
	}

	@Test
	public void splashAddsShortcutAndNotifiesOnlyOnFirstLaunchThenOpensMenu() {
		ShadowApplication shadowApp = shadowOf(app);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Splash is built from the package's launch intent, and the same intent is reused for the
		// second launch.
		Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();

		// On the first launch Splash sends one shortcut broadcast, starts NotificationServices and
		// posts notification 0, but has not yet moved on.
		assertEquals(1, shortcuts(shadowApp));
		assertEquals(NotificationServices.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		assertNotNull(shadowOf(notifications).getNotification(0));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The menu is started only after the looper runs its delayed tasks, so Splash posts the
		// move with a delay of at most one second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent menu = shadowOf(splash).getNextStartedActivity();
		assertEquals(Splashh.class.getName(), menu.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The menu is built from the intent Splash sent, so it gets exactly what Splash passed.
		ListView categories = Robolectric.buildActivity(Splashh.class, menu).setup().get().findViewById(R.id.list);
		String[] titles = app.getResources().getStringArray(R.array.mytitle);
		assertEquals(titles.length, categories.getAdapter().getCount());
		assertEquals(titles[0], categories.getAdapter().getItem(0));

		// Cancelling first makes the size check below show that the second launch posts no
		// notification.
		notifications.cancelAll();
		Robolectric.buildActivity(Splash.class, launcher).setup();
		// The count stays at 1, so the second launch sends no shortcut broadcast.
		assertEquals(1, shortcuts(shadowApp));
		assertEquals(0, shadowOf(notifications).size());
		// The counter under key "nazar" in preferences "as" reads 2 after two launches.
		assertEquals(2, app.getSharedPreferences("as", 0).getInt("nazar", 0));
	}

	@Test
	public void menuOpensCategoryWithItsTagAndSayings() {
		Splashh menu = Robolectric.buildActivity(Splashh.class).setup().get();
		ListView categories = menu.findViewById(R.id.list);

		// Position 1, the second row, must send tag 2.
		categories.performItemClick(null, 1, 1);
		Intent list = shadowOf(menu).getNextStartedActivity();
		assertEquals(ShowLIST.class.getName(), list.getComponent().getClassName());
		assertEquals(2, list.getIntExtra("tag", 0));

		menu.findViewById(R.id.sokhanan).performClick();
		assertEquals(Sokhanan.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
