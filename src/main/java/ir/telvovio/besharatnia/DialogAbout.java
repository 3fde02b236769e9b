/*
 * Shows a dialog whose only view is a padded TextView holding entry n of R.array.titles; an n
 * outside that array throws ArrayIndexOutOfBoundsException in the constructor.
 */
package ir.telvovio.besharatnia;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

/**
 * Tells of promo entry n: the title R.array.titles[n].
 */
public class DialogAbout extends Dialog {

	public DialogAbout(Context context, int n) {
		super(context);
		TextView text = new TextView(context);
		text.setPadding(32, 32, 32, 32);
		text.setText(context.getResources().getStringArray(R.array.titles)[n]);
		setContentView(text);
	}
}
