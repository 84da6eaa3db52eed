/*
 * Shows one web page in an AdvancedWebView, taking its address and title from the launching
 * intent, and loads a Facebook interstitial ad at the same time. onCreate must read the extras
 * before initViews and setupWebView, because those use pageTitle and pageUrl. The activity is its
 * own web view listener: page callbacks show and hide the spinner, errors send the view back to
 * pageUrl, and download requests go to another app or, failing that, to DownloadManager. Back,
 * from either the hardware key or the on-screen image, shows the ad if it is ready and finishes
 * after it closes.
 */
package trending.corner.drivinglicenseinfo;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import im.delight.android.webview.AdvancedWebView;

import trending.corner.drivinglicenseinfo.Utils.AppConstants;

public class Web_Activity extends AppCompatActivity implements View.OnClickListener, AdvancedWebView.Listener {

    /**
     * Created and loading in onCreate; onBackPressed shows it only once loading has finished.
     */
    private InterstitialAd interstitialAd;

    private AdvancedWebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView backImage;

    /**
     * Both are replaced in onCreate by the intent extras, so these empty defaults last only until
     * then.
     */
    private String pageUrl = "";
    private String pageTitle = "";

    /**
     * The single code used for every storage permission request made from onDownloadRequested.
     */
    public int requestCode = 1;
    public String permissions[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns false at the first permission not granted. It returns true when all are granted, and
     * also when context or permissions is null or the list is empty, because the loop is then
     * skipped. Example: write granted and read denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Must run after setContentView, or findViewById returns null. The title is set from
     * pageTitle, so the extras must already be read.
     */
    private void initViews() {
        titleView = findViewById(R.id.txt_title);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);

        titleView.setText(pageTitle);
    }


    private void setupWebView() {
        webView.loadUrl(pageUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadsImagesAutomatically();
        // Uses a cached copy only while it is fresh, else goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().getAllowContentAccess();
        webView.getSettings().getAllowFileAccess();
        // Even with file access on, pages loaded from file URLs cannot reach other file or web
        // origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Registers this activity as both host and listener, which is what makes the page and
        // download callbacks below fire.
        webView.setListener(this, this);

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Goes back to the original pageUrl after another page fails; when pageUrl itself fails,
        // loads nothing more, so an offline device does not reload without end.
        if (!failingUrl.equals(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onPageFinished(String url) {
        // Hides the spinner that onPageStarted showed.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The spinner shown here is hidden again in onPageFinished and at the end of onDownloadRequested.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);

    }


    /**
     * Left empty, so external page requests get no handling here.
     */
    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimetype,
                                    long contentLength, String contentDisposition, String userAgent) {
        // The request is asynchronous and does not wait for an answer, so the code below runs with
        // whatever grants already exist.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
        // First tries to open the file in any app that handles its URL and MIME type, for example
        // a PDF viewer for application/pdf.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(url), mimetype);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No app can open the file, so download it instead
            if (!hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
            // Checked again because the earlier request cannot have been answered yet; while the
            // grant is missing, this falls to the else branch and asks again instead of
            // downloading.
            if (hasPermissions(Web_Activity.this, permissions)) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves to the public Downloads folder under this fixed name instead of
                // suggestedFilename.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "RTO_Licence_Details");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

            } else {
                ActivityCompat.requestPermissions(Web_Activity.this, permissions, requestCode);
            }
        }

        // Runs after either branch, so the spinner is hidden even when nothing could open or
        // download the file.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onBackPressed() {
        // If isAdLoaded() is false the activity finishes at once. Otherwise finishing is left to the
        // listener's onInterstitialDismissed() below.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // These callbacks only log, except onInterstitialDismissed, which ends the activity
            // once the user closes the ad.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("", "Interstitial ad impression logged!");
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("", "Interstitial ad dismissed.");
                    finish();
                }
            });
        } else {
            finish();
        }


    }

    @Override
    public void onClick(View v) {

        // Only the back image uses this listener. Tapping it behaves exactly like the hardware
        // back key, ad included; other ids do nothing.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);


        // Loading is asynchronous, so isAdLoaded() in onBackPressed stays false if the user leaves
        // before the ad arrives.
        interstitialAd = new InterstitialAd(this, getString(R.string.Fb_intrestial));
        interstitialAd.loadAd();

        try {
            // A missing extra does not throw; getStringExtra returns null, which is then passed on
            // to setText and loadUrl.
            pageUrl = getIntent().getStringExtra(AppConstants.webUrlExtraKey);
            pageTitle = getIntent().getStringExtra(AppConstants.activityNameExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
        setupWebView();

    }

    @Override
    protected void onDestroy() {
        // Passes the destroy event to AdvancedWebView before the ad and the superclass are torn
        // down.
        webView.onDestroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pause and resume are passed on so the web view pauses and resumes with the activity.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }
}
