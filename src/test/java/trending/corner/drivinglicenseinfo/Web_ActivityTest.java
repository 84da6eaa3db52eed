/*
 * Drives Web_Activity under Robolectric, starting it with a fixed address and title. The tests
 * check the title and the first load, the spinner during a page load, the reload after an error,
 * the three download outcomes, back press with an interstitial ad, and lifecycle forwarding to the
 * web view. They raise page and download events by calling the WebViewClient and DownloadListener
 * that the AdvancedWebView stub installs. The back test relies on the InterstitialAd stub posting
 * its displayed and dismissed callbacks to the main looper.
 */
package trending.corner.drivinglicenseinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import im.delight.android.webview.AdvancedWebView;
import trending.corner.drivinglicenseinfo.Utils.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class Web_ActivityTest {
    /**
     * Robolectric's WebView only records the addresses it is asked to load, so nothing is fetched.
     */
    private static final String URL = "https://example.org/page";
    private static final String PDF = "https://example.org/form.pdf";

    private ActivityController<Web_Activity> controller;
    private Web_Activity activity;
    private AdvancedWebView webView;
    private ProgressBar progressBar;

    /**
     * Each test starts from an activity that has been through create, start and resume, so the web
     * view has already loaded URL and had onResume called.
     */
    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web_Activity.class)
                .putExtra(AppConstants.webUrlExtraKey, URL)
                .putExtra(AppConstants.activityNameExtraKey, "Know Your RC Status");
        controller = Robolectric.buildActivity(Web_Activity.class, intent).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        progressBar = activity.findViewById(R.id.progressBar);
    }

    @Test
    public void showsTitleLoadsUrlAndSpinsWhileThePageLoads() {
        assertEquals("Know Your RC Status", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());

        // The stub AdvancedWebView installs this client in setListener, so calling its callbacks
        // directly stands in for the page engine.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void pageErrorReloadsTheOriginalUrlUnlessItFailedItself() {
        // The error is reported for another page, so the activity loads the intent's URL again and
        // that becomes the last load.
        webView.loadUrl("https://example.org/other");
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "https://example.org/other");
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        webView.loadUrl("https://example.org/other");
        // When URL itself is the failing page no reload happens, and the last load stays the other
        // page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", URL);
        assertEquals("https://example.org/other", shadowOf(webView).getLastLoadedUrl());
    }

    private void download() {
        // The spinner is shown first, so the assertion proves that the download handler hides it.
        progressBar.setVisibility(View.VISIBLE);
        shadowOf(webView).getDownloadListener().onDownloadStart(PDF, "agent", "", "application/pdf", 10);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void downloadGoesToAViewerElseToDownloadManagerElseAsksForPermissions() {
        // Records permission requests instead of showing the system dialog; add always returns
        // true on an ArrayList, which tells ActivityCompat that the delegate handled the request.
        final List<String[]> requested = new ArrayList<>();
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                return requested.add(permissions);
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Case one has every permission granted, and Robolectric does not check activities, so
        // startActivity succeeds: the activity opens the PDF in a viewer and queues no download.
        app.grantPermissions(activity.permissions);
        download();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(PDF), view.getData());
        assertEquals("application/pdf", view.getType());
        assertEquals(0, downloads.getRequestCount());

        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the activity falls back to DownloadManager.
        app.checkActivities(true);
        download();
        assertEquals(1, downloads.getRequestCount());
        // The file goes to the Download folder under RTO_Licence_Details, and a toast announces
        // it.
        assertTrue(shadowOf(downloads.getRequest(0)).getDestination().getPath().endsWith("/Download/RTO_Licence_Details"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        // No permission was requested, because all of them were granted.
        assertTrue(requested.isEmpty());

        // With permissions denied, the handler asks for them through the delegate instead of
        // queueing a download, so the count stays at 1.
        app.denyPermissions(activity.permissions);
        download();
        // The delegate is static in ActivityCompat, so it is cleared before the assertions and a
        // failure cannot leave it set for later tests.
        ActivityCompat.setPermissionCompatDelegate(null);
        assertEquals(1, downloads.getRequestCount());
        assertArrayEquals(activity.permissions, requested.get(0));
        // A null context counts as holding every permission.
        assertTrue(Web_Activity.hasPermissions(null, activity.permissions));
    }

    @Test
    public void backShowsTheLoadedAdAndFinishesWhenItIsDismissed() {
        // Back with a loaded ad shows the ad instead of finishing; the stub posts displayed and
        // dismissed to the main looper, so the activity finishes only after the looper is idled.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second activity loads its own ad in setup, so tapping the header's back image shows
        // that ad rather than finishing.
        Web_Activity other = Robolectric.buildActivity(Web_Activity.class, activity.getIntent()).setup().get();
        other.findViewById(R.id.img_back).performClick();
        assertFalse(other.isFinishing());
        // The ad is shown, so none is loaded now: back finishes at once.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pauseResumeAndDestroyReachTheWebView() {
        // setup() already resumed the activity, and the resume reached the web view; pause and
        // destroy are then checked the same way.
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        controller.pause();
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        // wasDestroyCalled turns true because the stub's onDestroy calls WebView.destroy().
        controller.stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
