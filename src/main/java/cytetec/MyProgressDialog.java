/*
 * Shows a cancelable, indeterminate spinner with a title and message, then enlarges the title and
 * message text. showProgress sets the text and shows the dialog, and only then calls setConfig,
 * because the dialog's views exist only after show.
 */
package cytetec;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class MyProgressDialog {

    private Context mContext;
    private ProgressDialog mProgressDialog;

    public MyProgressDialog(Context context) {
        this.mContext = context;
        mProgressDialog = new ProgressDialog(mContext);
    }

    /**
     * Sets text sizes and spinner style; call after the dialog is shown.
     */
    private void setConfig() {
        TextView txt = mProgressDialog.findViewById(android.R.id.message);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The title view has no public id in android.R, so its id is looked up by name.
        // getIdentifier returns 0 if the platform lacks it, and findViewById would then return
        // null.
        int titleId = mContext.getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTextView = mProgressDialog.findViewById(titleId);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    }

    /**
     * @param title   dialog
     * @param message dialog
     */
    public void showProgress(String title, String message) {
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        setConfig();
    }

    public void closeProgress() {
        mProgressDialog.dismiss();
    }

    public ProgressDialog getInstance() {
        return mProgressDialog;
    }

    public boolean isShowing() {
        return mProgressDialog.isShowing();
    }

}
