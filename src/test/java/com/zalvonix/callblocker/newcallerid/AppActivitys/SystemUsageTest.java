/*
 * Checks SystemUsage's battery, memory and storage figures. battery() builds an
 * ACTION_BATTERY_CHANGED intent with fixed level, temperature, technology and voltage, and with
 * status, plug and health chosen by the caller. One test seeds a sticky broadcast, memory info and
 * file-system stats before opening the screen. Another sends live broadcasts to an open screen. A
 * third calls the static getFileSize directly.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SystemUsageTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private static Intent battery(int status, int plugged, int health) {
        // Level and temperature are raw values: 57 shows as 57%, and 315 shows divided by ten as
        // 31.5 °C.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
    }

    private static String text(SystemUsage activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryMemoryAndStorageShow() {
        // Sent sticky before the screen opens, so its receiver gets this intent as soon as it
        // registers.
        application.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 MB total and 1536 MB free give the expected 4 GB and 1.5 GB, and their difference,
        // 2560 MB, gives 2.5 GB.
        memory.totalMem = 4096L * 1048576;
        memory.availMem = 1536L * 1048576;
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // ShadowStatFs counts 4096-byte blocks. The root has 262144 blocks (1 GB), none free, and
        // external storage has 786432 blocks (3 GB) with 256000 free (1000 MB). That gives 4096 MB
        // total, 1000 MB free and 3096 MB not free, which match the expected 4 GB, 1,000 MB and 3
        // GB.
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 262144, 0, 0);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 786432, 256000, 256000);

        SystemUsage activity = Robolectric.buildActivity(SystemUsage.class).setup().get();

        assertEquals("57%", text(activity, R.id.baterytext1));
        assertEquals(57, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals("Charging : Connect\nUSB Charging", text(activity, R.id.baterytext2));
        assertEquals(" Good", text(activity, R.id.baterytext3));
        assertEquals(" 31.5 °C", text(activity, R.id.baterytext4));
        assertEquals("Li-ion", text(activity, R.id.baterytext5));
        assertEquals("4100", text(activity, R.id.baterytext6));
        assertEquals("4 GB", text(activity, R.id.ramtext1));
        assertEquals("2.5 GB", text(activity, R.id.ramtext2));
        assertEquals("1.5 GB", text(activity, R.id.ramtext3));
        assertEquals("4 GB", text(activity, R.id.storagetext1));
        assertEquals("3 GB", text(activity, R.id.storagetext2));
        assertEquals("1,000 MB", text(activity, R.id.storagetext3));
    }

    @Test
    public void chargingAndHealthBranches() {
        SystemUsage activity = Robolectric.buildActivity(SystemUsage.class).setup().get();
        // Not sticky, so only a receiver already registered by the open screen sees it. Idling the
        // main looper delivers it.
        application.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_FULL,
                BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Charging : Connect\nAC Charging", text(activity, R.id.baterytext2));
        assertEquals(" OverHeat", text(activity, R.id.baterytext3));

        // With discharging status and plug 0, the charging text shows no connection. Health 0
        // leaves the earlier health text in place.
        application.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Charging : No Connect", text(activity, R.id.baterytext2));
        assertEquals(" OverHeat", text(activity, R.id.baterytext3));
    }

    @Test
    public void fileSizesAcrossUnits() {
        assertEquals("0", SystemUsage.getFileSize(0));
        assertEquals("0", SystemUsage.getFileSize(-5));
        // Input is in MB: 512 stays below 1024, 3500 / 1024 ≈ 3.42 shows to one decimal as 3.4 GB,
        // and 2 × 1024 × 1024 MB is exactly 2 TB.
        assertEquals("512 MB", SystemUsage.getFileSize(512));
        assertEquals("3.4 GB", SystemUsage.getFileSize(3500));
        assertEquals("2 TB", SystemUsage.getFileSize(2L * 1024 * 1024));
    }
}
