/*
 * Binds BankItem entries to RecyclerView rows. onCreateViewHolder inflates bank_list_row with the
 * adapter's context, the holder finds the three text views once per row, and onBindViewHolder
 * fills them from the item at the bound position. getItemCount reads the list's size on every
 * call, so the list must be non-null.
 */
package com.zalvonix.callblocker.newcallerid.AppAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonix.callblocker.newcallerid.AppModel.BankItem;
import com.zalvonix.callblocker.newcallerid.R;

import java.util.List;

/**
 * Shows each BankItem as a row with its name and both numbers. It reads the list it is given, so
 * items added to that list show after notifyDataSetChanged.
 */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.MyViewHolder> {
    private List<BankItem> BankList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView BankName, BankCustomer, Balance;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row and reused on every rebind. An id missing
            // from the layout leaves its field null, and binding then throws.
            BankName = view.findViewById(R.id.text1);
            BankCustomer = view.findViewById(R.id.text2);
            Balance = view.findViewById(R.id.text3);
        }
    }

    public BankAdapter(List<BankItem> BankList, Context context) {
        this.BankList = BankList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding the row to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.bank_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BankItem item = BankList.get(position);
        holder.BankName.setText(item.getBankName());
        holder.BankCustomer.setText(item.getBankCustomer());
        holder.Balance.setText(item.getBalance());
    }

    @Override
    public int getItemCount() {
        return BankList.size();
    }
}
