/*
 * Stand-in for the OneSignal push-notification service, which can't be had here: init() logs the
 * options it was given; nothing is sent or received.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    /**
     * Only Notification exists in this stub; the SDK's enum also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption inFocusDisplaying;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplaying = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean value) {
            unsubscribeWhenNotificationsAreDisabled = value;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "init " + context.getPackageName() + ": inFocusDisplaying="
                    + inFocusDisplaying + ", unsubscribeWhenNotificationsAreDisabled="
                    + unsubscribeWhenNotificationsAreDisabled);
        }
    }
}
