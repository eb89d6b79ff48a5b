/*
 * onCreate sets the layout and starts the logo animation at once, and the animation's end callback
 * is the only path onward to CreateOne.
 */
package com.zenneto.megantrainor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Splash screen that animates the logo, then opens CreateOne and closes itself.
 */
public class CreateSplash extends Activity {




    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA surface for this window when it is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_splash);
        StartAnimations();


    }

    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.pembuka);
        anim.reset();

        // The penutup animation replaces the one loaded above and is the only one started on the
        // logo.
        anim = AnimationUtils.loadAnimation(this, R.anim.penutup);
        anim.reset();

        ImageView iv = findViewById(R.id.imgLogo);
        iv.clearAnimation();
        iv.startAnimation(anim);

        // Setting the listener after startAnimation still catches the end, since the animation
        // runs on later frames.
        anim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animasi) {
            }

            public void onAnimationRepeat(Animation animasi) {
            }

            public void onAnimationEnd(Animation animasi) {
                // Finishing the splash keeps Back in CreateOne from returning here.
                finish();
                startActivity(new Intent(getApplicationContext(), CreateOne.class));

            }
        });
    }
}
