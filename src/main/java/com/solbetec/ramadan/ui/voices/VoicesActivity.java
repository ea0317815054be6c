/*
 * Loads a list of audio recordings through the presenter and marks each one as cached or not,
 * depending on whether an "<id>.mp3" file exists in the app's root directory. It plays one
 * recording at a time through a single shared MediaPlayer. Tapping play on a cached item plays the
 * file directly; an uncached item is first downloaded with PRDownloader to that same path and then
 * played. Every exit path (the back button, back press, stop, destroy) calls releaseMediaPlayer to
 * stop and free the player. The play and fileExists flags on the VoiceModel list are what the
 * adapter shows, and every change to them goes through update followed by notifyDataSetChanged.
 */
package com.solbetec.ramadan.ui.voices;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.VoiceModel;
import com.solbetec.ramadan.model.VoiceResponse;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.util.ArrayList;

public class VoicesActivity extends AppCompatActivity implements VoicesMvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    VoiceAdaptor mVoiceAdaptor;
    VoicesPresenter mVoicePresenter;
    /**
     * Static, so one player is shared by all instances. It is replaced by a fresh MediaPlayer for
     * each playback and set to null by releaseMediaPlayer, so any code reading it must allow for
     * null.
     */
    public static MediaPlayer mp;
    /**
     * Directory for cached recordings, set in onCreate. Every cache path is built as dirPath +
     * separator + id + ".mp3", so the existence check and the download target always name the same
     * file.
     */
    private static String dirPath;
    KProgressHUD hud;
    /**
     * Id returned by the most recent PRDownloader download; the cancel and error callbacks reset
     * it to 0.
     */
    int downloadIdOne;
    private Handler mHandler;
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voices);

        // Must be set before getVoices runs, because setVoicesResponse checks for files under this
        // directory.
        dirPath = Utils.getRootDirPath(this.getApplicationContext());

        ButterKnife.bind(this);
        mp = new MediaPlayer();
        mHandler = new Handler();
        DataManager mRepository = ((MvpApp) getApplication()).getDataManager();
        mVoicePresenter = new VoicesPresenter(mRepository);
        // The view is attached before getVoices is called, because the presenter calls
        // showProgress and checkInternet on it through getMvpView.
        mVoicePresenter.onAttach(this);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mVoiceAdaptor = new VoiceAdaptor(getcontext(), voicePlayClickListner,voiceStopClickListner, mp);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getcontext(), RecyclerView.VERTICAL, false));
        mRecycleView.setAdapter(mVoiceAdaptor);
        // Starts the request; its result arrives on the main thread in setVoicesResponse.
        mVoicePresenter.getVoices();
    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        // Releasing before finish stops the audio at once instead of leaving it playing while the
        // activity closes.
        releaseMediaPlayer();
        finish();
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(this);
    }

    @Override
    public void setVoicesResponse(VoiceResponse voiceResponse) {

        // For each item, clears the play flag, sets fileExists from whether the cached file is
        // present, then appends the item to the adapter. For example, an item with id 7 counts as
        // cached when dirPath/7.mp3 exists. Items are added to whatever the adapter already holds.
        for (int i = 0; i < voiceResponse.getData().size(); i++) {

            voiceResponse.getData().get(i).setPlay(false);
            try {
                File file = new File(dirPath + File.separator + voiceResponse.getData().get(i).getId() + ".mp3");
                if (file.exists()) {
                    voiceResponse.getData().get(i).setFileExists(true);
                } else {
                    voiceResponse.getData().get(i).setFileExists(false);
                }
            } catch (Exception e) {
            }
            mVoiceAdaptor.add(voiceResponse.getData().get(i));
        }
        // A single refresh after all items are added, rather than one refresh per item.
        mVoiceAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    /**
     * Stops only if the player is playing, then releases it and clears the static field. Because
     * of the null check, repeated calls do nothing, which matters since onStop and onDestroy both
     * call this. Exceptions are printed, not rethrown.
     */
    private void releaseMediaPlayer() {
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        releaseMediaPlayer();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    @Override
    protected void onStop() {
        // Releasing here means playback ends once the activity is no longer visible.
        releaseMediaPlayer();
        super.onStop();
    }

    @Override
    public Context getcontext() {
        return this;
    }

    /**
     * Stop taps do nothing here; a second tap on a playing item is handled by the play listener's
     * else branch instead.
     */
    private VoiceStopClickListner voiceStopClickListner = new VoiceStopClickListner() {
        @Override
        public void onItemStop(ArrayList<VoiceModel> voiceList, int position) {

        }
    };
    /**
     * Works as a toggle on the tapped item's play flag. When the item is not playing, it plays the
     * cached file or downloads and then plays it; when the item is playing, it stops.
     */
    private VoicePlayClickListner voicePlayClickListner = new VoicePlayClickListner() {
        @Override
        public void onItemPlay(final ArrayList<VoiceModel> voiceList, final int position, final ProgressBar pbLoading, SeekBar seekBar) {


            // isPlay false means this tap starts the item; the else branch at the end stops it.
            if (!voiceList.get(position).isPlay()) {
                File file = new File(dirPath + File.separator + voiceList.get(position).getId() + ".mp3");
                if (file.exists()) {
                    pbLoading.setVisibility(View.GONE);
                    // Any earlier player is released before a new one is created, so only one
                    // recording sounds at a time.
                    releaseMediaPlayer();
                    mp = new MediaPlayer();
                    try {
                        mp.setDataSource(dirPath + File.separator + voiceList.get(position).getId() + ".mp3");
                        // Prepares synchronously on the main thread from the local file. Errors
                        // from setDataSource, prepare or start are caught and printed.
                        mp.prepare();
                        mp.start();
                        mp.setLooping(false);
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.stop();
                                VoiceModel model = voiceList.get(position);
                                model.setPlay(false);
                                mVoiceAdaptor.update(model, position);
                                mVoiceAdaptor.notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Marks exactly one item as playing and clears all the others. For example,
                    // tapping position 2 in a 5-item list sets item 2 to true and items 0, 1, 3
                    // and 4 to false.
                    for (int i = 0; i < voiceList.size(); i++) {
                        VoiceModel model = voiceList.get(i);
                        if (i == position) {
                            model.setPlay(true);
                        } else {
                            model.setPlay(false);
                        }
                        mVoiceAdaptor.update(model, i);
                    }
                    mVoiceAdaptor.notifyDataSetChanged();
                } else {
                    // Not cached yet: download the file, then play it
                    downloadIdOne = PRDownloader.download(voiceList.get(position).getFileName(), dirPath, voiceList.get(position).getId() + ".mp3")
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                    // Once data starts flowing, the bar switches from spinning to
                                    // showing a percentage.
                                    pbLoading.setIndeterminate(false);
                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {

                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // On cancel, resets the bar and the stored download id so a
                                    // later tap starts over.
                                    pbLoading.setProgress(0);
                                    pbLoading.setIndeterminate(false);
                                    downloadIdOne = 0;
                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                    // Long arithmetic avoids overflow before the division. For
                                    // example, 512000 of 2048000 bytes gives 51200000 / 2048000 =
                                    // 25.
                                    long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    pbLoading.setProgress((int) progressPercent);
                                    pbLoading.setIndeterminate(false);
                                }
                            })
                            .start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // The file is now at dirPath/<id>.mp3, the same path the
                                    // cached branch uses. Once the screen has stopped it only
                                    // stays cached; else the old player is released and the new
                                    // file is played exactly as in that branch.
                                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        return;
                                    }
                                    releaseMediaPlayer();
                                    pbLoading.setVisibility(View.GONE);
                                    mp = new MediaPlayer();
                                    try {
                                        mp.setDataSource(dirPath + File.separator + voiceList.get(position).getId() + ".mp3");
                                        mp.prepare();
                                        mp.start();
                                        mp.setLooping(false);
                                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mp.stop();
                                                VoiceModel model = voiceList.get(position);
                                                model.setPlay(false);
                                                mVoiceAdaptor.update(model, position);
                                                mVoiceAdaptor.notifyDataSetChanged();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Same single-playing update as in the cached branch. It also
                                    // sets fileExists on the downloaded item, so later taps take
                                    // the cached branch.
                                    for (int i = 0; i < voiceList.size(); i++) {
                                        VoiceModel model = voiceList.get(i);
                                        if (i == position) {
                                            model.setPlay(true);
                                            model.setFileExists(true);
                                        } else {
                                            model.setPlay(false);
                                        }
                                        mVoiceAdaptor.update(model, i);
                                    }
                                    mVoiceAdaptor.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(com.downloader.Error error) {
                                    // On error, the item stays not playing and not cached, so
                                    // tapping it again retries the download.
                                    downloadIdOne = 0;
                                    pbLoading.setIndeterminate(false);
                                }
                            });
                }
            } else {
                // The item was already playing: release the player and clear only this item's
                // flag.
                VoiceModel model = voiceList.get(position);
                releaseMediaPlayer();
                model.setPlay(false);
                mVoiceAdaptor.update(model, position);
                mVoiceAdaptor.notifyDataSetChanged();
            }
        }
    };
}
