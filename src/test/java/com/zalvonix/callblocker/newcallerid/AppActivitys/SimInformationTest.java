/*
 * Opens SimInformation and checks that each of five text views begins with its own expected block
 * of balance-check code and the first entry that follows it.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimInformationTest {
    @Test
    public void eachBlockIsInItsView() {
        SimInformation activity = Robolectric.buildActivity(SimInformation.class).setup().get();
        int[] views = {R.id.text11, R.id.text22, R.id.text33, R.id.text44, R.id.text55};
        String[] starts = {" Balance Check - *141# \n Offer - *121#", " Balance Check - *121# \n Net Balance Check",
                " Balance Check - *333# \n Caller Tune", " Balance Check - *123# \n Internet Balance",
                " Balance Check - *123# \n Best Offer Check"};
        for (int i = 0; i < views.length; i++) {
            String block = ((TextView) activity.findViewById(views[i])).getText().toString();
            // Only the start is compared, so later lines of a block may change. The block text
            // itself is the failure message.
            assertTrue(block, block.startsWith(starts[i]));
        }
    }
}
