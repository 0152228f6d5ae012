/*
 * Runs the landscape main menu. On creation it initialises the ad SDK and the analytics agent,
 * shows a rating prompt, then binds the views, loads one shared animation and wires the click
 * handlers. The settingOn flag switches the screen between two states: the start button alone, or
 * the music, sound and record buttons. Tapping start opens GameActivity.
 */
package com.example.tosch.game;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;

import ru.qapi.sdk.SdkHelper;

public class FirstActivity extends AppCompatActivity{
    ImageView startButton, settingsButton,
    musicButton, soundButton, recordButton;

    /**
     * False means the start button is the active view; each settings click flips it, and the click
     * handler reads it to pick which group to show.
     */
    boolean settingOn = false;
    /**
     * A single Animation loaded once in initAnim and started on whichever buttons become visible,
     * so the same motion repeats on each of them.
     */
    Animation animation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        SdkHelper.init(this, "YOUR_QAPI_APP_ID");
        new FlurryAgent
                .Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_FLURRY_API_KEY");
        // show() does not block, so the rest of onCreate runs and the menu is built behind the
        // prompt, which appears on every creation of this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Rate 5 stars and get bonus");
        builder.setPositiveButton("Yes" ,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String appPackageName = getPackageName();
                try {
                    // The market scheme opens the store app; if no app handles it,
                    // ActivityNotFoundException sends the same package id to the store web page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Declining the prompt shows an ad through SdkHelper, using the same app id passed
                // to init above.
                SdkHelper.showAd(FirstActivity.this, "YOUR_QAPI_APP_ID");
            }
        });
        builder.show();

        // The order matters: init fills the view fields that initActions and the next line use,
        // and initAnim must set animation before it is started, or these calls fail with
        // NullPointerException.
        init();
        initAnim();
        initActions();
        startButton.startAnimation(animation);
    }

    public void init(){
        startButton = (ImageView)findViewById(R.id.startButton);
        settingsButton = (ImageView)findViewById(R.id.settings);
        musicButton = (ImageView)findViewById(R.id.musicButton);
        soundButton = (ImageView)findViewById(R.id.soundButton);
        recordButton = (ImageView)findViewById(R.id.recordButton);
    }

    public void initAnim() {
        animation = AnimationUtils.loadAnimation(this, R.anim.translate);
    }
    public void initActions() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                startActivity(intent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing settings makes the start button clickable and visible again, replays the
                // animation on it and hides the three settings buttons.
                if (settingOn) {
                    settingOn = false;
                    startButton.setClickable(true);
                    startButton.setVisibility(View.VISIBLE);
                    startButton.startAnimation(animation);
                    musicButton.setVisibility(View.INVISIBLE);
                    soundButton.setVisibility(View.INVISIBLE);
                    recordButton.setVisibility(View.INVISIBLE);
                } else {
                    // Opening settings disables and hides start, shows the three settings buttons
                    // and starts the shared animation on each.
                    settingOn = true;
                    startButton.setClickable(false);
                    startButton.setVisibility(View.INVISIBLE);
                    musicButton.setVisibility(View.VISIBLE);
                    soundButton.setVisibility(View.VISIBLE);
                    recordButton.setVisibility(View.VISIBLE);
                    musicButton.startAnimation(animation);
                    soundButton.startAnimation(animation);
                    recordButton.startAnimation(animation);
                }
            }
        });
    }
}
