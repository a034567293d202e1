/*
 * Shows a static reference screen: two native ad slots and five text blocks, each listing several
 * dial codes or SMS commands for one network. The text is fixed in code and is not read from the
 * device or the SIM.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.callblocker.newcallerid.R;

public class SimInformation extends AppCompatActivity {
    TextView text11, text22, text33, text44, text55;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_information);

        // Each of the two layout containers gets its own native ad request through
        // Constant.loadNativeAdGoogle.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        Constant.loadNativeAdGoogle(SimInformation.this,adContainer);
        LinearLayout adContainer1 = findViewById(R.id.banner_container1);
        Constant.loadNativeAdGoogle(SimInformation.this,adContainer1);

        TextView Title = findViewById(R.id.Title);
        Title.setText("SIM Information");

        text11 = findViewById(R.id.text11);
        text22 = findViewById(R.id.text22);
        text33 = findViewById(R.id.text33);
        text44 = findViewById(R.id.text44);
        text55 = findViewById(R.id.text55);

        // Each string puts one "name - code" entry per line, separated by " \n ", so the text view
        // shows one entry per row with a space of indent.
        String text11_string = " Balance Check - *141# \n Offer - *121# \n Miss Call Alert - *888*810# \n Data balance check code - *111*2*2# \n CallerTune Service - *567#";
        String text22_string = " Balance Check - *121# \n Net Balance Check - *125# \n SMS Balance - *161*1# \n Dialer Tone - *129# \n Missed Call Alert Activation - *333*5# \n All In One - *191*1#";
        String text33_string = " Balance Check - *333# \n Caller Tune Activation - *333*3*1*1# \n Check net balance - use MyJio app \n Check prepaid balance - sms BAL to 199 \n Check bill amount - sms BILL to 199";
        String text44_string = " Balance Check - *123# \n Internet Balance - *124# \n DND Service - Call on 1909 \n Balance & Validity Check - *123*1# \n Check Balance & Validity  Data Balance Enquiry - *234#";
        String text55_string = " Balance Check - *123# \n Best Offer Check - *121*1# \n SIM Phone Number - *282# \n Data Balance Check - *121*2# \n Miss Call Alert Service - *888#";
        // Each string goes into the text view with the matching number, for example text11_string
        // into text11.
        text11.setText(text11_string);
        text22.setText(text22_string);
        text33.setText(text33_string);
        text44.setText(text44_string);
        text55.setText(text55_string);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
