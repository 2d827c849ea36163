package com.briberel.player.germany;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class SplashScreenActivity extends Activity {
    // Splash screen timer
    long m_dwSplashTime  = 3000;
    boolean m_bPaused    = false;
    boolean m_bSplashActive = true;
    Intent intent;
    int timerStarted=0;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.splash);
       
        
        /*
         * Create a thread that will sleep for the timeout
         * period then start the gallery.
         */
        intent = new Intent(getApplicationContext(),GalleryActivity.class);
        Thread splashTimer = new Thread() {
            @Override
            public void run() {
            	timerStarted=1;
                long ms = 0;
                try {
                    // Only unpaused 100 ms ticks count, so the 3000 ms wait needs 30 of them.
                    // Clearing m_bSplashActive (the splash is destroyed) ends the wait without the gallery.
                    while(m_bSplashActive && ms < m_dwSplashTime) {
                        sleep(100);
                        if(!m_bPaused)
                            ms+=100;
                    }
                    if(m_bSplashActive)
                        startActivity(intent);
                } catch(Exception e) {
                    Log.e("Splash", e.toString());
                } finally {
                    // Exit, regardless of what happens
                    finish();
                }
            }
        };
        if(timerStarted==0)
        splashTimer.start();
    }
 
   
     
    /*
     * Always pause, even if we finished.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the timer thread keeps sleeping but adds no time, so the splash waits for
        // the user to return.
        m_bPaused = true;
    }
 
    /*
     * Always resume, even if we were already finished.
     */
    @Override
    protected void onResume() {
        super.onResume();
        m_bPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_bSplashActive = false;
    }
}
