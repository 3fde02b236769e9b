/*
 * Runs a fresh database search after every edit of the search box and hands the rows to a
 * ListAdapter shown in the list. Each search opens the database, queries and closes it, so no
 * connection stays open between keystrokes.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import ir.aminb.bimarihayeofuni.R;

import java.util.ArrayList;

/**
 * Lists the articles of every category whose title or text holds the words typed.
 */
public class AndroidSQLiteForSearch extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		final ListAdapter adapter = new ListAdapter(this, 0);
		((ListView) findViewById(R.id.list)).setAdapter(adapter);

		EditText search = findViewById(R.id.search);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming makes a box holding only spaces count as empty.
				String words = s.toString().trim();
				if (words.isEmpty()) {
					// An empty box clears the list instead of querying, since the pattern "%%"
					// would match every row.
					adapter.setData(new ArrayList<Contact>());
					return;
				}
				// open must come before search, because search reads the database handle that open
				// stores.
				hotornot db = new hotornot(AndroidSQLiteForSearch.this);
				db.open();
				adapter.setData(db.search(words));
				db.close();
			}
		});
	}
}
