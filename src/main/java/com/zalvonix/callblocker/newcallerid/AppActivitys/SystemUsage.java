/*
 * Shows battery, RAM and storage figures for the device next to an adaptive banner ad. onCreate
 * sets up the ad, then registers a battery broadcast receiver that rewrites the six battery text
 * views on each update. It then fills the RAM and storage views once through RAMDATA and
 * StorageSpce. Both of those pass megabyte counts to getFileSize for display. The receiver stays
 * registered from onCreate until onDestroy removes it.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.callblocker.newcallerid.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.text.DecimalFormat;

public class SystemUsage extends AppCompatActivity {
    TextView baterytext1, baterytext2, baterytext3, baterytext4, baterytext5, baterytext6, ramtext1, ramtext2, ramtext3, storagetext1, storagetext2, storagetext3;

    private ProgressBar mBatteryLevelProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_usage);

        // The completion listener does nothing, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The AdView is added to its container and given its unit id before loadBanner sets its
        // size and requests an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(Constant.admob_banner);
        adContainerView.addView(adView);
        loadBanner();

        TextView Title = findViewById(R.id.Title);
        Title.setText("System Usage Information");

        baterytext1 = findViewById(R.id.baterytext1);
        baterytext2 = findViewById(R.id.baterytext2);
        baterytext3 = findViewById(R.id.baterytext3);
        baterytext4 = findViewById(R.id.baterytext4);
        baterytext5 = findViewById(R.id.baterytext5);
        baterytext6 = findViewById(R.id.baterytext6);

        mBatteryLevelProgress = findViewById(R.id.progressBar);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state
        // right after registering and again on each change.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        RAMDATA();

        StorageSpce();
    }

    /**
     * Set by the receiver on each battery update and kept as fields between updates.
     */
    int deviceHealth;
    float batteryTemp;

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is shown as a percentage and used as the progress value as it is;
            // EXTRA_SCALE is not read.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            baterytext1.setText(String.valueOf(level) + "%");
            mBatteryLevelProgress.setProgress(level);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging, so a full, plugged-in device shows "Charging :
            // Connect".
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                baterytext2.setText("Charging : Connect");
                // At most one plug type matches, so one line is added under the charging text; an
                // unknown plug value (default -1) adds none.
                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                if (usbCharge) {
                    baterytext2.setText(baterytext2.getText() + "\nUSB Charging");
                }
                boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
                if (acCharge) {
                    baterytext2.setText(baterytext2.getText() + "\nAC Charging");
                }

                boolean wirelessCharger = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
                if (wirelessCharger) {
                    baterytext2.setText(baterytext2.getText() + "\nWireless Charging");
                }

            } else {
                baterytext2.setText("Charging : No Connect");
            }

            // The default of 0 matches none of the health constants, so the previous health text
            // is left unchanged.
            deviceHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_COLD) {
                baterytext3.setText(" Cold");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_DEAD) {
                baterytext3.setText(" Dead");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
                baterytext3.setText(" Good");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                baterytext3.setText(" OverHeat");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                baterytext3.setText(" Over voltage");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                baterytext3.setText(" Unknown");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                baterytext3.setText(" Unspecified Failure");
            }

            // The temperature extra is in tenths of a degree Celsius, so 312 is shown as 31.2 °C.
            batteryTemp = (float) intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            baterytext4.setText(" " + batteryTemp + " °C");

            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            baterytext5.setText(technology);

            // The voltage is shown as the raw integer from the extra, in millivolts.
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            baterytext6.setText("" + voltage);
        }
    };

    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Load a banner ad.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Turns the screen width from pixels into density-independent units for the adaptive banner;
     * for example, 1080 px at density 2.75 gives 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void RAMDATA() {
        ramtext1 = findViewById(R.id.ramtext1);
        ramtext2 = findViewById(R.id.ramtext2);
        ramtext3 = findViewById(R.id.ramtext3);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Dividing bytes by 1048576 gives whole megabytes, which is the unit getFileSize expects.
        long availableMegs = mi.availMem / 1048576L;
        long totalMegs = mi.totalMem / 1048576L;
        ramtext1.setText(getFileSize(totalMegs));
        ramtext2.setText(getFileSize((totalMegs - availableMegs)));
        ramtext3.setText(getFileSize(availableMegs));
    }

    /**
     * Used by getFileSize as the step between units, so 1024 MB counts as 1 GB.
     */
    private static final long KILOBYTE = 1024;

    /**
     * Takes a size in megabytes and picks the unit from its base-1024 logarithm: 3500 gives 1.177,
     * which truncates to 1, so the result is 3500/1024, shown as "3.4 GB". 512 stays "512 MB", and
     * zero or negative input returns "0" with no unit.
     */
    public static String getFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(KILOBYTE));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(KILOBYTE, digitGroups)) + " " + units[digitGroups];
    }

    public void StorageSpce() {
        storagetext1 = findViewById(R.id.storagetext1);
        storagetext2 = findViewById(R.id.storagetext2);
        storagetext3 = findViewById(R.id.storagetext3);
        // This free-space figure for external storage goes only to the debug log; the views are
        // filled from the totals computed below.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        Log.d("", "Available MB : " + availableBlocks * blockSize / 1048576);
        File internal = Environment.getRootDirectory();
        File external = Environment.getExternalStorageDirectory();
        StatFs stat_int;
        StatFs stat_exf;
        long int_avail, int_total, exf_avail, exf_total, total, avail, used;
        // From API 18 the long getters are used; the older branch casts to long before
        // multiplying, so large block counts do not overflow int.
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            stat_int = new StatFs(internal.getAbsolutePath());
            stat_exf = new StatFs(external.getAbsolutePath());
            // Total and available space are sums over the root system partition and external
            // storage, each first converted to megabytes.
            int_total = (stat_int.getBlockCountLong() * stat_int.getBlockSizeLong() / 1048576L);
            int_avail = (stat_int.getAvailableBlocksLong() * stat_int.getBlockSizeLong() / 1048576L);
            exf_total = (stat_exf.getBlockCountLong() * stat_exf.getBlockSizeLong() / 1048576L);
            exf_avail = (stat_exf.getAvailableBlocksLong() * stat_exf.getBlockSizeLong() / 1048576L);
            total = int_total + exf_total;
            avail = int_avail + exf_avail;
        } else {
            stat_int = new StatFs(internal.getAbsolutePath());
            stat_exf = new StatFs(external.getAbsolutePath());
            int_total = (long) stat_int.getBlockCount() * stat_int.getBlockSize() / 1048576L;
            int_avail = (long) stat_int.getAvailableBlocks() * stat_int.getBlockSize() / 1048576L;
            exf_total = (long) stat_exf.getBlockCount() * stat_exf.getBlockSize() / 1048576;
            exf_avail = (long) stat_exf.getAvailableBlocks() * stat_exf.getBlockSize() / 1048576;
            total = int_total + exf_total;
            avail = int_avail + exf_avail;
        }
        // Used space is the summed total minus the summed available space, in megabytes.
        used = total - avail;
        storagetext1.setText(getFileSize(total));
        storagetext2.setText(getFileSize(used));
        storagetext3.setText(getFileSize(avail));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that onCreate registered, so no battery updates reach the views
        // after the activity is destroyed.
        unregisterReceiver(mBatInfoReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
