/*
 * Checks in the background whether a newer build of the app exists and, if so, shows an update
 * dialog. doInBackground fetches a JSON reply from the URL passed to execute, but only when the
 * device is online. onPostExecute runs on the UI thread: it reads five string keys, matches app_id
 * against PayFunc.APP_ID and compares last_version with the installed versionCode read in the
 * constructor. When the reply is newer, it fills in a MyDialogPay built from dialog_last_version,
 * and the dialog's button opens download_link in a browser.
 */
package cytetec;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.bimarihayeofuni.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestVersion extends AsyncTask<String, Integer, JSONObject> {

    private Context mContext;
    /**
     * Stays 0 when the package lookup fails, so any positive last_version then counts as newer.
     */
    private int currentVersionCode = 0;
    private static final int APP_ID = 72;

    public LatestVersion(Context context) {
        this.mContext = context;

        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            currentVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        // Stays null when the device is offline, and onPostExecute then shows nothing.
        JSONObject jObj = null;
        if (NetworkUtil.isNetworkConnected(mContext)) {
            NetworkUtil networkUtil = new NetworkUtil();
            // Only the first argument passed to execute is used, as the URL.
            jObj = networkUtil.getJsonFromUrl(params[0]); //GET JSON FROM SERVER
        }
        return jObj;
    }

    /**
     * @param jsonObject json -- (
     * app_id: the id of this project (72)
     * last_version: latest version code
     * download_link: link opened by the download button
     * message_text: the text that explains where the user can download
     * dialog_title: dialog title that show to the user
     * )
     */
    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        if (jsonObject != null) {
            String app_id = "", last_version = "", download_link = "",
                    message_text = "", dialog_title = "";
            try {
                app_id = jsonObject.getString("app_id");
                last_version = jsonObject.getString("last_version");
                download_link = jsonObject.getString("download_link");
                message_text = jsonObject.getString("message_text");
                dialog_title = jsonObject.getString("dialog_title");
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that lacks a key shows nothing.
                return;
            }

            // Integer.valueOf throws NumberFormatException on a non-numeric app_id or
            // last_version, and that exception is not caught here.
            if (Integer.valueOf(app_id) == PayFunc.APP_ID) {
                // Example: with installed versionCode 5 and last_version "7", 5 < 7 holds and the
                // dialog shows; with last_version "5" nothing is shown.
                if (currentVersionCode < Integer.valueOf(last_version)) {
                    MyDialogPay myDialog = new MyDialogPay(mContext);
                    myDialog.setConfig(R.layout.dialog_last_version, true, true);
                    Dialog dialog = myDialog.getInstance();

                    TextView txtTitle = dialog.findViewById(R.id.last_dialog_title);
                    txtTitle.setText(dialog_title);

                    TextView txtMessage = dialog.findViewById(R.id.last_message_text);
                    txtMessage.setText(message_text);

                    Button btnDownload = dialog.findViewById(R.id.last_btn_download);
                    // Copied to a final local so the anonymous listener can capture it.
                    final String downloadUrl = download_link;
                    btnDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NetworkUtil.openBrowserLink(mContext, downloadUrl);
                        }
                    });

                    myDialog.showDialog();
                }
            }

        }
    }

}
