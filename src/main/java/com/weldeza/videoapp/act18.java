package com.weldeza.videoapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class act18 extends AppCompatActivity {
	  private int progress=0;
	  private ProgressBar progressBar ;
	  private Handler handler = new Handler();
	  private TextView loadingText,resultText,scanText,warningText;
	  private Button actionButton;
	  private String resultMessage="";
	  private AdView adView;
	  private String scanPath="./storage";
	  private InterstitialAd interstitialAd;
	  private static int delayMillis=350;
	  private Thread scanThread;

	public void updateScanPath() {
		switch(progress) {
		 case(5):
		  scanPath="./storage/Alarms/0 : com";
		   break;
		  case(10):
		  scanPath="./storage/Android/data/com.andro";
		  break;
		  case(15):
		  scanPath="./storage/Android/DCIM";
		  break;
		 case(20):
		  scanPath="./storage/DCIM/ :thumbnails";
		  break;
		 case(25):
		  scanPath="./storage/DCIM/ :thumbnails/vid";
		  break;
		  case(35):
		  scanPath="./storage/Movies/..:";		  
		  break;
		 case(40):
		  scanPath="./storage/Notifications/..:cache";
		  break;
		 case(55):
		  scanPath="./storage/Pictures.Hide/..";
		  break; 
		 case(70):
		  scanPath="./storage/Podcasts/../";		 
		  break;		  
		  case(75):
		  scanPath="./storage/Ringtones/../";
		  break;
		  case(80):
		  scanPath="./storage/DCIM/..";
		  break;
		 case(85):
		 case(90):
		 case(100):
		  scanPath="./storage/Videos/..";
		  break;
		}
		scanText.setText("scanning :  "+scanPath);

	  }
    public void updateResult() {
	  updateScanPath();
		switch (progress) {
			case (15):
				resultMessage = "  0 video found";
				break;
			case (20):
				resultMessage = "  1 video found " + "endommagé";
				break;
			case (23):
				resultMessage = "  1 video found " + "secure";
				break;
			case (50):
				resultMessage = "  1 video found bad quality";
				break;
			case (100):
				progressBar.setVisibility(View.INVISIBLE);
				resultMessage = "Scan Completed :    DCMI thumbnails  \n 1 video found  " +
					"Etat : endommagé";
				warningText.setText("Warning : Full scaning is required");
				actionButton.setEnabled(true);
				break;
		}

		  resultText.setText("result : "+resultMessage);
 }      @Override  
	public void onBackPressed() {  
   		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
   		builder.setTitle(R.string.closeapp); 
  		builder.setMessage(R.string.confirmappscan); 
  		builder.setPositiveButton(R.string.yes,  
     		new DialogInterface.OnClickListener() {  
         		public void onClick(DialogInterface dialog, int which) {  
				dialog.dismiss();
					finish();
    	 			startActivity(new Intent(act18.this,act14.class));
         		}  
     		}  
   		);  
 		builder.setNegativeButton (R.string.no,  
     		new DialogInterface.OnClickListener() {  
         		public void onClick(DialogInterface dialog, int which) {  
            		// Do nothing but close the dialog 
         dialog.dismiss();  
 			}  
     }  
   );  
   AlertDialog alert = builder.create();  
   alert.show();       } 
   
  public void showappresult(View v){
	  Toast.makeText(this,R.string.recomend,Toast.LENGTH_SHORT).show(); 
  }
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appscan);
		adView =(AdView)findViewById(R.id.adView1);
		AdRequest adRequest =new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		act12.verifyIntegrity();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(act12.getSecretKey()); 
		AdRequest adRequest2 =new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest2);
		progressBar=(ProgressBar) findViewById(R.id.progress1);
		// TextView  to show percentage of process
		loadingText =(TextView)findViewById(R.id.value);
		resultText = (TextView)findViewById(R.id.value1);
		scanText = (TextView)findViewById(R.id.appresulthead);
		warningText = (TextView)findViewById(R.id.txtwarning);
		actionButton = (Button)findViewById(R.id.button3);
		scanThread = new Thread(new Runnable() {
    		public void run() {
    			int step = 0;
        		while (step < 100) {
            		final int value = ++step;
            		// Update the progress bar
            		handler.post(new Runnable() {
                		public void run() {
							progress = value;
							progressBar.setProgress(progress);
							updateResult();
					    loadingText.setText("Loading " + progress + "/" + progressBar.getMax());
						 } 
            		});
           		 	try {
           		 		Thread.sleep(delayMillis); 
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
}
