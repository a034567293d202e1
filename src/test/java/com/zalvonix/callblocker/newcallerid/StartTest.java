/*
 * Resolves this package's MAIN/LAUNCHER activities through the package manager and expects exactly
 * seven. Each one is built with a copy of the launcher intent aimed at its class, and its manifest
 * label is compared with the text of its Title view. The printed line names each screen opened.
 */
package com.zalvonix.callblocker.newcallerid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start: opens every launcher entry of the manifest as a launcher does, and checks that each
 * screen shows the title it is listed under.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void eachLauncherEntryOpensItsScreen() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zalvonix.callblocker.newcallerid");
        List<ResolveInfo> entries = packageManager.queryIntentActivities(launcher, 0);
        assertEquals(7, entries.size());
        for (ResolveInfo entry : entries) {
            ActivityInfo info = entry.activityInfo;
            Intent intent = new Intent(launcher).setClassName(info.packageName, info.name);
            // Needs the fully qualified class name from the manifest. asSubclass throws
            // ClassCastException if the entry is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // A launcher screen without a Title view gives null here, and the next line then
            // throws.
            TextView title = activity.findViewById(R.id.Title);
            assertEquals(info.loadLabel(packageManager).toString(), title.getText().toString());
            System.out.println("Opened " + info.name + ": " + title.getText());
        }
    }
}
