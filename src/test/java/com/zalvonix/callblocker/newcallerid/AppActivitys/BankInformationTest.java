/*
 * Opens BankInformation and checks its RecyclerView adapter: forty entries, the first laid-out
 * row, and rows 4 and 39 bound by hand through one view holder. Each row is read as name, first
 * number and second number joined by " | ".
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonix.callblocker.newcallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankInformationTest {
    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.text1)).getText() + " | "
                + ((TextView) row.findViewById(R.id.text2)).getText() + " | "
                + ((TextView) row.findViewById(R.id.text3)).getText();
    }

    @Test
    public void listShowsEveryEntryWithBothNumbers() {
        BankInformation activity = Robolectric.buildActivity(BankInformation.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(40, adapter.getItemCount());
        assertEquals("AXIS BANK | 1800 419 5959 | 09225892258", row(list.getChildAt(0)));

        // Late rows need not be laid out on the test screen, so the holder is created and bound
        // directly. Rebinding the same holder also shows that every field is overwritten, not left
        // from the earlier item.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 4);
        assertEquals("BHARATIYA MAHILA BANK | 01147472100 | No Number", row(holder.itemView));
        adapter.bindViewHolder(holder, 39);
        assertEquals("United Bank | 9223173933 | 9223173933", row(holder.itemView));
    }
}
