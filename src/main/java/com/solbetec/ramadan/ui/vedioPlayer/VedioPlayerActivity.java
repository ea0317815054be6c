/*
 * Plays one video passed in as JSON and lets the user like it and comment on it. onCreate parses
 * the intent extra into mVedioModel, reads the push token, the position and the isFile flag from
 * SharedPrefs, and picks the YouTube view or the ExoPlayer view depending on whether the URL
 * contains "youtu". Like and comment actions build form maps whose id key depends on position and
 * pass them to VedioPresenter, which answers through setLikeResponse and setCommentRespose. The
 * YouTube player's fullscreen state drives the requested screen orientation, and back handling
 * leaves fullscreen or landscape before finishing.
 */
package com.solbetec.ramadan.ui.vedioPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.CommentNewsTokenModel;
import com.solbetec.ramadan.model.VedioModel;
import com.solbetec.ramadan.ui.comments.AddCommentInterface;
import com.solbetec.ramadan.ui.comments.CommentsAdaptor;
import com.solbetec.ramadan.views.AddComment;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.potyvideo.library.AndExoPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VedioPlayerActivity extends YouTubeFailureRecoveryActivity implements YouTubePlayer.OnFullscreenListener, VedioMvpView {

    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubeView;
    @BindView(R.id.andExoPlayerView)
    AndExoPlayerView andExoPlayerView;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    String vedio = "";
    /**
     * Set only by onFullscreen; back handling reads it so it can leave YouTube fullscreen before
     * doing anything else.
     */
    boolean isFullScreen = false;
    /**
     * Null until onInitializationSuccess, and never set on the ExoPlayer path, which is why back
     * handling checks it for null.
     */
    YouTubePlayer player;
    String mToken = "";
    List<CommentNewsTokenModel> mCommentsNewsList;
    CommentsAdaptor commentsAdaptor;
    VedioPresenter vedioPresenter;
    /**
     * Server id of the video, taken from mVedioModel; like and comment requests send it under the
     * key that position selects.
     */
    int id = 0;
    boolean isLiked = false;
    @BindView(R.id.like_image_view)
    ImageView mLikeImageView;
    /**
     * Starts from the model's count and goes up by one locally on a successful like; it is not
     * read again from the server.
     */
    int mCountLike = 0;
    @BindView(R.id.no_of_likes)
    TextView mNoOfLikesTextView;
    /**
     * Read from the SharedPrefs key "position" (default 0). The value 9 selects the lesson request
     * variants, 11 the taraweeh ones, and any other value the plain video ones.
     */
    int position = 0;
    String mComment, mName;
    VedioModel mVedioModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vedio_player);
        ButterKnife.bind(this);

        DataManager dataManager = ((MvpApp) this.getApplication()).getDataManager();
        vedioPresenter = new VedioPresenter<>(dataManager);
        vedioPresenter.onAttach(this);

        // Token saved under PushKey; an empty string is sent in requests if none was saved.
        mToken = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        position = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getInt("position", 0);

        // The HUD is created here, before any click can start a request that calls showProgress or
        // hideProgress.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mCommentsNewsList = new ArrayList<>();
        mCommentsNewsList.clear();

        String myJson = getIntent().getStringExtra("vedio");
        // Gson maps the "vedio" extra onto VedioModel; the code that follows requires the extra to
        // be present and to parse into a non-null model.
        mVedioModel = new Gson().fromJson(myJson, VedioModel.class);

        mTitleTextView.setText(mVedioModel.getFileName());
        id = mVedioModel.getId();
        isLiked = mVedioModel.getIsLike();
        // isFile decides whether getFile or getFileLink holds the URL; onInitializationSuccess
        // reads the same flag again so it extracts the id from that same field.
        boolean isFile = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getBoolean("isFile", false);

        if (isFile) {
            String mFile = mVedioModel.getFile();
            // A URL containing "youtu" (for example a youtube.com or youtu.be link) goes to the
            // YouTube view, which loads the video later in onInitializationSuccess; any other URL
            // is handed to ExoPlayer directly.
            if (mFile.contains("youtu")) {
                youTubeView.setVisibility(View.VISIBLE);
                andExoPlayerView.setVisibility(View.GONE);

                youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
            } else {
                youTubeView.setVisibility(View.GONE);
                andExoPlayerView.setVisibility(View.VISIBLE);

                andExoPlayerView.setSource(mFile);
            }
        } else {
            String mFileLink = mVedioModel.getFileLink();
            if (mFileLink.contains("youtu")) {
                youTubeView.setVisibility(View.VISIBLE);
                andExoPlayerView.setVisibility(View.GONE);

                youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
            } else {
                youTubeView.setVisibility(View.GONE);
                andExoPlayerView.setVisibility(View.VISIBLE);

                andExoPlayerView.setSource(mFileLink);
            }
        }


        // The model's comment list is copied item by item into the adapter, so the list must not
        // be null, since size() is called on it.
        mCommentsNewsList = mVedioModel.getComments();
        {
            commentsAdaptor = new CommentsAdaptor(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            mRecyclerView.setAdapter(commentsAdaptor);
            for (int i = 0; i < mCommentsNewsList.size(); i++) {
                commentsAdaptor.add(mCommentsNewsList.get(i));

            }
            commentsAdaptor.notifyDataSetChanged();
        }

        // A video that is already liked gets the liked icon and a disabled button, so like()
        // cannot be triggered again for it.
        if (isLiked) {
            mLikeImageView.setEnabled(false);
            mLikeImageView.setImageResource(R.drawable.liked);
        }
        mCountLike = mVedioModel.getCountLike();
        // Concatenating with "" turns the int into text; passing a bare int to setText would be
        // read as a string resource id.
        mNoOfLikesTextView.setText("" + mCountLike);


    }

    /**
     * Does the same as onBackPressed: it leaves YouTube fullscreen first, then turns landscape to
     * portrait, and only in portrait returns RESULT_OK with the original intent and finishes.
     */
    @OnClick(R.id.back_button)
    void finishActvity() {
        int orientation = getResources().getConfiguration().orientation;
        if (player != null && isFullScreen) {
            player.setFullscreen(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setResult(RESULT_OK, getIntent());
            finish();
        }

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        boolean isFile = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getBoolean("isFile", false);

        String youTubeId = "";
        if (isFile) {
            youTubeId = Utils.getYouTubeId(mVedioModel.getFile());
        } else {
            youTubeId = Utils.getYouTubeId(mVedioModel.getFileLink());
        }
        // Stored so that back handling can take the player out of fullscreen.
        this.player = player;
        // When wasRestored is true, none of these calls run, including the registration of the
        // fullscreen listener.
        if (!wasRestored) {
            // loadVideo() will auto play video
            // Use cueVideo() method, if you don't want to play it automatically
            player.loadVideo(youTubeId);

            player.setFullscreen(false);
            player.setOnFullscreenListener(this);
            player.setShowFullscreenButton(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Gives the base class the YouTube view from this layout, the same one onCreate
        // initialized.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @OnClick(R.id.like_image_view)
    void like() {
        // position selects the id key and the presenter method: 9 sends LecturerId to likLesson,
        // 11 sends TaraweehArchiveId to likeTaraweeh, and any other value sends VideoId to like.
        // IsLike is "true" in every branch.
        if (position == 9) {

            HashMap<String, String> params = new HashMap<>();
            params.put("LecturerId", String.valueOf(this.id));
            params.put("TokenId", mToken);
            params.put("IsLike", String.valueOf(true));
            vedioPresenter.likLesson(params);
        } else if (position == 11) {

            HashMap<String, String> params = new HashMap<>();
            params.put("TaraweehArchiveId", String.valueOf(this.id));
            params.put("TokenId", mToken);
            params.put("IsLike", String.valueOf(true));
            vedioPresenter.likeTaraweeh(params);
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("VideoId", String.valueOf(this.id));
            params.put("TokenId", mToken);
            params.put("IsLike", String.valueOf(true));
            vedioPresenter.like(params);
        }

    }


    @Override
    public void onFullscreen(boolean fullscreen) {
        // Leaving fullscreen requests portrait and entering it requests sensor landscape;
        // isFullScreen records which one applies for back handling.
        if (!fullscreen) {
            isFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            isFullScreen = true;
        }
    }

    @OnClick(R.id.link_text)
    void addComment() {

        // A new dialog is created on each click and kept in addCommentDialog so that
        // setCommentRespose can close it after a successful post.
        addCommentDialog = new AddComment(addCommentInterface, this);
        addCommentDialog.showCustomDialog();
    }

    AddComment addCommentDialog;

    /**
     * Called by the dialog with the entered nick name and text. It stores both and posts them
     * under Comments and NickName, using the same position-based id key and method choice as
     * like().
     */
    private AddCommentInterface addCommentInterface = new AddCommentInterface() {
        @Override
        public void addCommentInterface(String name, String comment) {
            mName = name;
            mComment = comment;
            if (position == 9) {

                HashMap<String, String> params = new HashMap<>();
                params.put("LecturerId", "" + id);
                params.put("TokenId", mToken);
                params.put("Comments", comment);
                params.put("NickName", name);
                vedioPresenter.commentLesson(params);
            } else if (position == 11) {

                HashMap<String, String> params = new HashMap<>();
                params.put("TaraweehArchiveId", "" + id);
                params.put("TokenId", mToken);
                params.put("Comments", comment);
                params.put("NickName", name);
                vedioPresenter.commentTaraweeh(params);
            } else {

                HashMap<String, String> params = new HashMap<>();
                params.put("VideoId", "" + id);
                params.put("TokenId", mToken);
                params.put("Comments", comment);
                params.put("NickName", name);
                vedioPresenter.comment(params);
            }


        }
    };

    @Override
    public void onBackPressed() {
        // Trace: in YouTube fullscreen, the first press leaves fullscreen and requests portrait,
        // and the next press in portrait finishes. In landscape without fullscreen, the first
        // press only rotates to portrait and the second finishes.
        int orientation = getResources().getConfiguration().orientation;
        if (player != null && isFullScreen) {
            player.setFullscreen(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private KProgressHUD hud;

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
    public void setLikeResponse(CommentNewsResponse commentNewsResponse) {
        // Status 1 counts as success: the button is disabled, the counter goes up by one (12
        // becomes 13) and the model is marked liked. Any other status leaves the screen unchanged.
        if (commentNewsResponse.getStatus() == 1) {
            mLikeImageView.setEnabled(false);
            mLikeImageView.setImageResource(R.drawable.liked);
            mCountLike = mCountLike + 1;
            mNoOfLikesTextView.setText("" + mCountLike);
            mVedioModel.setIsLike(true);


        }
    }

    @Override
    public void setCommentRespose(CommentNewsResponse commentNewsResponse) {
        // Status 1 closes the dialog opened by addComment and shows the add_soon message; the new
        // comment is not added to the list shown here.
        if (commentNewsResponse.getStatus() == 1) {

            addCommentDialog.cancellDialog();
            Toast.makeText(this, getResources().getString(R.string.add_soon), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public Context getcontext() {
        return VedioPlayerActivity.this;
    }
}
