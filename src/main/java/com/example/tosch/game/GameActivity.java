/*
 * Runs the landscape game screen. It shows an ad as soon as the screen opens, then binds four
 * direction buttons and a round image, and each button moves the image 20 pixels along one axis.
 * init must run before initButtonAction, because the listeners read the fields that init sets.
 */
package com.example.tosch.game;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import ru.qapi.sdk.SdkHelper;

public class GameActivity extends AppCompatActivity{
    ImageButton left, right, up, down;

    ImageView round;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The SDK is initialised for this activity right before the ad is shown from it.
        SdkHelper.init(this, "YOUR_QAPI_APP_ID");
        SdkHelper.showAd(this, "YOUR_QAPI_APP_ID");
        init();
        initButtonAction();
    }

    public void init(){
        left = (ImageButton)findViewById(R.id.left);
        right = (ImageButton)findViewById(R.id.right);
        up = (ImageButton)findViewById(R.id.up);
        down = (ImageButton)findViewById(R.id.down);
        round = (ImageView)findViewById(R.id.round);
    }
    public void initButtonAction(){
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press reads the current X and subtracts 20 pixels, so an X of 100 becomes
                // 80.
                round.setX(round.getX()-20);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                round.setX(round.getX()+20);
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screen Y grows downward, so up subtracts 20 and down adds 20.
                round.setY(round.getY()-20);
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                round.setY(round.getY()+20);
            }
        });
    }
}
