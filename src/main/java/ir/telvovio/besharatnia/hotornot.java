package ir.telvovio.besharatnia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the articles of database.db, the copy of assets/database.db that ShowLIST puts in place.
 */
public class hotornot {
	public static final String DATABASE_NAME = "database.db";
	// The bundled file carries this as its user_version, so the helper neither creates nor upgrades it.
	public static final int DATABASE_VERSION = 1;

	private final DbHelper helper;
	private SQLiteDatabase db;

	public hotornot(Context context) {
		helper = new DbHelper(context);
	}

	public void open() {
		// If the file is missing, onCreate makes an empty articles table, so queries give empty
		// lists instead of failing.
		db = helper.getWritableDatabase();
	}

	public void close() {
		// After close, the queries fail until open is called again.
		helper.close();
	}

	/** The articles of one category, in the order they were stored. */
	public List<Contact> getdata(int category) {
		// The category is bound as text, and rows come in _id order.
		return read(db.query("articles", null, "cat = ?",
				new String[] { String.valueOf(category) }, null, null, "_id"));
	}

	/** The articles of any category whose title or text contains the words. */
	public List<Contact> search(String words) {
		// A % or _ typed by the user acts as a wildcard, and SQLite's LIKE ignores case only for
		// ASCII letters.
		String like = "%" + words + "%";
		return read(db.query("articles", null, "title LIKE ? OR text LIKE ?",
				new String[] { like, like }, null, null, "_id"));
	}

	private List<Contact> read(Cursor cursor) {
		List<Contact> list = new ArrayList<Contact>();
		while (cursor.moveToNext()) {
			Contact contact = new Contact();
			// Columns are looked up by name, so their order is free, but a missing title or text
			// column throws IllegalArgumentException.
			contact.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			contact.text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
			list.add(contact);
		}
		// The cursor is closed here, so callers only ever hold the list.
		cursor.close();
		return list;
	}

	private static class DbHelper extends SQLiteOpenHelper {
		DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when database.db does not exist yet.
			db.execSQL("CREATE TABLE articles (_id INTEGER PRIMARY KEY, cat INTEGER, title TEXT, text TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
