/*
 * Splash screen that waits half a second and then opens MainActivity when a service_provider_id
 * preference is stored, or the login screen otherwise. It finishes itself after routing. onDestroy
 * removes the pending callback so no screen opens after this one is gone.
 */
package com.example.services_provider;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.services_provider.Util.PrefsHelper;

public class Spalsh_Screen extends AppCompatActivity {

    PrefsHelper mHelper;
    /**
     * Created on the main thread, so the delayed runnable also runs on the main thread.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh__screen);
        mHelper = new PrefsHelper(Spalsh_Screen.this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String providerId = mHelper.getPref("service_provider_id");
                // A non-null id means an earlier login on Login_screen saved it.
                if (providerId != null) {
                    Intent i = new Intent(Spalsh_Screen.this, MainActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(Spalsh_Screen.this, Login_screen.class);
                    startActivity(i);
                }

                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, 500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including the routing runnable
        // if the 500 ms have not yet passed.
        handler.removeCallbacksAndMessages(null);
    }
}
