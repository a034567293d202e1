/*
 * Shows a fixed list of bank contact entries in a RecyclerView, with an adaptive banner ad in a
 * container above it. onCreate first starts the Mobile Ads SDK, creates the AdView, adds it to the
 * container and loads it. It then binds the still empty BankList to the adapter and finally fills
 * the list in prepareMovieData. The entries come only from the string literals in
 * prepareMovieData.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonix.callblocker.newcallerid.AppAdapter.BankAdapter;
import com.zalvonix.callblocker.newcallerid.AppModel.BankItem;
import com.zalvonix.callblocker.newcallerid.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class BankInformation extends AppCompatActivity {
    /**
     * Backing data for the adapter; empty until prepareMovieData appends the entries after
     * setAdapter.
     */
    private List<BankItem> BankList = new ArrayList<BankItem>();
    /**
     * Scratch reference reassigned for each entry; after prepareMovieData it holds the last one
     * added.
     */
    BankItem movie;
    private BankAdapter mAdapter;
    private RecyclerView recyclerView;
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Needs adView to already have its unit ID and be attached to the container, as onCreate
     * arranges; the size is set before loadAd because a banner must have a size before it can
     * load.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent pixels, the unit the adaptive
     * banner size expects; for example 1080 px at density 2.625 gives 411.4, which the int cast
     * truncates to 411 dp.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive size for the current orientation, so the SDK picks the
        // banner height for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_information);


        // The completion listener is empty, so the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Locate the FrameLayout in your View
        adContainerView = findViewById(R.id.ad_view_container);

        // Initialize the Banner Ad and add it to the FrameLayout
        adView = new AdView(this);
        adView.setAdUnitId(Constant.admob_banner);
        // The AdView is created in code, so it has to be added to the container before it can show
        // anything.
        adContainerView.addView(adView);
        loadBanner();

        TextView Title = findViewById(R.id.Title);
        Title.setText("Bank Information");

        recyclerView = findViewById(R.id.recycler_view);
        // The adapter receives the list while it is still empty; the entries are added afterwards.
        mAdapter = new BankAdapter(BankList, BankInformation.this);
        // Vertical list by default; the layout manager gets the application context rather than
        // the activity.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        prepareMovieData();
    }

    /**
     * Appends 40 entries in a fixed order, each built from a name and two number strings, then
     * notifies the adapter once. Where no second number is given, the literal "No Number" is
     * stored, so that field can hold display text rather than a number. Calling this a second time
     * would append all the entries again.
     */
    private void prepareMovieData() {


        // First argument is the display name, then two numbers kept as literal strings with their
        // spaces and any leading zero or country prefix.
        movie = new BankItem("AXIS BANK", "1800 419 5959", "09225892258");
        BankList.add(movie);

        movie = new BankItem("ANDHRA BANK", "1800 425 1515", "09223011300");
        BankList.add(movie);

        movie = new BankItem("ALLAHABAD BANK", "1800 226 061", "09224150150");
        BankList.add(movie);

        movie = new BankItem("BANK OF BARODA", "1800 102 4455", "09223011311");
        BankList.add(movie);

        movie = new BankItem("BHARATIYA MAHILA BANK", "01147472100", "No Number");
        BankList.add(movie);

        movie = new BankItem("DHANLAXMI BANK", "1800 425 1747", "+918067747700");
        BankList.add(movie);

        movie = new BankItem("IDBI BANK", "1800 200 1947", "09212993399");

        BankList.add(movie);

        movie = new BankItem("KOTAK MAHINDRA BANK", "1800 102 6022", "18002740110");
        BankList.add(movie);

        movie = new BankItem("SYNDICATE BANK", "1800 425 5784", "09241442255");
        BankList.add(movie);

        movie = new BankItem("PUNJAB NATIONAL BANK (PNB)", "1800 122 222", "01202490000");
        BankList.add(movie);

        movie = new BankItem("ICICI BANK", "1800 102 4242", "02230256767");
        BankList.add(movie);

        movie = new BankItem("HDFC BANK", "1800 227 227", "18002703355");
        BankList.add(movie);

        movie = new BankItem("BANK OF INDIA", "1800 22 0229", "09015135135");
        BankList.add(movie);

        movie = new BankItem("CANARA BANK", "1800 425 0018", "09289292892");
        BankList.add(movie);

        movie = new BankItem("CENTRAL BANK OF INDIA", "1800 200 1911", "09222250000");
        BankList.add(movie);

        movie = new BankItem("KARNATAKA BANK", "1800 425 1444", "18004251446");
        BankList.add(movie);

        movie = new BankItem("INDIAN BANK ", "1800 4250 0000", "9444394443");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF INDIA", "1800 425 3800", "No Number");
        BankList.add(movie);

        movie = new BankItem("UNION BANK OF INDIA", "1800 208 2244", "09223008586");
        BankList.add(movie);

        movie = new BankItem("UCO BANK", "1800 103 0123", "09278792787");
        BankList.add(movie);

        movie = new BankItem("VIJAYA BANK", "1800 425 5885", "18002665555");
        BankList.add(movie);

        movie = new BankItem("YES BANK", "1800 2000", "09840909000");
        BankList.add(movie);


        movie = new BankItem("KARUR VYSYA BANK", "1860 200 1916", "No Number");
        BankList.add(movie);

        movie = new BankItem("FEDERAL BANK", "1800 420 1199", "No Number");
        BankList.add(movie);

        movie = new BankItem("INDIAN OVERSEAS BANK ", "1800 425 4445", "No Number");
        BankList.add(movie);

        movie = new BankItem("SOUTH INDIAN BANK", "1800 843 1800", "No Number");
        BankList.add(movie);

        movie = new BankItem("SARASWAT BANK", "1800 22 9999", "No Number");
        BankList.add(movie);

        movie = new BankItem("CORPORATION BANK", "1800 445 3555", "No Number");
        BankList.add(movie);

        movie = new BankItem("PUNJAB SIND BANK", "1800 419 8300", "No Number");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF HYDERABAD (SBH)", "1800 425 1825", "No Number");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF PATIALA", "1800 180 2010", "No Number");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF TRAVANCORE", "1800 425 7733", "No Number");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF MYSORE", "1800 425 2244", "No Number");
        BankList.add(movie);

        movie = new BankItem("STATE BANK OF BIKANER AND JAIPUR", "1800 180 6005", "No Number");
        BankList.add(movie);

        movie = new BankItem("CITI BANK", "1800 44 2265", "9880752484");
        BankList.add(movie);

        movie = new BankItem("LORD KRISHNA BANK", "1800 11 2300", "No Number");
        BankList.add(movie);

        movie = new BankItem("ORIENTAL BANK OF COMMERCE", "1800 180 1235", "9915622622");
        BankList.add(movie);

        movie = new BankItem("ABN AMRO BANK", "1800 11 2224", "No Number");
        BankList.add(movie);

        movie = new BankItem("Dena Bank", "09289356677", "09289356677");
        BankList.add(movie);

        movie = new BankItem("United Bank", "9223173933", "9223173933");
        BankList.add(movie);

        // Needed because the items were added after setAdapter; one full refresh covers all 40
        // appends.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Only defers to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
