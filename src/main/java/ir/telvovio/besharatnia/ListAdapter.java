package ir.telvovio.besharatnia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each Contact as a row with its title and its text.
 */
public class ListAdapter extends BaseAdapter {
	private final Context context;
	private List<Contact> data = new ArrayList<Contact>();

	/** category is the tag of the list shown; the rows themselves come through setData. */
	public ListAdapter(Context context, int category) {
		this.context = context;
	}

	public void setData(List<Contact> data) {
		// The list is kept as given, not copied, and must not be null, since getCount calls
		// data.size().
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Contact getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids do not follow a row when setData replaces the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its old texts until both setText calls below overwrite them.
		if (convertView == null) {
			// With attachToRoot false, parent only supplies layout params; the ListView adds the
			// row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.row, parent, false);
		}
		Contact contact = getItem(position);
		((TextView) convertView.findViewById(R.id.title)).setText(contact.title);
		((TextView) convertView.findViewById(R.id.text)).setText(contact.text);
		return convertView;
	}
}
