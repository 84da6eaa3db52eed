/*
 * Runs under Robolectric, which creates the application class named in the manifest and starts
 * activities without a device. One test checks startup by reading the first line the OneSignal
 * stub logged. The other resolves the launcher intent, checks that it names Main_Activity, and
 * taps three rows to confirm that each one starts Web_Activity with the matching address and
 * title.
 */
package trending.corner.drivinglicenseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import trending.corner.drivinglicenseinfo.Utils.AppConstants;
import trending.corner.drivinglicenseinfo.Utils.MyApplication;

/** The app's start: the host creates MyApplication from the manifest and launches its launcher. */
@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

    @Test
    public void startCreatesMyApplicationWithInFocusNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Depends on the stub's init() wording, "inFocusDisplaying=" followed by the enum name;
        // get(0) throws IndexOutOfBoundsException, and so fails the test, if nothing was logged
        // under that tag.
        assertTrue(ShadowLog.getLogsForTag("OneSignal").get(0).msg.contains("inFocusDisplaying=Notification"));
    }

    @Test
    public void launcherListsServicesAndOpensTheTappedOneInWebActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher filter, so the assertion below also checks
        // the manifest wiring.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start and resume, so the ListView is already attached when it is
        // looked up.
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class, launch).setup().get();
        assertEquals(Main_Activity.class.getName(), launch.getComponent().getClassName());
        // Main_Activity uses the ListView as its whole content view, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(23, list.getAdapter().getCount());

        // These are the first row, a middle row and the last row (22 is the final index of 23), so
        // a length or order mismatch between the two arrays shows up as a wrong pair.
        int[] positions = {0, 9, 22};
        String[] titles = {AppConstants.titleRcStatus, AppConstants.titleUsefulQuestions, AppConstants.vahanDashboardTitle};
        String[] urls = {AppConstants.rcDlStatusUrl, AppConstants.stallQuestionBankPdfUrl, AppConstants.parivahanUrl};
        for (int i = 0; i < positions.length; i++) {
            assertEquals(titles[i], list.getAdapter().getItem(positions[i]));
            shadowOf(list).performItemClick(positions[i]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Web_Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra(AppConstants.webUrlExtraKey));
            assertEquals(titles[i], started.getStringExtra(AppConstants.activityNameExtraKey));
        }
    }
}
