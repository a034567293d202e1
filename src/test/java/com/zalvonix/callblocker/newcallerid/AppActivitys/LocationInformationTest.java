/*
 * Drives LocationInformation under Robolectric with a Geocoder shadow that returns a preset
 * address list. open() grants or withholds both location permissions and turns the GPS provider on
 * or off before building the screen. The tests then feed a GPS fix and read the result fields,
 * press a button in the GPS dialog, or read the permission request made at start-up. open() also
 * saves the location manager, so it must run before a fix is simulated.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationInformationTest.AnsweringGeocoder.class)
public class LocationInformationTest {
    /** The screen makes a new Geocoder for each fix, so the answer is set for all of them. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static and never reset, so a list set by one test stays for later ones. Until a test
         * sets it, the shadow returns null.
         */
        static List<Address> answer;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    /**
     * Set by open() so the test feeds fixes into the same service the screen listens on.
     */
    private LocationManager locationManager;

    private LocationInformation open(boolean permitted, boolean gpsOn) {
        Application application = RuntimeEnvironment.getApplication();
        if (permitted) {
            // Granted on the application before the activity is built, so the screen sees them
            // during setup.
            shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        }
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // Whether the GPS provider is on decides if the screen shows its enable-GPS dialog during
        // setup.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        return Robolectric.buildActivity(LocationInformation.class).setup().get();
    }

    private static String text(LocationInformation activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFixShowsItsPlace() {
        Address address = new Address(Locale.ENGLISH);
        address.setLocality("New Delhi");
        address.setAdminArea("Delhi");
        address.setCountryName("India");
        address.setPostalCode("110001");
        address.setAddressLine(0, "Connaught Place, New Delhi");
        AnsweringGeocoder.answer = Collections.singletonList(address);
        LocationInformation activity = open(true, true);
        assertNull(ShadowDialog.getLatestDialog());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6315);
        fix.setLongitude(77.2167);
        // The fix enters through LocationManager, where the stub fused provider registered for GPS
        // updates on the main looper. Idling that looper delivers the fix before the fields are
        // read.
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // Coordinates come back in the digits they were set with, and the other fields come
        // straight from the preset Address.
        assertEquals("28.6315", text(activity, R.id.text11));
        assertEquals("77.2167", text(activity, R.id.text22));
        assertEquals("New Delhi", text(activity, R.id.text33));
        assertEquals("Delhi", text(activity, R.id.text44));
        assertEquals("India", text(activity, R.id.text55));
        assertEquals("110001", text(activity, R.id.text66));
        assertEquals("Connaught Place, New Delhi", text(activity, R.id.text77));
    }

    private AlertDialog clickInGpsDialog(int button) {
        // Takes the most recent dialog, so this must follow the open() that showed it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void gpsOffAsksToEnableIt() {
        LocationInformation activity = open(true, false);
        clickInGpsDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // A second screen is opened for the negative button, because the first has already been
        // sent to settings.
        activity = open(true, false);
        AlertDialog dialog = clickInGpsDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedFor() {
        LocationInformation activity = open(false, true);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both the request code 123 and the order, fine then coarse, are checked.
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);
    }
}
