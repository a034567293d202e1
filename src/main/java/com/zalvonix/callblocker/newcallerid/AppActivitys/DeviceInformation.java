/*
 * Reads eight fixed build properties from android.os.Build and shows each one as a label and value
 * pair on the screen, below a native ad container. Each pair uses two views: textN holds the label
 * and textNN holds its value, with N running from 1 to 8.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.callblocker.newcallerid.R;

public class DeviceInformation extends AppCompatActivity {

    TextView text1, text11;
    TextView text2, text22;
    TextView text3, text33;
    TextView text4, text44;
    TextView text5, text55;
    TextView text6, text66;
    TextView text7, text77;
    TextView text8, text88;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_information);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        Constant.loadNativeAdGoogle(this, adContainer);

        TextView Title = findViewById(R.id.Title);
        Title.setText("Device Information");

        // These are constants fixed in the system image, so reading them once in onCreate is
        // enough, and they need no permission.
        String brand = Build.BRAND;
        // CPU_ABI gives only the primary ABI name of the device.
        String cpu_abi = Build.CPU_ABI;
        String display = Build.DISPLAY;
        String hardware = Build.HARDWARE;
        // HOST is the name of the machine the system build was made on, and it is shown under the
        // "Company Host" label.
        String host = Build.HOST;
        String manufacturer = Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String product = Build.PRODUCT;

        text1 = findViewById(R.id.text1);
        text11 = findViewById(R.id.text11);
        text2 = findViewById(R.id.text2);
        text22 = findViewById(R.id.text22);
        text3 = findViewById(R.id.text3);
        text33 = findViewById(R.id.text33);
        text4 = findViewById(R.id.text4);
        text44 = findViewById(R.id.text44);
        text5 = findViewById(R.id.text5);
        text55 = findViewById(R.id.text55);
        text6 = findViewById(R.id.text6);
        text66 = findViewById(R.id.text66);
        text7 = findViewById(R.id.text7);
        text77 = findViewById(R.id.text77);
        text8 = findViewById(R.id.text8);
        text88 = findViewById(R.id.text88);

        // Labels and values are set in matching pairs; reordering these fields means moving both
        // views of a pair together.
        text1.setText("Device Brand");
        text11.setText(brand);
        text2.setText("CPU Info");
        text22.setText(cpu_abi);
        text3.setText("Display Info");
        text33.setText(display);
        text4.setText("Device  Hardware");
        text44.setText(hardware);
        text5.setText("Company Host");
        text55.setText(host);
        text6.setText("Manufacturer");
        text66.setText(manufacturer);
        text7.setText("Model");
        text77.setText(model);
        text8.setText("Device Product");
        text88.setText(product);

    }
}
