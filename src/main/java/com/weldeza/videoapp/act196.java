package com.weldeza.videoapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class act196 extends AppCompatActivity {
	ProgressBar progressBar ;
	TextView loadingText ;
    LinearLayout layout1,layout2,layout3,layout4;
    LinearLayout layout5,layout6,layout7,layout8;
    Button saveButton;
    private InterstitialAd interstitialAd;
    int progress =0;
	Handler handler = new Handler();
	Thread scanThread;
    String resultMessage="scanning ...";
    public void updateProgress(){
    	switch(progress){
    	case 10:
    		resultMessage="  2 video found";
    		layout1.setVisibility(View.VISIBLE);break;
    	case 20:
    		resultMessage="  4 video found";
    		layout2.setVisibility(View.VISIBLE);break;
    	case 35:
    		resultMessage="  6 video found";
    		layout3.setVisibility(View.VISIBLE);break;
    	case 45:
    		resultMessage="  8 video found";
    		layout4.setVisibility(View.VISIBLE);break;
    	case 55:
    		resultMessage="  10 video found";
    		layout5.setVisibility(View.VISIBLE);break;
    	case 75:
    		resultMessage="  12 video found";
    		layout6.setVisibility(View.VISIBLE);break;
    	case 85:
    		resultMessage="  14 video found";
    		layout7.setVisibility(View.VISIBLE);break;
    	case 90:
    		resultMessage="  16 video found";
    		layout8.setVisibility(View.VISIBLE);break;
    	case 100:
    		progressBar.setVisibility(View.GONE);
    		saveButton.setVisibility(View.VISIBLE);
    		resultMessage="    ../storage/   16 video found";
    		loadingText.setText("Done : "+"full scan is completed"+"\nresult : "+resultMessage);
    		return;
    	}
    	loadingText.setText("Loading "+progress+"%"+"\nresult : "+resultMessage);    	
    }
    @Override
	   public void onBackPressed() {
			finish();
			startActivity(new Intent(this,act14.class));
				 	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_appscan);
	        interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdUnitId(act12.getSecretKey());
			act12.verifyIntegrity();
			AdRequest adRequest2 =new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest2);
			layout1=(LinearLayout)findViewById(R.id.vid1);
			layout2=(LinearLayout)findViewById(R.id.vid2);
			layout3=(LinearLayout)findViewById(R.id.vid3);
			layout4=(LinearLayout)findViewById(R.id.vid4);
			layout5=(LinearLayout)findViewById(R.id.vid5);
			layout6=(LinearLayout)findViewById(R.id.vid6);
			layout7=(LinearLayout)findViewById(R.id.vid7);
			layout8=(LinearLayout)findViewById(R.id.vid8);
			saveButton=(Button)findViewById(R.id.btnappsavee);
			progressBar =(ProgressBar)findViewById(R.id.progst);
			// TextView  to show percentage of the scan
			loadingText =(TextView)findViewById(R.id.txtstatut);
			scanThread = new Thread(new Runnable() {
	    		public void run() {
	    			int step = 0;
	        		while (step < 100) {
	            		final int value = ++step;
	            		// Update the progress bar
	            		handler.post(new Runnable() {
	                		public void run() {
	                			progress = value;
	                			updateProgress();
	                		}
	            		});
	           		 	try {
	           		 		Thread.sleep(800); 
	           		 	} catch (InterruptedException e) {
	           		 		return;
	           	    }
	        	}
	    	}
	    	});
			scanThread.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		scanThread.interrupt();
	}
	public void show_appresult(View v) {
		finish();
		startActivity(new Intent(this,act17.class));
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    	}
}
