/*
 * Holds the server endpoints and the app id shared with the update check, plus static helpers that
 * validate user input. Each check method shows a short Toast for the first problem it finds and
 * returns false, or returns true when the input passes.
 */
package cytetec;

import android.content.Context;
import android.widget.Toast;

import ir.aminb.bimarihayeofuni.R;

public class PayFunc {

    public static final String BUY_URL = "https://pay.example/android/request.php";

    public static final String ACTIVE_URL = "https://pay.example/android/active.php";
    public static final String ACTIVE_URL_Bymobil = "https://pay.example/android/sands.php";
    public static final String PRE_BUY_URL = "https://pay.example/android/buy.php";
    public static final String LAST_VERSION_URL = "https://pay.example/android/last_version.php";


    /**
     * LatestVersion shows its update dialog only when the server's app_id equals this value.
     */
    public static final int APP_ID = 72;

    //CHECKING EMAIL PHONE FIELDS
    public static boolean checkEmail(Context context, String email) {

        // The empty check comes first so a blank field gets its own message instead of the
        // invalid-format one. A null email throws NullPointerException here.
        if (email.equals("")) {
            Toast.makeText(context, R.string.please_enter_email, Toast.LENGTH_SHORT).show();
            return false;
        } else if (!NetworkUtil.isValidEmail(email)) {
            Toast.makeText(context, R.string.email_is_invalid, Toast.LENGTH_SHORT).show();
            return false;
        }
        //VALID EMAIL==
        return true;
    }

    public static boolean checkPhone(Context context, String phone) {
        if (phone.equals("")) {
            Toast.makeText(context, R.string.please_enter_phone, Toast.LENGTH_SHORT).show();
            return false;
        } else if (!NetworkUtil.isValidPhone(phone)) {
            Toast.makeText(context, R.string.phone_is_invalid, Toast.LENGTH_SHORT).show();
            return false;
        }
        //VALID PHONE==
        return true;
    }

    public static boolean checkInternet(Context context) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return false;
        }
        //HAVING INTERNET==
        return true;
    }

    public void threadDelay() {
        try {
            // Blocks the calling thread for 500 ms; an interruption is printed and ends the wait
            // early.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
