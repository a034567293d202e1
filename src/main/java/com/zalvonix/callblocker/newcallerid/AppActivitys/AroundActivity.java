/*
 * Shows two checkboxes and keeps each one's state in PreferenceManager as a string: an empty value
 * means checked and a fixed label means unchecked. onCreate reads both stored values to set the
 * boxes, and each click writes the box's new state back.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.callblocker.newcallerid.AppManager.PreferenceManager;
import com.zalvonix.callblocker.newcallerid.R;

public class AroundActivity extends AppCompatActivity
{
    CheckBox check1,check2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        Constant.loadNativeAdGoogle(this, adContainer);

        TextView Title=findViewById(R.id.Title);
        Title.setText("Around Me Places");

        check1=findViewById(R.id.check1);
        check2=findViewById(R.id.check2);

        // Any non-empty stored value, including the label written on uncheck, shows the box
        // unchecked.
        if(PreferenceManager.GetCheckbox1().equals("")){
            check1.setChecked(true);
        }else {
            check1.setChecked(false);
        }

        if(PreferenceManager.GetCheckbox2().equals("")){
            check2.setChecked(true);
        }else {
            check2.setChecked(false);
        }

        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // By the time onClick runs the box has already toggled, so isChecked() is the new
                // state: checked clears the value, unchecked stores the label.
                if(check1.isChecked()==true){
                    PreferenceManager.SetCheckbox1("");
                }else {
                    PreferenceManager.SetCheckbox1("Outgoing");
                }
            }
        });

        // Same mapping as the first box, with its own preference and its own label.
        check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(check2.isChecked()==true){
                    PreferenceManager.SetCheckbox2("");
                }else {
                    PreferenceManager.SetCheckbox2("Incomming");
                }
            }
        });

    }
}
