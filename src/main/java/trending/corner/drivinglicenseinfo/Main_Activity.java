/*
 * Builds its screen in code as a single ListView of the titles, with no layout file, and answers a
 * tap by starting Web_Activity with that row's address and title as extras. The tapped position
 * indexes both arrays at once, so the two must keep the same length and the same order.
 */
package trending.corner.drivinglicenseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import trending.corner.drivinglicenseinfo.Utils.AppConstants;

/**
 * The launcher menu: lists the services by title, and opens the tapped one's page in
 * Web_Activity. titles and urls are parallel arrays.
 */
public class Main_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * The order here is the order of the rows; entry i is paired with urls[i], and
     * Main_ActivityTest expects 23 entries.
     */
    private final String[] titles = {
            AppConstants.titleRcStatus, AppConstants.titleDlStatus, AppConstants.titleFeesUserCharges,
            AppConstants.titlePayRoadTaxOnline, AppConstants.titleVehicleRegistrationStatus,
            AppConstants.titleVehicleInfo, AppConstants.titleFancyNumberBooking,
            AppConstants.titleLicenceDetails, AppConstants.titleDownloadForms,
            AppConstants.titleUsefulQuestions, AppConstants.titleHaryanaCheckpost,
            AppConstants.titleUttarakhandCheckpost, AppConstants.titleUpCheckpost,
            AppConstants.titleRajasthanCheckpost, AppConstants.titleJharkhandCheckpost,
            AppConstants.titleDamanCheckpost, AppConstants.titleHimachalCheckpost,
            AppConstants.titleDrivingLicenseForm, AppConstants.titleVehicleRegistration,
            AppConstants.titlePermitForm, AppConstants.titleVehicleDealer,
            AppConstants.titleNearestRtoCenter, AppConstants.vahanDashboardTitle};

    /**
     * Must hold exactly as many entries as titles, in the same order: if it is shorter, tapping
     * one of the last rows throws ArrayIndexOutOfBoundsException in onItemClick.
     */
    private final String[] urls = {
            AppConstants.rcDlStatusUrl, AppConstants.rcDlStatusPurposeUrl, AppConstants.feesUserChargesUrl,
            AppConstants.paymentUrl, AppConstants.vahanSearchStatusUrl,
            AppConstants.rcDlStatusPageUrl, AppConstants.fancyNumberUrl,
            AppConstants.licenceDetailsUrl, AppConstants.allFormsUrl,
            AppConstants.stallQuestionBankPdfUrl, AppConstants.checkpostUrl,
            AppConstants.ukCheckpostUrl, AppConstants.upCheckpostUrl,
            AppConstants.rajasthanCheckpostUrl, AppConstants.jharkhandCheckpostUrl,
            AppConstants.damanCheckpostUrl, AppConstants.himachalCheckpostUrl,
            AppConstants.drivingLicenceUrl, AppConstants.vehicleRegistrationUrl,
            AppConstants.permitFormUrl, AppConstants.vehicleDealerUrl,
            AppConstants.nearestRtoMapsUrl, AppConstants.parivahanUrl};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // simple_list_item_1 shows each string as one text row, and the adapter reads titles
        // directly, so a list position equals an array index.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The activity itself is the click listener, so every tap arrives in onItemClick below.
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, Web_Activity.class);
        // Both values come from the same index; for example, tapping row 0 sends rcDlStatusUrl
        // under webUrlExtraKey and titleRcStatus under activityNameExtraKey, the keys
        // Web_ActivityTest uses to set its address and heading.
        intent.putExtra(AppConstants.webUrlExtraKey, urls[position]);
        intent.putExtra(AppConstants.activityNameExtraKey, titles[position]);
        startActivity(intent);
    }
}
