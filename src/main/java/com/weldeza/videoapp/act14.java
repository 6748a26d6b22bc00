/*
 * A home screen that shows the activity_home layout and, from its two click handlers, starts
 * act192 or act18; each handler takes the clicked View but does not use it.
 */
package com.weldeza.videoapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class act14 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void show_appscansetting(View view) {
        startActivity(new Intent(act14.this, act192.class));
    }

    public void show_appscan(View view) {
        startActivity(new Intent(act14.this, act18.class));
    }
}
