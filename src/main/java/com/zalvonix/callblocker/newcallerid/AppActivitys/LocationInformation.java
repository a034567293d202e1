/*
 * Shows the device's latitude, longitude and reverse-geocoded address parts, refreshed by fused
 * location updates from Google Play services. The lifecycle drives the flow: onCreate builds the
 * GoogleApiClient and a one-minute LocationRequest, onStart connects, onConnected and onResume
 * (once connected) start updates, onPause removes them and onStop disconnects. Each new location
 * reaches LocationChangeListener, which stores it with a time stamp and calls updateUI to geocode
 * it and fill seven text views. On every resume the GPS provider is also checked, and a dialog
 * offers either the location settings or closing the screen.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvonix.callblocker.newcallerid.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class LocationInformation extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final static String TAG = "LocationInfoActivity";

    LinearLayout showMap;
    /**
     * Value views in display order: latitude, longitude, city, state, country, postal code and the
     * first address line.
     */
    TextView text11, text22, text33, text44, text55, text66, text77;

    LocationRequest mLocationRequest;
    /**
     * One instance is used both to request and to remove updates, so the removal matches the
     * registered listener.
     */
    LocationChangeListener mLocationListener = new LocationChangeListener();
    GoogleApiClient mGoogleApiClient;
    /**
     * Latest location, null until the first update arrives; while it is null, updateUI skips all
     * work and getGeocoderAddress returns null.
     */
    Location mCurrentLocation;
    String mLastUpdateTime;
    LatLng currentLocation;

    LocationManager locationManager;
    Geocoder geocoder;
    /**
     * Result of the last geocoding call; getAddressLine reads this field, so it is current only
     * after getGeocoderAddress has run.
     */
    List<Address> addresses;
    /**
     * Asks the geocoder for at most one address, the only one that updateUI and getAddressLine
     * read.
     */
    int geocoderMaxResults = 1;

    private boolean mResolvingError = false;

    /**
     * Stores the new location and refreshes the screen.
     */
    class LocationChangeListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            mCurrentLocation = location;
            // Wall-clock time at which this location was delivered, in the default locale's time
            // format.
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
            updateUI();
        }
    }

    /**
     * Class responsible for reopening location screen
     *
     */
    class ReopenClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The application context here only names the target class; the activity itself starts
            // it.
            startActivity(new Intent(getApplicationContext(), LocationInformation.class));
        }
    }

    /**
     * Re-runs the resume logic on click.
     */
    class ResumeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Calls onResume directly, which restarts updates if the client is connected and
            // checks the GPS provider again.
            onResume();
        }
    }

    /**
     * Not handed on: updates are removed with mLocationListener, the listener that requested them.
     */
    class RemoveUpdatesListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            mCurrentLocation = location;
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
            updateUI();
        }
    }

    protected void createLocationRequest() {
        // Interval and fastest interval are both 60000 ms, so locations arrive about once a minute
        // and no faster, even when other apps request more often; balanced power aims at roughly
        // block-level accuracy.
        mLocationRequest = new LocationRequest();
     // interval time to get the location in millisecs
        mLocationRequest.setInterval(60000);

        // fastest interval time in millisecs
        mLocationRequest.setFastestInterval(60000);

        // setting priority on location request
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * Checks for Google Play services and shows an error dialog when missing.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        Log.d(TAG, "onStart fired .google play .............");
        if (status == ConnectionResult.SUCCESS) {
            return true;
        } else {
            // The error dialog uses request code 0. There is none for an error the user can't resolve.
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 0);
            if (errorDialog != null) errorDialog.show();
            return false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_information);


        LinearLayout adContainer = findViewById(R.id.banner_container);
        Constant.loadNativeAdGoogle(this, adContainer);

        isGooglePlayServicesAvailable();
        // Used only in onResume, to ask whether the GPS provider is enabled.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if(Build.VERSION.SDK_INT >= 9) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
        }
        // The request is built once here and reused every time updates are started.
        createLocationRequest();

        TextView Title = findViewById(R.id.Title);
        Title.setText("Location Information");
        text11 = findViewById(R.id.text11);
        text22 = findViewById(R.id.text22);
        text33 = findViewById(R.id.text33);
        text44 = findViewById(R.id.text44);
        text55 = findViewById(R.id.text55);
        text66 = findViewById(R.id.text66);
        text77 = findViewById(R.id.text77);

    }

    /**
     * Method starts an intent for getting the GPS settings up.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user has to pick Enable
        // or Cancel.
        alertDialogBuilder.setMessage("GPS is disabled. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Enable", new EnableGpsClickListener());
        alertDialogBuilder.setNegativeButton("Cancel", new CancelClickListener());
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Class responsible for enabling gps.
     *
     */
    class EnableGpsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(final DialogInterface dialog, final int id) {
            // Opens the system location settings; when the user returns, onResume checks the
            // provider again and shows the dialog anew if GPS is still off.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * Class responsible for cancellation.
     *
     */
    class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(final DialogInterface dialog, final int id) {
            // Declining GPS closes this screen as well as the dialog.
            dialog.cancel();
            LocationInformation.this.finish();
        }
    }

    /**
     * Called when the Activity is starts.
     */

    @Override
    public void onStart() {
        super.onStart();

        Log.d(TAG, "onStart fired ..............");
        // connect() is asynchronous, so updates start in onConnected, because onResume may run
        // before the connection completes.
        mGoogleApiClient.connect();
    }

    /**
     * Called when the Activity is stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        Log.d(TAG, "onStop fired ..............");
        // Updates were already removed in onPause, which always runs before onStop.
        mGoogleApiClient.disconnect();

        Log.d(TAG, "isConnected ...............: " + mGoogleApiClient.isConnected());
    }

    /**
     * Called when the Activity is going to be destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when the Activity becomes invisible.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // FusedLocationApi calls need a connected client, so updates are removed only while it is
        // connected.
        if(mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    /**
     * Remove location updates from the FusedLocationApi.
     */
    protected void stopLocationUpdates() {
        // Must pass the same mLocationListener that startLocationUpdates registered, or the
        // updates keep coming.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationListener);
        Log.d(TAG, "Location update stopped .......................");
    }

    /**
     * Call when the Activity is made visible.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the client is usually still connecting, and onConnected starts the
        // updates instead; later resumes after a pause restart them here.
        if(mGoogleApiClient.isConnected()) {
            startLocationUpdates();
            Log.d(TAG, "Location update resumed .....................");
        }
        // Checked on every resume, so the dialog reappears after returning from settings while GPS
        // is still off.
        if (!locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            showGPSDisabledAlertToUser();
        }
    }

    /**
     * Call when the Google client is connected
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected - isConnected ...............: " + mGoogleApiClient.isConnected());
        // Can run alongside the call in onResume; each request with the same listener replaces the
        // previous one.
        startLocationUpdates();
    }

    /**
     * Requests location updates, or the location permissions when they are not granted yet.
     */
    protected void startLocationUpdates() {
        // Both fine and coarse permission must be granted; if either is missing, both are
        // requested under code 123 and no updates start, so updates begin on a later call from
        // onResume or onConnected.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(LocationInformation.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);
        }

    }

    /**
     * Call when the connection to the Google service gets suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Call when the connection to the Google service gets failed.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        new StringBuilder().append("Connection failed: ")
                .append(result.toString());
    }

    /**
     * Method returns the google Geocoder address.
     */
    public List<Address> getGeocoderAddress(Context context) {
        if (mCurrentLocation != null) {
            try {
                // convert latitude and longitude to corresponding address
                geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                // Looks up at most geocoderMaxResults addresses for the location, in English, and
                // also stores them in the addresses field.
                addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), geocoderMaxResults);
                Log.d(TAG, "Address in Geocoder" + addresses);
                return addresses;
            } catch (Throwable e) {
                Log.e(TAG, "Impossible to connect to Geocoder", e);
                return null;
            }
        } else {
            // No location yet gives null, which updateUI treats the same as no address found.
            return null;
        }
    }

    /**
     * Method returns the google Geocoder address with lines by line.
     */
    public String getAddressLine(Context context) {
        StringBuilder returnAddress = new StringBuilder();
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            LinkedHashMap<String, String> addresslines = new LinkedHashMap<>();
            addresslines.put("Address Line 0", address.getAddressLine(0));
            addresslines.put("Address Line 1", address.getAddressLine(1));
            addresslines.put("Address Line 2", address.getAddressLine(2));
            addresslines.put("Address Line 3", address.getAddressLine(3));

            String addressString1 = addresslines.get("Address Line 1");
            String addressString2 = addresslines.get("Address Line 2");
            String addressString3 = addresslines.get("Address Line 3");


            // Address.getAddressLine returns null for an index past the last line, and
            // StringBuilder writes null as the text "null"; for example, a one-line address gives
            // "null\nnull [null].".
            returnAddress.append(addressString1).append("\n").append(addressString2)
                    .append(" [").append(addressString3).append("].");
            return returnAddress.toString();
        } else {
            // No stored address gives null rather than an empty string.
            return null;
        }
    }

    /**
     * UI update for new incoming location.
     */

    private void updateUI() {
        Log.d(TAG, "UI update initiated .............");
        // Without a location nothing happens, and the views keep their previous text.
        if (null != mCurrentLocation) {
            String latitude = String.valueOf(mCurrentLocation.getLatitude());
            String longitude = String.valueOf(mCurrentLocation.getLongitude());
            // Geocodes on each update, so the address shown follows the latest location.
            addresses = getGeocoderAddress(getApplicationContext());

            // If geocoding fails or finds nothing, the views keep their previous values, but
            // currentLocation below is still updated.
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                String country = address.getCountryName();
                String state = address.getAdminArea();
                String zip = address.getPostalCode();
                // Any of these values may be null, which TextView.setText shows as empty text.
                String knownName = address.getAddressLine(0);
                getAddressLine(LocationInformation.this);
                text11.setText(latitude);
                text22.setText(longitude);
                text33.setText(city);
                text44.setText(state);
                text55.setText(country);
                text66.setText(zip);
                text77.setText(knownName);
            }

            currentLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
