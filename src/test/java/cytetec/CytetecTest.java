/*
 * Exercises LatestVersion, the PayFunc checks and the two dialog wrappers under Robolectric
 * against a local HTTP server. setUp binds a server on a free loopback port that answers every
 * path with the current body and counts the requests. Each test sets body before fetching and
 * reads the counter to learn whether a request went out. fetch waits for the background work, then
 * runs the main looper so the result reaches the UI before the latest dialog is read.
 */
package cytetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import ir.aminb.bimarihayeofuni.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CytetecTest {
    private Activity activity;
    private HttpServer server;
    /**
     * The handler runs on the server's thread, so the counter is atomic to be read safely from the
     * test thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * The handler reads this at each request, so it must be assigned before fetch.
     */
    private String body;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Port 0 lets the system pick a free port, which fetch reads back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length given is in UTF-8 bytes, not characters, because the Persian text takes
            // more bytes than characters.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down at once without waiting for open exchanges.
        server.stop(0);
    }

    private Dialog checkVersion(String appId, int lastVersion) throws Exception {
        // Only app_id and last_version vary between calls; last_version is sent as a quoted
        // string.
        body = "{\"app_id\": \"" + appId + "\", \"last_version\": \"" + lastVersion + "\","
                + " \"download_link\": \"https://download.example/app.apk\","
                + " \"message_text\": \"نسخه تازه\", \"dialog_title\": \"به‌روزرسانی\"}";
        return fetch();
    }

    private Dialog fetch() throws Exception {
        // get() blocks until the background work ends, and idle() then runs the callbacks it
        // posted to the main thread; without idle() no dialog would exist yet.
        new LatestVersion(activity).execute("http://127.0.0.1:" + server.getAddress().getPort() + "/").get();
        shadowOf(Looper.getMainLooper()).idle();
        // This gives null when no dialog has been shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsDialogWhoseButtonOpensTheLink() throws Exception {
        // With app id 72, last_version 2 shows a dialog while 1 does not, so 2 counts as newer
        // than the installed build.
        Dialog dialog = checkVersion("72", 2);
        assertTrue(dialog.isShowing());
        assertEquals("به‌روزرسانی", ((TextView) dialog.findViewById(R.id.last_dialog_title)).getText().toString());
        assertEquals("نسخه تازه", ((TextView) dialog.findViewById(R.id.last_message_text)).getText().toString());

        dialog.findViewById(R.id.last_btn_download).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.example/app.apk", view.getDataString());
    }

    @Test
    public void installedVersionAnotherAppOrAReplyMissingAKeyShowsNothing() throws Exception {
        // The same version, then another app id, each give no dialog.
        assertNull(checkVersion("72", 1));
        assertNull(checkVersion("73", 2));
        // A reply missing last_version and the other keys also gives no dialog.
        body = "{\"app_id\": \"72\"}";
        assertNull(fetch());
        // Three requests prove each of the three cases reached the server, so each null came from
        // the reply itself and not from a skipped fetch.
        assertEquals(3, requests.get());
    }

    @Test
    public void offlineFetchesNothingAndFailsTheInternetCheck() throws Exception {
        // With no active network info, isNetworkConnected reports false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(checkVersion("72", 2));
        // Zero requests shows that the connection check happens before any fetch.
        assertEquals(0, requests.get());
        assertFalse(PayFunc.checkInternet(activity));
    }

    @Test
    public void emailAndPhoneChecksToastWhatIsWrong() {
        // Each toast is checked right after its call, because getTextOfLatestToast gives only the
        // last one; an empty value and a malformed value give different messages.
        assertFalse(PayFunc.checkEmail(activity, ""));
        assertEquals(activity.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        assertFalse(PayFunc.checkEmail(activity, "name.example"));
        assertEquals(activity.getString(R.string.email_is_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(PayFunc.checkEmail(activity, "name@mail.example"));

        assertFalse(PayFunc.checkPhone(activity, ""));
        assertEquals(activity.getString(R.string.please_enter_phone), ShadowToast.getTextOfLatestToast());
        // Ten digits fail the eleven-digit pattern and get the invalid-phone toast.
        assertFalse(PayFunc.checkPhone(activity, "0912345678"));
        assertEquals(activity.getString(R.string.phone_is_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(PayFunc.checkPhone(activity, "09123456789"));
        // Robolectric's default connectivity reports an active, connected network.
        assertTrue(PayFunc.checkInternet(activity));
    }

    @Test
    public void dialogsShowAndClose() {
        MyDialogPay pay = new MyDialogPay(activity);
        // The update dialog's layout is reused here only to give the dialog some content.
        pay.setConfig(R.layout.dialog_last_version, true, true);
        pay.showDialog();
        assertTrue(pay.getInstance().isShowing());
        pay.closeDialog();
        assertFalse(pay.getInstance().isShowing());

        MyProgressDialog progress = new MyProgressDialog(activity);
        progress.showProgress("صبر کنید", "در حال دریافت");
        ProgressDialog shown = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        for (String text : new String[] {"صبر کنید", "در حال دریافت"}) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches by substring, so exactly one match per text shows the
            // title and the message are each drawn once.
            shown.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
        progress.closeProgress();
        assertFalse(progress.isShowing());
    }
}
