/*
 * Sets up the menu screen from its layout and, each time the activity is created, starts a
 * LatestVersion check against PayFunc.LAST_VERSION_URL.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cytetec.LatestVersion;
import cytetec.PayFunc;

import ir.aminb.bimarihayeofuni.R;

/**
 * Menu: lists the categories, each opening ShowLIST with its tag, and a button to Sokhanan.
 */
public class Splashh extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashh);

		ListView list = findViewById(R.id.list);
		// simple_list_item_1 shows one string per row, so the row count equals the length of
		// R.array.mytitle.
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.mytitle)));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Positions count from 0 and tags from 1, so the second row, position 1, sends tag 2.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ShowLIST reads tag as colors[tag] and mytitle[tag - 1].
				startActivity(new Intent(Splashh.this, ShowLIST.class).putExtra("tag", position + 1));
			}
		});

		findViewById(R.id.sokhanan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Splashh.this, Sokhanan.class));
			}
		});

		// onCreate also runs when the activity is recreated, for example after a rotation, so the
		// update check can run more than once per visit.
		new LatestVersion(this).execute(PayFunc.LAST_VERSION_URL);
	}
}
