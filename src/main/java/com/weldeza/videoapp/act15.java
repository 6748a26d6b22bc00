/*
 * Simulated playback: a background thread counts from 1 to 100, one step about every 100 ms while
 * playing is 1. It posts each value to the main thread, where updateTime maps milestone values to
 * a fixed time label and seek-bar position. The pause button flips playing, which the thread
 * polls. onDestroy interrupts the thread so it stops.
 */
package com.weldeza.videoapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class act15 extends AppCompatActivity {

    ImageView pauseButton;
    TextView timeText;
    SeekBar seekBar;
    ProgressBar progressBar;
    private AdView adView;
    int elapsed;
    /**
     * The timer thread reads this and the main-thread click handler writes it. volatile makes each
     * toggle visible on the thread's next pass.
     */
    volatile int playing = 1;
    /**
     * Built during activity construction, so its posts run on the main thread. elapsed and the
     * views are only touched there.
     */
    private Handler handler = new Handler();
    private Thread timer;
    String timeLabel = "";
    int durationValue = 1;

    // Update playback time display
    void updateTime() {
        // Only values with a case change the label and position; 15, for one, has none. Any other
        // value leaves both as last set, so 7 still shows 1:00 at position 5, and 1 to 4 show an
        // empty label at position 1. From 10 to 90 the milestones alternately hide and show the
        // progress bar.
        switch (elapsed) {
            case 5:
                timeLabel = "1:00";
                durationValue = elapsed;
                break;
            case 10:
                timeLabel = "1:30";
                durationValue = elapsed;
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case 20:
                timeLabel = "1:45";
                durationValue = elapsed;
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 30:
                timeLabel = "2:00";
                durationValue = elapsed;
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case 40:
                timeLabel = "2:10";
                durationValue = elapsed;
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 50:
                timeLabel = "2:35";
                durationValue = elapsed;
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case 60:
                timeLabel = "3:00";
                durationValue = elapsed;
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 70:
                timeLabel = "3:25";
                durationValue = elapsed;
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case 80:
                timeLabel = "4:00";
                durationValue = elapsed;
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 90:
                timeLabel = "4:55";
                durationValue = elapsed;
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case 100:
                timeLabel = "5:00";
                durationValue = elapsed;
                break;
        }
        timeText.setText(timeLabel);
        seekBar.setProgress(durationValue);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        startActivity(new Intent(act15.this, act17.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appplayvideo);
        adView = (AdView) findViewById(R.id.mybtns);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pauseButton = (ImageView)findViewById(R.id.pauseandplay);
        timeText = (TextView)findViewById(R.id.curenttime);
        seekBar = (SeekBar)findViewById(R.id.seektime);
        progressBar = (ProgressBar)findViewById(R.id.progressload);

        // Simulate playback timer
        timer = new Thread(new Runnable() {
            @Override
            public void run() {
                int step = 0;
                // The loop sleeps on every pass, so while paused the thread keeps polling every
                // 100 ms without advancing step.
                while (step < 100) {
                    if (playing == 1) {
                        // A final copy is needed for the posted Runnable, because step keeps
                        // changing on this thread.
                        final int value = ++step;

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                elapsed = value;
                                updateTime();
                            }
                        });
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // The interrupt from onDestroy lands here during sleep and ends the
                        // thread.
                        return;
                    }
                }
            }
        });
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.interrupt();
    }

    // Toggle pause/play
    public void pauseandplay(View view) {
        // Swaps the button image and flips the flag the timer thread polls; counting stops or
        // resumes on its next pass.
        if (playing == 1) {
            pauseButton.setImageResource(R.drawable.placy);
            playing = 0;
        }
        else {
            pauseButton.setImageResource(R.drawable.ppause);
            playing = 1;
        }
    }
}
