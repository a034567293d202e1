/*
 * Keeps the process-wide SharedPreferences handle and editor in static fields once the Application
 * starts, and offers static string setters and getters, each pair bound to one key. onCreate must
 * have run before any static method is called, because until then both fields are null and every
 * call throws NullPointerException. Setters write with commit, so the value is on disk before they
 * return. Getters return an empty string when the key was never set.
 */
package com.zalvonix.callblocker.newcallerid.AppManager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;

@SuppressLint("CommitPrefEdits")
public class PreferenceManager extends Application {


    /**
     * Shared by all setters. SetSession writes through the editor made in onCreate, while each
     * other setter first replaces it with a fresh one.
     */
    static SharedPreferences.Editor prefEditor;
    static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();

        // The ads SDK is started here, once per process, before any preference access.
        AudienceNetworkAds.initialize(this);
        // Private mode keeps the file readable only by this app.
        preferences = getSharedPreferences("i3", MODE_PRIVATE);
        prefEditor = preferences.edit();
    }

    public static void SetSession(String value) {
        // commit blocks the calling thread on disk I/O, so a call from the main thread stalls it
        // until the write finishes.
        prefEditor.putString("user", value).commit();
    }

    public static String GetSession() {
        return preferences.getString("user", "");
    }

    public static void SetId(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("Id", value).commit();
    }

    public static String GetId() {
        return preferences.getString("Id", "");
    }

    public static void SetReferral(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("Referral", value).commit();
    }

    public static String GetReferral() {
        return preferences.getString("Referral", "");
    }

    public static void SetSpinTime(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("SpinTime", value).commit();
    }

    public static String GetSpinTime() {
        return preferences.getString("SpinTime", "");
    }


    public static void SetLoginYes(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("LoginYes", value).commit();
    }

    public static String GetLoginYes() {
        return preferences.getString("LoginYes", "");
    }

    public static void SetCheckbox1(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("Checkbox1", value).commit();
    }

    public static String GetCheckbox1() {
        return preferences.getString("Checkbox1", "");
    }

    public static void SetCheckbox2(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("Checkbox2", value).commit();
    }

    public static String GetCheckbox2() {
        return preferences.getString("Checkbox2", "");
    }

    public static void SetUserInfo(String value) {
        prefEditor = preferences.edit();
        prefEditor.putString("UserInfo", value).commit();
    }

    public static String GetUserInfo() {
        return preferences.getString("UserInfo", "");
    }
}
