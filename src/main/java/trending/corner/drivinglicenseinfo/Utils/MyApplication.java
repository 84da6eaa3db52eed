/*
 * Starts the OneSignal push SDK when the process starts. Pushes received while the app is open
 * show as normal notifications.
 */
package trending.corner.drivinglicenseinfo.Utils;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init();
    }
}
