/*
 * appsave counts the checked boxes among six and asks for confirmation. On yes, it opens act16
 * with the count as the extra coun and shows the interstitial if it has loaded. onCreate runs
 * act12.verifyIntegrity before inflating the layout, then loads a banner and an interstitial whose
 * id comes from act12.getSecretKey. appplayvideo opens act15, and back leaves for act14.
 */
package com.weldeza.videoapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class act17 extends AppCompatActivity {

    private CheckBox checkVideo1, checkVideo2, checkVideo3, checkVideo4, checkVideo5, checkVideo6;
    int selectedCount = 0;
    private AdView adView;
    private InterstitialAd interstitialAd;


    // Navigate to video playback
    public void appplayvideo(View view) {
        startActivity(new Intent(act17.this, act15.class));
    }

    public void appsave(View v) {
        // Reset and fresh lookups on every tap keep repeated taps from adding to an earlier total.
        selectedCount = 0;
        checkVideo1 = (CheckBox) findViewById(R.id.checkBox1);
        checkVideo2 = (CheckBox) findViewById(R.id.checkBox2);
        checkVideo3 = (CheckBox) findViewById(R.id.checkBox3);
        checkVideo4 = (CheckBox) findViewById(R.id.checkBox4);
        checkVideo5 = (CheckBox) findViewById(R.id.checkBox5);
        checkVideo6 = (CheckBox) findViewById(R.id.checkBox6);

        // Validate at least one selection
        if (!checkVideo1.isChecked() && !checkVideo2.isChecked() && !checkVideo3.isChecked() && !checkVideo4.isChecked() && !checkVideo5.isChecked() && !checkVideo6.isChecked()) {
            // With nothing checked, only a toast appears and no dialog, so any count passed on is
            // at least 1.
            Toast.makeText(act17.this, R.string.checkvideo, Toast.LENGTH_LONG).show();
            return;
        }

        if (checkVideo1.isChecked()) {
            selectedCount += 1;
        }
        if (checkVideo2.isChecked()) {
            selectedCount += 1;
        }
        if (checkVideo3.isChecked()) {
            selectedCount += 1;
        }
        if (checkVideo4.isChecked()) {
            selectedCount += 1;
        }
        if (checkVideo5.isChecked()) {
            selectedCount += 1;
        }
        if (checkVideo6.isChecked()) {
            selectedCount += 1;
        }

        // With boxes 1 and 4 checked, the count is 2 and the message is the select string, then 2,
        // then videos.
        String labelVid = getResources().getString(R.string.select) + " " + String.valueOf(selectedCount) + "  videos";

        // Show confirmation
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(act17.this);

        alertDialog
                .setTitle(getResources().getString(R.string.cofir))
                .setMessage(labelVid)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // selectedCount is read from the field when yes is tapped, not copied when
                        // the dialog was built.
                        startActivity(new Intent(act17.this, act16.class).putExtra("coun", selectedCount));
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed()
    {
        finish();
        startActivity(new Intent(act17.this, act14.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so a mismatch throws before any view or ad is set up.
        act12.verifyIntegrity();

        setContentView(R.layout.activity_appresult);
        adView = (AdView) findViewById(R.id.mybtns);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(act12.getSecretKey());
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
    }

}
