/*
 * Opens ShowLIST with a tag extra and checks its rows, header, colors, preference effects,
 * floating panel, promo dialog and search. The expected counts and titles come from the bundled
 * database.db: three rows for tag 1 and two for tag 2. Changing that data changes these
 * expectations.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShowListTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup runs onCreate, onStart and onResume, so the list and views are filled before the
	 * checks.
	 */
	private ShowLIST open(int tag) {
		return Robolectric.buildActivity(ShowLIST.class, new Intent(app, ShowLIST.class).putExtra("tag", tag)).setup().get();
	}

	private static String titleAt(ListView list, int position) {
		// The adapter's items are Contact objects, as ListAdapter.getItem returns them.
		return ((Contact) list.getAdapter().getItem(position)).title;
	}

	@Test
	public void listsTheRowsOfTheTaggedCategoryUnderItsTitle() {
		ShowLIST first = open(1);
		ListView list = first.findViewById(R.id.listView);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("آنفلوآنزا", titleAt(list, 0));
		String[] titles = app.getResources().getStringArray(R.array.mytitle);
		// The header shows the reshaped title, so the expectation is passed through
		// PersianReshape.fa; tag 1 maps to mytitle[0].
		assertEquals(PersianReshape.fa(titles[0], app), ((TextView) first.findViewById(R.id.act)).getText().toString());
		String[] colors = app.getResources().getStringArray(R.array.colors);
		// The background color comes from colors[1] for tag 1, because the tag indexes colors
		// directly rather than from 0.
		assertEquals(Color.parseColor(colors[1]), ((ColorDrawable) first.findViewById(R.id.myrl).getBackground()).getColor());
		// Without the "profesional" preference the ad box stays visible.
		assertEquals(View.VISIBLE, first.findViewById(R.id.myadad).getVisibility());

		ListView second = open(2).findViewById(R.id.listView);
		assertEquals(2, second.getAdapter().getCount());
		assertEquals("سل", titleAt(second, 0));
	}

	@Test
	public void preferencesHideTheAdBoxAndKeepTheScreenOn() {
		// commit writes synchronously, so both values are stored before ShowLIST reads them.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("profesional", true).putBoolean("screen", true).commit();
		ShowLIST list = open(1);
		assertEquals(View.GONE, list.findViewById(R.id.myadad).getVisibility());
		assertTrue(list.findViewById(R.id.myrl).getKeepScreenOn());
	}

	@Test
	public void scrollingHidesAndIdleShowsTheFloatingPanel() {
		ShowLIST list = open(1);
		ListView rows = list.findViewById(R.id.listView);
		View panel = list.findViewById(R.id.newpostfloatt);
		// ListView has no public getter for its scroll listener, so the private field is read.
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(rows, "mOnScrollListener");
		// A touch scroll slides the panel down by 360 pixels, and going idle brings it back to 0;
		// idleFor lets each animation finish before it is checked.
		listener.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(360f, panel.getTranslationY(), 0f);
		listener.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0f, panel.getTranslationY(), 0f);
	}

	@Test
	public void promoLineOpensItsDialogAbout() {
		ShowLIST list = open(1);
		TextView promo = list.findViewById(R.id.animm);
		promo.performClick();
		DialogAbout about = (DialogAbout) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		// Whichever entry the promo line shows must be one of R.array.titles, and the dialog's
		// TextView must show the same text.
		assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.titles)).contains(promo.getText().toString()));
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals(promo.getText(), ((TextView) content.getChildAt(0)).getText());
	}

	@Test
	public void floatingButtonOpensSearchThatFindsRowsByAWord() {
		ShowLIST list = open(1);
		list.findViewById(R.id.main_fab).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(AndroidSQLiteForSearch.class.getName(), intent.getComponent().getClassName());

		// The search activity is built from the intent the button sent.
		AndroidSQLiteForSearch search = Robolectric.buildActivity(AndroidSQLiteForSearch.class, intent).setup().get();
		EditText words = search.findViewById(R.id.search);
		ListView found = search.findViewById(R.id.list);
		// setText fires afterTextChanged at once on the same thread, so the adapter is already
		// updated when the count is checked.
		words.setText("ریه");
		assertEquals(1, found.getAdapter().getCount());
		assertEquals("سل", titleAt(found, 0));
		// A word that appears in no row empties the list.
		words.setText("هیچ‌جا");
		assertEquals(0, found.getAdapter().getCount());
	}
}
