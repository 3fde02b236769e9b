/*
 * Shows one category's list of entries read from the local database, under a header with a
 * randomly drawn title and icon. onCreate loads preferences, hides the ad box in pro mode, loads
 * the font and replaces the installed database if it is too small. It then fills the list through
 * GetData, and onResume calls GetData again so the list is rebuilt whenever the screen returns.
 * The category comes from the integer extra "tag" of the starting Intent and selects the header
 * color, the rows and the title. Touch-scrolling the list slides a floating panel off screen,
 * stopping brings it back, and a floating button opens the search screen.
 */
package ir.telvovio.besharatnia;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import ir.aminb.bimarihayeofuni.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

public class ShowLIST extends Activity {
	/**
	 * Rows of the current category as returned by hotornot.getdata(tag); replaced on every GetData
	 * call.
	 */
	private List<Contact> list;
	private ListView listView;
	/**
	 * First visible row, captured before the adapter is replaced so that a reload can restore the
	 * scroll position.
	 */
	int currentPosition;
	/**
	 * Holds list; it is itself wrapped in a SwingBottomInAnimationAdapter before being set on
	 * listView.
	 */
	private ListAdapter adapter;
	/**
	 * Preference key for the pro flag; when it is stored as true, HideAds removes the ad box.
	 */
	public static String ProMODE = "profesional";
	SharedPreferences prefs;
	/**
	 * Set by getFont from the path in the "font" preference and applied to the category title in
	 * GetData, so getFont has to run before GetData.
	 */
	Typeface typeface;

	Button ViewBack;
	LinearLayout headerLayout;
	int lamps = 1;
	TextView anim;
	int D = 0;
	View ic;
	/**
	 * Index drawn in onCreate and shared by the header title, the icon switch and the dialog
	 * opened from the title; it stays 0 if the draw fails before it is assigned.
	 */
	int newrnd = 0;
	int MIN;
	int MAX;
	private void FinishThis() {
		overridePendingTransition(R.anim.enter_scalein, R.anim.enter_dropout);
	}

