/*
 * Checks that a typed phone number is ten digits starting with 7, 8 or 9, then looks up its first
 * four digits in a bundled text asset and shows the matching line's text in a card. The search
 * view's click listener trims and checks the input, then hands the four-digit prefix and the full
 * number to TextFileRead. TextFileRead reads the asset line by line and compares prefixes through
 * Number. The card and its two text views are shared state that each search hides and then fills
 * again.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zalvonix.callblocker.newcallerid.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SearchByUser extends AppCompatActivity {
    /**
     * Accepts exactly ten digits with a first digit of 7, 8 or 9: "9876543210" passes, while
     * "6876543210" and "98765" fail.
     */
    String PHONE_REGEX = "^[789]\\d{9}$";
    EditText number;
    CardView userinfo;
    TextView text1, text2;
    TextView search;
    String StringNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_user);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        Constant.loadNativeAdGoogle(SearchByUser.this,adContainer);
        TextView Title = findViewById(R.id.Title);
        Title.setText("Search User Information");

        number = findViewById(R.id.number);
        userinfo = findViewById(R.id.userinfo);
        userinfo.setVisibility(View.GONE);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        search = findViewById(R.id.search);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringNumber = number.getText().toString().trim();
                if (!StringNumber.equals("") && StringNumber.matches(PHONE_REGEX)) {
                    // Number cuts the input down to its first four characters, so "9876543210" is
                    // looked up as "9876".
                    TextFileRead(Number(StringNumber), StringNumber);
                } else {
                    number.setError("Enter Right Number.");
                    number.requestFocus();
                }
            }
        });
    }

    /**
     * The card is hidden until a line matches, and nothing is shown if the asset can't be read.
     */
    public void TextFileRead(String Number, String StringNumber) {
        final AssetManager assetManager = getAssets();
        String line;
        InputStream stream = null;
        // Hiding the card first stops an earlier result from staying on screen when nothing in the
        // asset matches.
        userinfo.setVisibility(View.GONE);
        try {

            stream = assetManager.open("findcompany/datacall.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            while ((line = reader.readLine()) != null) {
                // A line of four characters or fewer gives an empty prefix, which never matches
                // the four-digit search prefix.
                if (Number.matches(Number(line))) {
                    // For a line "9876,A,B,10" this removes "9876,", then ",10", then turns the
                    // next comma into a space, giving "A B".
                    String netwrok = line.replaceFirst(Number(line) + ",", "").replaceFirst(",10", "").replaceFirst(",", " ");
                    // Each matching line overwrites both text views, so when several lines match,
                    // the last one is what stays shown.
                    userinfo.setVisibility(View.VISIBLE);
                    text1.setText("Mobile No : " + StringNumber);
                    text2.setText("Network : " + netwrok);
                }
            }
        } catch (IOException e) {
        } finally {
            // The stream is closed in finally so that it is released after a read error as well as
            // after a normal finish.
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns the first four characters, or "" when the text is four characters or shorter, so
     * "9876" itself gives "".
     */
    private String Number(String name) {
        String nameStarts = "";
        if (name.length() > 4) {
            nameStarts = name.substring(0, 4);
        }
        return nameStarts;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
