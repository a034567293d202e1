/*
 * Checks AroundActivity's two check boxes against PreferenceManager. Both start ticked, and a
 * click unticks each one and stores a word for it. Every box() call builds a new screen, so what
 * it shows comes from the stored values rather than from the earlier view.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.zalvonix.callblocker.newcallerid.AppManager.PreferenceManager;
import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AroundActivityTest {
    private static CheckBox box(int id) {
        return Robolectric.buildActivity(AroundActivity.class).setup().get().findViewById(id);
    }

    @Test
    public void boxesAreKeptInPreferences() {
        CheckBox check1 = box(R.id.check1);
        CheckBox check2 = box(R.id.check2);
        assertTrue(check1.isChecked());
        assertTrue(check2.isChecked());

        check1.performClick();
        check2.performClick();
        assertEquals("Outgoing", PreferenceManager.GetCheckbox1());
        assertEquals("Incomming", PreferenceManager.GetCheckbox2());
        assertFalse(box(R.id.check1).isChecked());
        assertFalse(box(R.id.check2).isChecked());

        // Ticking check1 again clears its stored value, and the next screen shows it ticked.
        box(R.id.check1).performClick();
        assertEquals("", PreferenceManager.GetCheckbox1());
        assertTrue(box(R.id.check1).isChecked());
    }
}