	/**
	 * Rebuilds the list from the database each time the activity comes to the foreground, for
	 * example after returning from the search screen. On first start this runs right after
	 * onCreate's own GetData call, so the database is read twice.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		GetData();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, otherwise Android throws when
		// the feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show);
		// prefs must be set before HideAds, getFont and SetKeepScreen, since all three read from it.
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		HideAds();
		getFont();
		// checkDBfile runs before GetData so that the first query already reads the copied
		// database when the installed one was too small.
		checkDBfile();
		GetData();
		// SetKeepScreen uses headerLayout, which GetData assigns.
		SetKeepScreen();
		SetScroll();

		// The floating button opens AndroidSQLiteForSearch; when that screen closes, onResume
		// reloads this list.
		ImageButton searchButton = findViewById(R.id.main_fab);
		searchButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				startActivity(new Intent(getApplicationContext(),

				AndroidSQLiteForSearch.class));
			}

		});

		anim = findViewById(R.id.animm);
		try {
			// Draws a random header title. nextInt(163) returns 0 to 162, the same range the icon
			// switch below covers; a draw of 57, for example, shows titles[57] and the drawable of
			// case 57. If titles has fewer entries than the drawn index, the exception is
			// swallowed and the text keeps its layout value, but newrnd is already set, so the
			// matching icon still shows.
			String[] titles = getResources().getStringArray(R.array.titles);
			Random random = new Random();
			int MIN = 0;
			int MAX = 162;

			int RandomNumber = random.nextInt((MAX - MIN) + 1) + MIN;
			// MIN is 0, so the draw of 57 stays 57 here.
			newrnd = MIN + RandomNumber;
			System.out.println("sss" + newrnd);
			anim.setText(titles[newrnd]);
		} catch (Exception e) {
		}

		ImageView ivico = findViewById(R.id.icocc);
		// Maps newrnd to an icon, one case per index from 0 to 162; case 162 is last, so it needs
		// no break. A value outside that range leaves the layout's icon unchanged.
		switch (newrnd) {
		case 0:
			ivico.setImageResource(R.drawable.bankromann);
			break;
		case 1:
			ivico.setImageResource(R.drawable.lanterr);
			break;

		case 2:
			ivico.setImageResource(R.drawable.loghatmoein);
			break;
		case 3:
			ivico.setImageResource(R.drawable.unfolloww);
			break;
		case 4:
			ivico.setImageResource(R.drawable.jetbrowserr);
			break;
		case 5:
			ivico.setImageResource(R.drawable.romann);
			break;
		case 6:
			ivico.setImageResource(R.drawable.caferomann);
			break;
		case 7:
			ivico.setImageResource(R.drawable.pakhsh_zendee);
			break;
		case 8:
			ivico.setImageResource(R.drawable.telegramm);
			break;
		case 9:
			ivico.setImageResource(R.drawable.nodbehh);
			break;
		case 10:
			ivico.setImageResource(R.drawable.salavate_khasee);
			break;
		case 11:
			ivico.setImageResource(R.drawable.doaahdd);
			break;
		case 12:
			ivico.setImageResource(R.drawable.sherakk);
			break;
		case 13:
			ivico.setImageResource(R.drawable.ziarat_ashooraa);
			break;
		case 14:
			ivico.setImageResource(R.drawable.dlinstaa);
			break;
		case 15:
			ivico.setImageResource(R.drawable.dicfa2enn);
			break;
		case 16:
			ivico.setImageResource(R.drawable.arameshsabzz);
			break;
		case 17:
			ivico.setImageResource(R.drawable.flaplock);
			break;

		case 18:
			ivico.setImageResource(R.drawable.qurankarimm);
			break;
		case 19:
			ivico.setImageResource(R.drawable.zarbolmasalhayequranii);
			break;
		case 20:
			ivico.setImageResource(R.drawable.mafatihh);
			break;
		case 21:
			ivico.setImageResource(R.drawable.filterscreenn);
			break;
		case 22:
			ivico.setImageResource(R.drawable.payamakquranii);
			break;
		case 23:
			ivico.setImageResource(R.drawable.plucklock);
			break;
		case 24:
			ivico.setImageResource(R.drawable.taghvimm);
			break;
		case 25:
			ivico.setImageResource(R.drawable.sokhananbozorgann);
			break;
		case 26:
			ivico.setImageResource(R.drawable.keykshirinii);
			break;
		case 27:
			ivico.setImageResource(R.drawable.kamikhandee);
			break;
		case 28:
			ivico.setImageResource(R.drawable.apkmanagerr);
			break;
		case 29:
			ivico.setImageResource(R.drawable.ghazaheye_daryaeii);
			break;
		case 30:
			ivico.setImageResource(R.drawable.gosh_halgh_binii);
			break;
		case 31:
			ivico.setImageResource(R.drawable.ghazaheyeforiee);
			break;
		case 32:
			ivico.setImageResource(R.drawable.qurann);
			break;
		case 33:
			ivico.setImageResource(R.drawable.dastyar_nett);
			break;
		case 34:
			ivico.setImageResource(R.drawable.old_phone_dialerr);
			break;
		case 35:
			ivico.setImageResource(R.drawable.oldphone_screenlockk);
			break;
		case 36:
			ivico.setImageResource(R.drawable.noor_browserr);
			break;
		case 37:
			ivico.setImageResource(R.drawable.wallpaperr);
			break;
		case 38:
			ivico.setImageResource(R.drawable.gallery_app_lockk);
			break;
		case 39:
			ivico.setImageResource(R.drawable.rsss);
			break;
		case 40:
			ivico.setImageResource(R.drawable.hamrahe_mann);
			break;
		case 41:
			ivico.setImageResource(R.drawable.torchh);
			break;
		case 42:
			ivico.setImageResource(R.drawable.widgetclockk);
			break;
		case 43:
			ivico.setImageResource(R.drawable.apphistoree);
			break;
		case 44:
			ivico.setImageResource(R.drawable.filemanagerr);
			break;
		case 45:
			ivico.setImageResource(R.drawable.elanlockk);
			break;
		case 46:
			ivico.setImageResource(R.drawable.battery);
			break;
		case 47:
			ivico.setImageResource(R.drawable.dastyarcopy);
			break;
		case 48:
			ivico.setImageResource(R.drawable.widgetlockk);
			break;
		case 49:
			ivico.setImageResource(R.drawable.ramboosterr);
			break;
		case 50:
			ivico.setImageResource(R.drawable.ugaa);
			break;
		case 51:
			ivico.setImageResource(R.drawable.gameahkamm);
			break;
		case 52:
			ivico.setImageResource(R.drawable.ezterabb);
			break;
		case 53:
			ivico.setImageResource(R.drawable.filmm);
			break;
		case 54:
			ivico.setImageResource(R.drawable.bazigarzann);
			break;
		case 55:
			ivico.setImageResource(R.drawable.bazigarmardd);
			break;
		case 56:
			ivico.setImageResource(R.drawable.mohitzendegimann);
			break;
		case 57:
			ivico.setImageResource(R.drawable.ravanshenasikodakann);
			break;
		case 58:
			ivico.setImageResource(R.drawable.moudshenasii);
			break;
		case 59:
			ivico.setImageResource(R.drawable.saladtorshisoss);
			break;
		case 60:
			ivico.setImageResource(R.drawable.hesadatt);
			break;
		case 61:
			ivico.setImageResource(R.drawable.dezamann);
			break;
		case 62:
			ivico.setImageResource(R.drawable.smsmahdavii);
			break;
		case 63:
			ivico.setImageResource(R.drawable.ravabet_fardii);
			break;
		case 64:
			ivico.setImageResource(R.drawable.dtalerzhii);
			break;
		case 65:
			ivico.setImageResource(R.drawable.dulabii);
			break;
		case 66:
			ivico.setImageResource(R.drawable.bimarihayeghodadii);
			break;
		case 67:
			ivico.setImageResource(R.drawable.giyahan_darooeii);
			break;
		case 68:
			ivico.setImageResource(R.drawable.bofuni);
			break;
		case 69:
			ivico.setImageResource(R.drawable.mavadmoghazii);
			break;
		case 70:
			ivico.setImageResource(R.drawable.anatomii);
			break;
		case 71:
			ivico.setImageResource(R.drawable.quransezabanee);
			break;
		case 72:
			ivico.setImageResource(R.drawable.bimarihayeghodadii);
			break;
		case 73:
			ivico.setImageResource(R.drawable.charbihaa);
			break;
		case 74:
			ivico.setImageResource(R.drawable.chashmm);
			break;
		case 75:
			ivico.setImageResource(R.drawable.maherajabb);
			break;
		case 76:
			ivico.setImageResource(R.drawable.shabarezoohaa);
			break;
		case 77:
			ivico.setImageResource(R.drawable.dastgahgovareshh);
			break;
		case 78:
			ivico.setImageResource(R.drawable.etemadbenafss);
			break;
		case 79:
			ivico.setImageResource(R.drawable.diabett);
			break;
		case 80:
			ivico.setImageResource(R.drawable.kasbokarr);
			break;
		case 81:
			ivico.setImageResource(R.drawable.adatharaftarhaa);
			break;
		case 82:
			ivico.setImageResource(R.drawable.modarastegii);
			break;
		case 83:
			ivico.setImageResource(R.drawable.taabirkhaabb);
			break;
		case 84:
			ivico.setImageResource(R.drawable.bardarii);
			break;
		case 85:
			ivico.setImageResource(R.drawable.shakhsiatt);
			break;
		case 86:
			ivico.setImageResource(R.drawable.ghessehaa);
			break;
		case 87:
			ivico.setImageResource(R.drawable.safarr);
			break;
		case 88:
			ivico.setImageResource(R.drawable.quranayebeayee);
			break;
		case 89:
			ivico.setImageResource(R.drawable.zekrshomarr);
			break;
		case 90:
			ivico.setImageResource(R.drawable.maghzasabb);
			break;
		case 91:
			ivico.setImageResource(R.drawable.darshayekotahh);
			break;
		case 92:
			ivico.setImageResource(R.drawable.smsnourozz);
			break;
		case 93:
			ivico.setImageResource(R.drawable.alakii);
			break;
		case 94:
			ivico.setImageResource(R.drawable.vitaminhaa);
			break;
		case 95:
			ivico.setImageResource(R.drawable.ayatalkorsii);
			break;
		case 96:
			ivico.setImageResource(R.drawable.totiyayedidegann);
			break;
		case 97:
			ivico.setImageResource(R.drawable.khorakihaa);
			break;
		case 98:
			ivico.setImageResource(R.drawable.saratann);
			break;
		case 99:
			ivico.setImageResource(R.drawable.masrafdaroo);
			break;
		case 100:
			ivico.setImageResource(R.drawable.afsordegii);
			break;
		case 101:
			ivico.setImageResource(R.drawable.zangpishh);
			break;
		case 102:
			ivico.setImageResource(R.drawable.zangkhorr);
			break;
		case 103:
			ivico.setImageResource(R.drawable.dahandandann);
			break;
		case 104:
			ivico.setImageResource(R.drawable.toheedmafzal);
			break;
		case 105:
			ivico.setImageResource(R.drawable.majmaalbayann);
			break;
		case 106:
			ivico.setImageResource(R.drawable.metafizikmediteyshenn);
			break;
		case 107:
			ivico.setImageResource(R.drawable.razhayejavanii);
			break;
		case 108:
			ivico.setImageResource(R.drawable.khabb);
			break;
		case 109:
			ivico.setImageResource(R.drawable.hamechizghalbb);
			break;
		case 110:
			ivico.setImageResource(R.drawable.afzayeshghadd);
			break;
		case 111:
			ivico.setImageResource(R.drawable.almizann);
			break;
		case 112:
			ivico.setImageResource(R.drawable.dpezeshkii);
			break;
		case 113:
			ivico.setImageResource(R.drawable.feyzalalamm);
			break;
		case 114:
			ivico.setImageResource(R.drawable.sabkzendegii);
			break;
		case 115:
			ivico.setImageResource(R.drawable.mafahimquranii);
			break;
		case 116:
			ivico.setImageResource(R.drawable.sargarmi);
			break;
		case 117:
			ivico.setImageResource(R.drawable.maharathaye_zendegi);
			break;
		case 118:
			ivico.setImageResource(R.drawable.soalattafsirr);
			break;
		case 119:
			ivico.setImageResource(R.drawable.khasaess);
			break;
		case 120:
			ivico.setImageResource(R.drawable.aeinhamsardarii);
			break;
		case 121:
			ivico.setImageResource(R.drawable.rszz);
			break;
		case 122:
			ivico.setImageResource(R.drawable.moshaverekhh);
			break;
		case 123:
			ivico.setImageResource(R.drawable.moharamm);
			break;
		case 124:
			ivico.setImageResource(R.drawable.ravanshenasizz);
			break;
		case 125:
			ivico.setImageResource(R.drawable.hekayatt);
			break;
		case 126:
			ivico.setImageResource(R.drawable.savabb);
			break;
		case 127:
			ivico.setImageResource(R.drawable.bimarihaa);
			break;
		case 128:
			ivico.setImageResource(R.drawable.haghalyaghinn);
			break;
		case 129:
			ivico.setImageResource(R.drawable.azelmbedanimm);
			break;
		case 130:
			ivico.setImageResource(R.drawable.daroapp);
			break;
		case 131:
			ivico.setImageResource(R.drawable.tarikhislamm);
			break;
		case 132:
			ivico.setImageResource(R.drawable.merajalsaadee);
			break;
		case 133:
			ivico.setImageResource(R.drawable.rezhimvataghziee);
			break;
		case 134:
			ivico.setImageResource(R.drawable.elmii);
			break;
		case 135:
			ivico.setImageResource(R.drawable.erfann);
			break;
		case 136:
			ivico.setImageResource(R.drawable.olumquranii);
			break;
		case 137:
			ivico.setImageResource(R.drawable.khanedarii);
			break;
		case 138:
			ivico.setImageResource(R.drawable.moopostt);
			break;
		case 139:
			ivico.setImageResource(R.drawable.gomomii);
			break;
		case 140:
			ivico.setImageResource(R.drawable.mshoghli);
			break;
		case 141:
			ivico.setImageResource(R.drawable.ahkam);
			break;
		case 142:
			ivico.setImageResource(R.drawable.gqurani);
			break;
		case 143:
			ivico.setImageResource(R.drawable.maharathaye_zendegi);
			break;
		case 144:
			ivico.setImageResource(R.drawable.ezdevajvakhanevade);
			break;
		case 145:
			ivico.setImageResource(R.drawable.gmazhabi);
			break;
		case 146:
			ivico.setImageResource(R.drawable.bekhanid_bedanid);
			break;
		case 147:

			ivico.setImageResource(R.drawable.metafizik);
			break;
		case 148:
			ivico.setImageResource(R.drawable.mahdaviat);
			break;
		case 149:
			ivico.setImageResource(R.drawable.eynalhayat);
			break;
		case 150:
			ivico.setImageResource(R.drawable.montahiolamal);
			break;
		case 151:
			ivico.setImageResource(R.drawable.hayatolqolub);
			break;
		case 152:
			ivico.setImageResource(R.drawable.tanasobandam);
			break;
		case 153:
			ivico.setImageResource(R.drawable.ezdevaj);
			break;
		case 154:
			ivico.setImageResource(R.drawable.heliyatolmotaghin);
			break;
		case 155:
			ivico.setImageResource(R.drawable.moad);
			break;
		case 156:
			ivico.setImageResource(R.drawable.drhamrah);
			break;
		case 157:
			ivico.setImageResource(R.drawable.forough);
			break;
		case 158:
			ivico.setImageResource(R.drawable.manav);
			break;
		case 159:
			ivico.setImageResource(R.drawable.olama);
			break;
		case 160:
			ivico.setImageResource(R.drawable.tafsir);
			break;
		case 161:
			ivico.setImageResource(R.drawable.adiyeezkarr);
			break;
		case 162:
			ivico.setImageResource(R.drawable.akarbordii);

		}

		// Pulses the header block once: its width scales from normal to 1.6 times and back to
		// normal over 1000 ms.
		View ic = findViewById(R.id.llaa);
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ic, "scaleX",
				1f, 1.6f, 1f);
		objectAnimator.setDuration(1000);

		objectAnimator.start();

		// Tapping the random title opens DialogAbout with the same index that chose the title and
		// the icon.
		anim.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				DialogAbout da = new DialogAbout(ShowLIST.this, newrnd);

				da.show();

			}
		});

	}

	private void SetScroll() {

		// This is the same R.id.listView view that GetData fills, so the listener stays attached
		// when GetData sets a new adapter on it.
		ListView rows = findViewById(R.id.listView);

		rows.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {

				System.out.println(" a:" + scrollState);
				// Idle brings the panel back and a touch scroll slides it away. A fling is
				// ignored, so the panel keeps its last position.
				switch (scrollState) {

				case SCROLL_STATE_IDLE:
					show();
					break;
				case SCROLL_STATE_TOUCH_SCROLL:

					hide();

					break;

				}
			}

			// Only changes of scroll state drive the panel; positions reported during a scroll are
			// not used.
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
			}
		});
	}

	private void GetData() {
		try {
			// Reads the category from the Intent. If the Intent has no extras, this throws and the
			// catch below leaves the screen without header color, rows or title. If extras exist
			// without "tag", getInt returns 0, the case the comment below describes.
			int tag = this.getIntent().getExtras().getInt("tag");

			headerLayout = findViewById(R.id.myrl);

			String[] allColors = getResources().getStringArray(R.array.colors);
			// colors is indexed by tag directly, while mytitle below uses tag - 1. So tag = 1 uses
			// colors[1] and mytitle[0]. tag = 0 would throw at the title after the list is already
			// set up.
			headerLayout.setBackgroundColor(Color.parseColor(allColors[tag]));

			// A new adapter is built on every call, so a reload never reuses the previous adapter.
			adapter = new ListAdapter(this, tag);
			listView = findViewById(R.id.listView);
			// Read while the list still shows the previous adapter. If row 10 was at the top when
			// the screen was left, the resume reload restores row 10 through setSelection below.
			// On the first call no rows exist yet and the value is 0.
			currentPosition = listView.getFirstVisiblePosition();

			// The database is open only for the query and is closed once the adapter has its data.
			hotornot db = new hotornot(this);
			db.open();
			list = db.getdata(tag);
			System.out.println("list : " + list.size() + "1");

			adapter.setData(list);
			// The swing-in wrapper needs setAbsListView so it knows which list its rows animate
			// into.
			SwingBottomInAnimationAdapter animationAdapter = new SwingBottomInAnimationAdapter(
					adapter);
			animationAdapter.setAbsListView(listView);
			listView.setAdapter(animationAdapter);
			db.close();
			listView.setSelection(currentPosition);
			TextView title = findViewById(R.id.act);
			String[] categoryTitles = getResources().getStringArray(R.array.mytitle);
			title.setText(PersianReshape.fa(categoryTitles[tag - 1], getApplicationContext()));
			title.setTypeface(typeface);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	private void HideAds() {
		// Defaults to false, so the ad box stays visible until the flag has been stored as true.
		if (prefs.getBoolean(ProMODE, false)) {
			LinearLayout adBox = findViewById(R.id.myadad);
			adBox.setVisibility(View.GONE);

		}
	}

	private void SetKeepScreen() {
		// Keep-screen-on is tied to headerLayout, so it holds only while that view is shown in the
		// window; when the "screen" preference is false nothing changes.
		if (prefs.getBoolean("screen", false)) {

			headerLayout.setKeepScreenOn(true);

		}

	}

	private void getFont() {

		// The "font" preference holds an asset path; without it the bundled font/byekan.TTF is
		// loaded.
		String fontPath = prefs.getString("font", "font/byekan.TTF");
		typeface = Typeface.createFromAsset(getAssets(), fontPath);

	}

	// Replaces the installed database with the bundled asset copy when it is too small
	private void checkDBfile() {
		// The helper is opened and closed before the size check, so the size read below is taken
		// after it has run on the file.
		hotornot db = new hotornot(this);
		db.open();
		db.close();
		String destPath = getDatabasePath("database.db").getPath();
		File f = new File(destPath);
		System.out.println("file size : " + f.length());


		// Below 100000 bytes the installed file counts as too small and is replaced by the asset
		// copy. If the asset itself is under 100000 bytes, the replacement repeats every time this
		// screen is created.
		if (f.length() < 100000) {
			f.delete();
			try {
				Log.v("TAG", "coppy is begin");
				// The copy runs only if the delete worked; if the file still exists, the installed
				// database is kept as it is.
				if (!f.exists()) {
					Log.v("TAG", "if is exist copy it");
					Log.v("TAG", "File Not Exist");
					InputStream in = getAssets()
							.open("database.db");
					
					
					OutputStream out = new FileOutputStream(destPath);
					// Copies in 1024-byte chunks until read returns 0 or -1. A 250000-byte asset,
					// for example, takes 245 data reads: 244 full chunks and a last one of 144
					// bytes.
					byte[] buffer = new byte[1024];
					int length;
					while ((length = in.read(buffer)) > 0) {
						out.write(buffer, 0, length);

					}
					in.close();
					out.close();
					Log.v("TAG", "close ");
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
				e.printStackTrace();
			}

		}

	}

	/**
	 * ObjectAnimator exists from API 11; these annotations tell lint that show and hide are meant
	 * for that level and above.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void show() {
		// Slides the floating panel back to its resting place. With one value, ofFloat starts from
		// the panel's current translationY, so a hide still in progress is reversed from wherever
		// the panel is, over the default 300 ms.
		final LinearLayout panel = findViewById(R.id.newpostfloatt);
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(panel,
				"translationY", 0f);
		objectAnimator.start();

	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void hide() {
		// Moves the panel 360 pixels down from its resting place. The unit is pixels, not dp, so
		// how much of the panel stays visible depends on screen density and panel height.
		final LinearLayout panel = findViewById(R.id.newpostfloatt);
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(panel,
				"translationY", 360f);
		objectAnimator.start();
	}
}
