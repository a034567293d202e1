/*
 * Types a number into SearchByUser and clicks search, then reads the result card, its two lines
 * and the input's error. A known prefix fills and shows the card, an unknown one hides it with no
 * error, and an empty or wrong number sets the error and keeps the card hidden.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchByUserTest {
    /**
     * JUnit makes a new test instance for each method, so these fields give every test a fresh
     * screen.
     */
    private final SearchByUser activity = Robolectric.buildActivity(SearchByUser.class).setup().get();
    private final EditText number = activity.findViewById(R.id.number);
    private final View card = activity.findViewById(R.id.userinfo);

    private void search(String typed) {
        number.setText(typed);
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void aKnownPrefixShowsTheNetwork() {
        search("9810123456");
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Mobile No : 9810123456", ((TextView) activity.findViewById(R.id.text1)).getText().toString());
        assertEquals("Network : Airtel Delhi", ((TextView) activity.findViewById(R.id.text2)).getText().toString());
        assertNull(number.getError());
    }

    @Test
    public void anUnknownPrefixHidesTheCard() {
        // Searching a known number first shows the card, so the second search proves that an
        // unknown prefix hides it again.
        search("9810123456");
        search("7000012345");
        assertEquals(View.GONE, card.getVisibility());
        assertNull(number.getError());
    }

    @Test
    public void aWrongNumberIsRefused() {
        for (String typed : new String[]{"", "6810123456"}) {
            search(typed);
            assertEquals("Enter Right Number.", number.getError().toString());
            assertEquals(View.GONE, card.getVisibility());
        }
    }
}
