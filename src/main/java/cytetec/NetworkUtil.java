/*
 * Offers stateless network and input helpers. Two static checks confirm that an active network is
 * connected and that an email address or phone number has the expected shape. An instance method
 * reads a URL's whole body and parses it as a JSONObject. A static helper opens a link in a
 * browser.
 */
package cytetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network and input helpers for LatestVersion and PayFunc.
 */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, so the null test must come
        // first; the && stops before isConnected is called on null.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * GETs the url and parses its body as JSON; null when the request or the parse fails.
     */
    public JSONObject getJsonFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The reader decodes the body as UTF-8 and is closed by try-with-resources, while the
            // finally block disconnects even when reading or parsing throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                StringBuilder body = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line ends, so a newline is put back between lines; JSON
                    // treats it as whitespace, so a body split as {"a": then 1} still parses.
                    body.append(line).append('\n');
                }
                return new JSONObject(body.toString());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            // HttpURLConnection.getInputStream throws IOException for a 4xx or 5xx status, so an
            // error reply also gives null, the same as a malformed body.
            return null;
        }
    }

    public static void openBrowserLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An Activity can start another activity in its own task, but any other Context needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isValidEmail(String email) {
        // The whole string must match the pattern, so the empty string and "name.example" give
        // false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An Iranian mobile number: 11 digits starting 09, as 09000000000.
     */
    public static boolean isValidPhone(String phone) {
        // matches tests the whole string: "0912345678" has ten characters and fails, "09123456789"
        // has eleven and passes; a null phone throws NullPointerException.
        return phone.matches("09\\d{9}");
    }

}
