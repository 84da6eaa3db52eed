/*
 * Holds the screen titles and web addresses the app shares, as public static strings, plus the two
 * intent extra keys that Web_Activity reads in onCreate to learn which page to load and which
 * title to show.
 */
package trending.corner.drivinglicenseinfo.Utils;

public class AppConstants {
    /**
     * Plain display titles for the app's screens; a string sent under activityNameExtraKey is the
     * one Web_Activity puts in its title bar.
     */
    public static String titleRcStatus = "Know Your RC Status";
    public static String titleDlStatus = "Know Your DL Status";
    public static String titleFeesUserCharges = "Fees & User Charges";
    public static String titlePayRoadTaxOnline = "Pay Road Tex Online";
    public static String titleVehicleRegistrationStatus = "Vehical Registration Status";
    public static String titleVehicleInfo = "Vehical Info";
    public static String titleFancyNumberBooking = "Fancy Number Booking";
    public static String titleLicenceDetails = "Licence Details";
    public static String titleDownloadForms = "Download Forms";
    public static String titleUsefulQuestions = "Useful Questions";
    public static String titleHaryanaCheckpost = "Hariyana Checkpost";
    public static String titleUttarakhandCheckpost = "Uttarakhand Checkpost";
    public static String titleUpCheckpost = "UP Checkpost";
    public static String titleRajasthanCheckpost = "Rajastan Checkpost";
    public static String titleJharkhandCheckpost = "Jharkhand Checkpost";
    public static String titleDamanCheckpost = "Daman Chekpost";
    public static String titleHimachalCheckpost = "Himachal Checkpost";
    public static String titleDrivingLicenseForm = "Driving Licesnce Form";
    public static String titleVehicleRegistration = "Vehical Registration";
    public static String titlePermitForm = "Permit Form";
    public static String titleVehicleDealer = "Vehical Dealer";
    public static String titleNearestRtoCenter = "Nearest RTO Center";

    /**
     * Sender and Web_Activity must use this same key; if the extra is absent, getStringExtra
     * returns null and that null becomes pageUrl.
     */
    public static String webUrlExtraKey = "WEB_URL";

    /**
     * Same contract for the title: an absent extra leaves the title view receiving null.
     */
    public static String activityNameExtraKey = "ACTIVITY_NAME";
    /**
     * The fields are non-final statics, so a reassignment anywhere is seen by every later reader.
     */
    public static String parivahanUrl = "https://parivahan.gov.in/parivahan/";

    public static String rcDlStatusUrl = "https://parivahan.gov.in/rcdlstatus/";
    /**
     * Built during static initialisation from rcDlStatusUrl, which is declared above it; if it
     * were declared below, this would read null and produce the text null followed by the query.
     * The result is the base address plus the pur_cd query parameter.
     */
    public static String rcDlStatusPurposeUrl = rcDlStatusUrl + "?pur_cd=101";
    public static String feesUserChargesUrl = "https://parivahan.gov.in/parivahan/en/content/fees-user-charges";
    public static String paymentUrl = "https://vahan.parivahan.gov.in/vahan/vahan/ui/eapplication/form_payment.xhtml";
    public static String vahanSearchStatusUrl = "https://vahan.nic.in/nrservices/faces/user/jsp/SearchStatus.jsp";
    /**
     * Same value as rcDlStatusUrl and licenceDetailsUrl, but a separate field, so changing one
     * leaves the others as they are.
     */
    public static String rcDlStatusPageUrl = "https://parivahan.gov.in/rcdlstatus/";
    public static String fancyNumberUrl = "https://vahan.parivahan.gov.in/fancy/";
    public static String licenceDetailsUrl = "https://parivahan.gov.in/rcdlstatus/";
    public static String allFormsUrl = "https://parivahan.gov.in/parivahan/en/content/all-forms";
    public static String stallQuestionBankPdfUrl = "https://parivahan.gov.in/sarathiservice8/pdf/STALL_QB_ENGLISH_NEW.pdf";
    public static String checkpostUrl = "https://vahan.parivahan.gov.in/checkpost/";
    public static String ukCheckpostUrl = "https://vahan.uk.gov.in/ukcheckpost/";
    public static String upCheckpostUrl = "https://vahan.up.nic.in/upcheckpost/faces/home.jsp";
    public static String rajasthanCheckpostUrl = "http://vahan.raj.nic.in/rjcheckpost/";
    /**
     * Jharkhand, Daman and Himachal each hold their own copy of the general checkpostUrl address,
     * so each can be changed alone.
     */
    public static String jharkhandCheckpostUrl = "https://vahan.parivahan.gov.in/checkpost/";
    public static String damanCheckpostUrl = "https://vahan.parivahan.gov.in/checkpost/";
    public static String himachalCheckpostUrl = "https://vahan.parivahan.gov.in/checkpost/";
    public static String drivingLicenceUrl = "https://parivahan.gov.in/parivahan/en/content/driving-licence-0";
    public static String vehicleRegistrationUrl = "https://parivahan.gov.in/parivahan/en/content/vehicle-registration";
    public static String permitFormUrl = "https://parivahan.gov.in/parivahan/en/node/1886";
    public static String vehicleDealerUrl = "https://parivahan.gov.in/parivahan/en/content/motor-vehicles-dealer";
    /**
     * Opens a map search for nearby offices rather than a fixed page.
     */
    public static String nearestRtoMapsUrl = "https://www.google.com/maps/search/nearest+rto+office";
    public static String vahanDashboardTitle = "Vahan Dashboard";
}
