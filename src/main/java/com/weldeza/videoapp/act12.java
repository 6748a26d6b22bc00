/*
 * Loads a banner ad, runs the package check in verifyIntegrity, then loads an interstitial whose
 * ad unit id comes from getSecretKey. Its static helpers are also called from other screens. Back
 * opens act14, and show_video_appscan opens act196, showing the interstitial only once it has
 * loaded.
 */
package com.weldeza.videoapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class act12 extends AppCompatActivity {

    private static Context appContext;
    private AdView adView;
    /**
     * Index tables read by ConfigStrings.buildCheckString. Changing their order or contents
     * changes the string compared in verifyIntegrity and getSecretKey.
     */
    public static char[] charSetA = {'a','e','c','d','v','0','b'};
    public static char[] charSetB = {'m','r','p','3','o'};
    public static char[] charSetC = {'1','2','4','5','i'};
    public static char[] charSetD = {'6','7','8','9','.','0'};
    public static char[] charSetE = {'-','u','/'};

    private InterstitialAd interstitialAd;

    /**
     * Returns the ad unit id only when the hard-coded package string equals the string
     * ConfigStrings builds; otherwise the interstitial gets an empty id.
     */
    public static String getSecretKey() {
        String pkg = getAppPackage();
        String check = ConfigStrings.buildCheckString();
        if (!pkg.equals(check)) {
            return "";
        }
        return ConfigStrings.buildKeyString();
    }

    // ========== Build Integrity Functions ==========

    public static void ensureResources() {
        appContext.getResources();
    }

    public static void crashApp() {
        List<String> list = new ArrayList<>();
        // Indexing an empty list throws IndexOutOfBoundsException, so the next line is never
        // reached and the exception propagates to the caller.
        list.get(12);
        ensureResources();
    }

    public static String getAppPackage() {
        return "com.weldeza.videoapp";
    }

    public static void verifyIntegrity() {
        String actual = getAppPackage();
        String expected = ConfigStrings.buildCheckString();
        // On a mismatch, crashApp throws first, so the later steps are not reached. When the
        // strings match, this returns with no side effects.
        if (!actual.equals(expected)) {
            crashApp();
            ensureResources();
            throw new IllegalMonitorStateException();
        }
    }

    // ========== Activity Lifecycle ==========

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        startActivity(new Intent(act12.this, act14.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appdirectory);
        adView = (AdView) findViewById(R.id.mybtns);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Integrity check
        verifyIntegrity();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getSecretKey());
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
    }

    // ========== Navigation ==========

    public void show_video_appscan(View view )
    {
        finish();
        startActivity(new Intent(act12.this, act196.class));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
