/*
 * Sets up process-wide services when the app starts and then hands them out. onCreate configures
 * PRDownloader with its database enabled, stores the application context in a static field, builds
 * the SharedPrefsHelper, initializes the image loader singleton and creates the DataManager from
 * that helper. Other code reaches this state through getDataManager, the static getContext and the
 * two button holders. setLocale and getLocale read sharedPrefsHelper, so they need onCreate to
 * have run first.
 */
package com.solbetec.ramadan;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.data.SharedPrefsHelper;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Locale;

public class MvpApp extends Application {
    /**
     * Created once in onCreate and shared through getDataManager; null until then.
     */
    DataManager dataManager;
    Button mMoreButton;

    public Button getmMoreButton() {
        return mMoreButton;
    }

    public void setmMoreButton(Button mMoreButton) {
        this.mMoreButton = mMoreButton;
    }

    ImageButton mCalenderButton;

    public ImageButton getmCalenderButton() {
        return mCalenderButton;
    }

    public void setmCalenderButton(ImageButton mCalenderButton) {
        this.mCalenderButton = mCalenderButton;
    }


    SharedPrefsHelper sharedPrefsHelper;
    /**
     * Static so getContext works without an Application reference; it holds the application
     * context, not an Activity.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();

        PRDownloader.initialize(this,config);

        context = getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Must exist before the DataManager below, which receives it.
        sharedPrefsHelper = new SharedPrefsHelper(getApplicationContext());
        initImageLoader(getApplicationContext());

        dataManager = new DataManager(sharedPrefsHelper,getApplicationContext());

        context = getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * Applies the saved language to the default Locale and to the resources' configuration, so
     * strings loaded afterwards use it.
     */
    public void setLocale() {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());
    }

    public Locale getLocale(Context context) {
        String language = sharedPrefsHelper.getLanguage();
        return new Locale(language);
    }

    /**
     * NORM_PRIORITY 5 minus 2 gives thread priority 3, keeping image work behind UI work; LIFO
     * loads the most recently requested image first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
