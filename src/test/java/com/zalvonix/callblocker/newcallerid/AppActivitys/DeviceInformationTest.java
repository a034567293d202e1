/*
 * Opens DeviceInformation and checks eight label and value pairs. Each entry of rows pairs a label
 * view id with its value view id, and the entry of expected at the same index gives the label text
 * and the android.os.Build field the value should show.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.widget.TextView;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationTest {
    @Test
    public void eachLabelStandsBesideItsValue() {
        DeviceInformation activity = Robolectric.buildActivity(DeviceInformation.class).setup().get();
        // Each value id repeats its label id's digit, as text1 with text11. rows and expected must
        // keep the same order and length, or the loop compares the wrong pair or overruns.
        int[][] rows = {{R.id.text1, R.id.text11}, {R.id.text2, R.id.text22}, {R.id.text3, R.id.text33},
                {R.id.text4, R.id.text44}, {R.id.text5, R.id.text55}, {R.id.text6, R.id.text66},
                {R.id.text7, R.id.text77}, {R.id.text8, R.id.text88}};
        String[][] expected = {{"Device Brand", Build.BRAND}, {"CPU Info", Build.CPU_ABI},
                {"Display Info", Build.DISPLAY}, {"Device  Hardware", Build.HARDWARE},
                {"Company Host", Build.HOST}, {"Manufacturer", Build.MANUFACTURER},
                {"Model", Build.MODEL}, {"Device Product", Build.PRODUCT}};
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < 2; j++) {
                assertEquals(expected[i][j], ((TextView) activity.findViewById(rows[i][j])).getText().toString());
            }
        }
    }
}
