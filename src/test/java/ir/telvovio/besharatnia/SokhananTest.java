/*
 * Checks that Sokhanan shows one entry from R.array.hadis and one from R.array.sokhan. It also
 * checks that each share button sends its own text through a chooser and that the exit button
 * finishes the activity.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SokhananTest {

	/**
	 * Clicks a share button and expects a chooser wrapping ACTION_SEND whose EXTRA_TEXT equals the
	 * shown TextView's text exactly.
	 */
	private static void assertShares(Sokhanan sayings, int button, int shown) {
		sayings.findViewById(button).performClick();
		// getNextStartedActivity removes intents in order, so each call sees only the chooser from
		// its own click.
		Intent chooser = shadowOf(sayings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(((TextView) sayings.findViewById(shown)).getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
		// The title's letters are in their joined presentation forms (U+FB50 to U+FEFF).
		assertTrue(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString().chars().anyMatch(c -> c >= 0xFB50 && c <= 0xFEFF));
	}

	@Test
	public void showsAHadisAndASayingSharesEachAndExits() {
		Sokhanan sayings = Robolectric.buildActivity(Sokhanan.class).setup().get();
		String[] hadis = sayings.getResources().getStringArray(R.array.hadis);
		String[] sokhan = sayings.getResources().getStringArray(R.array.sokhan);
		// The test accepts any entry of each array, so it passes whichever entry is shown.
		assertTrue(Arrays.asList(hadis).contains(((TextView) sayings.findViewById(R.id.textView1)).getText().toString()));
		assertTrue(Arrays.asList(sokhan).contains(((TextView) sayings.findViewById(R.id.textView2)).getText().toString()));

		// The first button shares the hadis view and the second shares the saying view, so a
		// swapped wiring fails the text check.
		assertShares(sayings, R.id.shareh, R.id.textView1);
		assertShares(sayings, R.id.shares, R.id.textView2);

		sayings.findViewById(R.id.exit).performClick();
		assertTrue(sayings.isFinishing());
	}
}
