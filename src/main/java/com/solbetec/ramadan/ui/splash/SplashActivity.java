/*
 * Shows the splash layout, waits SPLASH_DISPLAY_LENGHT milliseconds, then asks for phone-call and
 * external-storage permissions, and once they are granted lets SplashPresenter move on to
 * MainActivity. onCreate builds the presenter from the application's DataManager and attaches this
 * activity to it, so the presenter's decideNextActivity can call back into openMainActivity. The
 * delayed task is posted on a Handler that onDestroy clears, so the permission prompt cannot
 * appear after the activity has been destroyed.
 */
package com.solbetec.ramadan.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity implements SplashMvpView {
    /**
     * Delay before the permission check starts: 4000 ms, so the splash stays up for four seconds.
     */
    private final int SPLASH_DISPLAY_LENGHT = 4000;
    Handler handler;

    SplashPresenter mSplashPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataManager dataManager = ((MvpApp) this.getApplication()).getDataManager();
        mSplashPresenter = new SplashPresenter<>(dataManager);
        // The presenter is attached here, before the delayed task is posted, so it is already
        // bound to this view when decideNextActivity runs.
        mSplashPresenter.onAttach(SplashActivity.this);
        setContentView(R.layout.activity_splash);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // All three permissions are requested in one call, and only onGranted is
                // overridden, so the move to MainActivity starts only from that callback.
                Permissions.check(SplashActivity.this
                        , new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        "Permission Request",
                        new Permissions.Options()
                                .setSettingsDialogTitle("Warning!")
                                .setRationaleDialogTitle("Info")
                        , new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                mSplashPresenter.decideNextActivity();
                            }


                        });


            }
        }, SPLASH_DISPLAY_LENGHT);

    }


    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed permission check if the user leaves within the 4000 ms.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration to the given
     * language code, so later resource lookups through that context use that language.
     */
    private void chooseLang(String lang) {
        Locale locale = new Locale(lang);

        Locale.setDefault(locale);

        Configuration config = new Configuration();

        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void openMainActivity() {
        Intent mainIntent = MainActivity.getStartIntent(this);
        // NEW_TASK together with CLEAR_TASK removes this splash and anything below it from the
        // task, so pressing back in MainActivity does not return here.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
    }
}
