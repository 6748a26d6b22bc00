package com.weldeza.videoapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class act192 extends AppCompatActivity {
	 private AdView adView;
	 private InterstitialAd interstitialAd;
	public void appscan(View v){
		finish();
		startActivity(new Intent(this,act12.class));
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
	}
	public void checkphone(View v){
		CheckBox checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
		CheckBox checkBox3 = (CheckBox) findViewById(R.id.checkBox3);
		checkBox1.setChecked(true);checkBox3.setChecked(true);
	}  @Override
	   public void onBackPressed() {
		finish();
		startActivity(new Intent(this,act14.class));
			 	}
	   @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_appscansetting);
            adView =(AdView)findViewById(R.id.mybtns);
            AdRequest adRequest =new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(act12.getSecretKey());
            AdRequest adRequest2 =new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest2);
	   }
	   public void quit(View v){
		   onBackPressed();
		}
}
