/*
 * Runs the landscape loading screen. It binds two text views, loads two animations and starts
 * them, and opens FirstActivity when the press text is tapped. init must run before animate, which
 * uses the views and animations that init sets.
 */
package com.example.tosch.game;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class LoadingActivity extends AppCompatActivity{
    TextView loading, start;
    Animation anim, animBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        init();
        animate();
    }
    public void init(){
        loading = (TextView)findViewById(R.id.loading);
        start = (TextView)findViewById(R.id.press);

        // anim drives the press text and animBack drives the loading text, as paired in animate.
        anim = AnimationUtils.loadAnimation(this, R.anim.loading);
        animBack = AnimationUtils.loadAnimation(this, R.anim.loadingback);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMenu();
            }
        });
    }
    public void animate(){
        start.startAnimation(anim);
        loading.startAnimation(animBack);
    }
    /**
     * Starts FirstActivity without finishing this activity, so Back returns to the loading screen.
     */
    public void goMenu(){
        Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
        startActivity(intent);
    }
}
