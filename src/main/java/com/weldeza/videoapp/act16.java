/*
 * Loads a banner, runs act12.verifyIntegrity, then shows a toast. The first back press opens a
 * rating dialog instead of leaving. A later back press, or a rating of 3 or less, finishes and
 * opens act14.
 */
package com.weldeza.videoapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class act16 extends AppCompatActivity {

    /**
     * Cleared on the first back press, so the rating dialog appears at most once per activity
     * instance.
     */
    boolean showRatingDialog = true;
    private AdView adView;

    @Override
    public void onBackPressed()
    {
        if(showRatingDialog )
        {
            showRatingDialog = false;
        Dialog rankDialog = new Dialog(act16.this);
        rankDialog.setContentView(R.layout.ratingapp);
        rankDialog.setTitle(R.string.rateapp);
        RatingBar ratingBar = (RatingBar) rankDialog
                .findViewById(R.id.ratbar);
        rankDialog.show();
        ratingBar.setOnRatingBarChangeListener
                (new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar,
                                                float rating, boolean fromUser) {

                        // Ratings above 3 open the store listing through the market scheme,
                        // falling back to the web URL only if no activity handles that scheme.
                        // Lower ratings show the thanks toast and leave for act14.
                        if (rating > 3) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id="
                                                + getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                            }
                        } else {
                            Toast.makeText(act16.this,R.string.thanks, Toast.LENGTH_SHORT).show();
                            finish();
                            startActivity(new Intent(act16.this, act14.class));

                        }

                    }
                });
            }
        else{
            finish();
            startActivity(new Intent(act16.this, act14.class));
        }

        }

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_apprecov_compleat);
            adView = (AdView) findViewById(R.id.mybtns);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // Runs after the banner request, so on a mismatch that request has already been issued
            // before the exception ends onCreate.
            act12.verifyIntegrity();

            Toast.makeText(act16.this,R.string.checkmemory, Toast.LENGTH_SHORT).show();

        }
    }
