/*
 * Shows one random hadith and one random saying, each picked from a string array resource. Each
 * text has a button that shares it as plain text through the system chooser, and an exit button
 * closes the screen. Both texts are drawn once in onCreate, so they change only when the activity
 * is created again.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import java.util.Random;

public class Sokhanan extends Activity{

	
	
   EditText etname;
   EditText etext;
   EditText shareh;

   String  url;
   @Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sokhanan);
	TextView hadis=findViewById(R.id.textView1);
	TextView saying=findViewById(R.id.textView2);
	// Both draws have to run after setContentView, since they look up textView1 and textView2 in
	// that layout.
	RandomHadis();
	RandomSaying();
	Button exit=findViewById(R.id.exit);
	Button shareHadis=findViewById(R.id.shareh);
	Button shareSaying=findViewById(R.id.shares);
	
	exit.setText(this.getResources().getString(R.string.exit));
	shareHadis.setText(this.getResources().getString(R.string.shareh));
	shareSaying.setText(this.getResources().getString(R.string.shares));
	
	shareHadis.setOnClickListener(new View.OnClickListener() {
	
	
		@Override
		public void onClick(View arg0) {
			
				// hadis is read from the enclosing onCreate inside the listener, which requires an
				// effectively final local.
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "   " );
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, hadis.getText().toString());
				String sharetxt = " ارسال حدیث به...";
				// Shares whatever textView1 holds at click time; the chooser title passes through
				// PersianReshape.reshape first.
				startActivity(Intent.createChooser(sharingIntent, PersianReshape.reshape(sharetxt)));
			}
		
	});
	
	shareSaying.setOnClickListener(new View.OnClickListener() {
		
		
		@Override
		public void onClick(View arg0) {
			
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "   " );
				// Same flow as the hadith button, using the text textView2 holds at click time and
				// its own chooser title.
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, saying.getText().toString());
				String sharetxt = "ارسال سخن به...";
				startActivity(Intent.createChooser(sharingIntent, PersianReshape.reshape(sharetxt)));
			}
		
	});
	
	exit.setOnClickListener(new View.OnClickListener() {
		
		
		@Override
		public void onClick(View arg0) {
			
			// finish closes this screen and returns to whatever activity is below it in the back
			// stack.
			finish();
			}
	});
	
	}
	
			private void RandomHadis() {
			Resources res = this.getResources();
			String[] str = res.getStringArray(R.array.hadis);
			Random rand = new Random();
			// nextInt(length) returns 0 to length - 1, so any entry can be chosen; with 40 entries
			// the index falls in 0 to 39. An empty array makes nextInt throw
			// IllegalArgumentException.
			int value = rand.nextInt(str.length);
			TextView tv=findViewById(R.id.textView1);
			tv.setText(str[value]);
			}
		private void RandomSaying() {
			Resources res = this.getResources();
			String[] str = res.getStringArray(R.array.sokhan);
			Random rand = new Random();
			// Same draw as RandomHadis, over the sokhan array and into textView2.
			int value = rand.nextInt(str.length);
			TextView tv=findViewById(R.id.textView2);
			tv.setText(str[value]);
			}
		
		
		protected void sendText() {
			String message = etname.getText().toString() + "\n برنامه سیک زندگی  :" + etext.getText().toString();
			Uri uri = Uri.parse("smsto:"+"09000000000");
			Intent it = new Intent(android.content.Intent.ACTION_SENDTO, uri);
			it.putExtra("sms_body", message);
			startActivity(it);
		} 

}
