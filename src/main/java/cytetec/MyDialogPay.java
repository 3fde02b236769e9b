/*
 * Wraps one Dialog so callers can set its layout, look up its views through getInstance, and show
 * or dismiss it. setConfig must run before showDialog.
 */
package cytetec;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class MyDialogPay {

    private Dialog mDialog;
    private Context mContext;

    public MyDialogPay(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
    }

    public MyDialogPay(Context context, int themeInt) {
        this.mContext = context;
        mDialog = new Dialog(mContext, themeInt);
    }

    /**
     * @param setCancelable , onBack = true || click Out of dialog = true
     * @param resOfLayout   , R.layout.file_name
     */
    public void setConfig(int resOfLayout, boolean setCancelable, boolean isFullWidth) {
        // Window features must be requested before setContentView or Android throws, so this order
        // must stay.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(setCancelable);
        mDialog.setContentView(resOfLayout);
        if (isFullWidth) {
            // Applied after the content is set, this stretches the window to full screen width
            // while the height follows the layout.
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public Dialog getInstance() {
        return mDialog;
    }

    public void showDialog() {
        mDialog.show();
    }

    public void closeDialog() {
        mDialog.dismiss();
    }

}
