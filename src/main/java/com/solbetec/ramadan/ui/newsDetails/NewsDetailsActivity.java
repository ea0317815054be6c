/*
 * Displays one news item that arrives as JSON in the "news" extra: title, description, image, like
 * count and, if present, a link that opens WebViewActivity. Liking builds a NewsId/TokenId/IsLike
 * map and passes it to NewsDetailsPresenter, which calls the server and reports back through
 * setLikeResponse. On status 1 the like icon is disabled, the count goes up locally and mNewsModel
 * is marked liked. The comment button sends the same model, serialised again with Gson, to
 * CommentsActivity. Leaving through the back button or system back returns RESULT_OK with the
 * launch intent.
 */
package com.solbetec.ramadan.ui.newsDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.NewTokenModel;
import com.solbetec.ramadan.ui.comments.CommentsActivity;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class NewsDetailsActivity extends AppCompatActivity implements NewsDetailsMvpView {

    @BindView(R.id.title_text_view)
    TextView title;

    /**
     * Created and attached to this activity in onCreate, before any click can reach like().
     */
    NewsDetailsPresenter mNewsDetailsPresenter;

    @BindView(R.id.link_text)
    TextView mLinkTextView;

    @BindView(R.id.title_new)
    TextView mTitleNewsTextView;

    @BindView(R.id.description_new)
    TextView mDescriptionNewsTextView;

    @BindView(R.id.image_new)
    ImageView mNewsImageView;

    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    @BindView(R.id.like_image_view)
    ImageView mLikeImageView;

    @BindView(R.id.no_of_likes)
    TextView mNoOfLikesTextView;

    DisplayImageOptions options;

    String mLanguage = "";

    /**
     * Starts from the model's count and only ever goes up locally after a successful like. It is
     * never read again from the server.
     */
    int mCountLike = 0;
    NewTokenModel mNewsModel;
    int id = 0;

    private KProgressHUD hud;
    private ImageLoadingListener animateFirstListener;

    /**
     * Read from the "PushKey" preference, so it is an empty string if that key was never stored.
     * It is sent as TokenId.
     */
    String mToken;


    /**
     * Sends IsLike as the string "true" every time. The server's answer, not this method, decides
     * whether the icon changes.
     */
    @OnClick(R.id.like_image_view)
    void like() {
        HashMap<String, String> map = new HashMap<>();
        map.put("NewsId", String.valueOf(id));
        map.put("TokenId", mToken);
        map.put("IsLike", String.valueOf(true));

        mNewsDetailsPresenter.like(map);
    }

    /**
     * Serialises the current mNewsModel, so a like made on this screen reaches CommentsActivity as
     * IsLike true.
     */
    @OnClick(R.id.login_button)
    void comment() {
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("news", new Gson().toJson(mNewsModel));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);

        DataManager mDataManager = ((MvpApp) getApplication()).getDataManager();
        mNewsDetailsPresenter = new NewsDetailsPresenter(mDataManager);
        mNewsDetailsPresenter.onAttach(this);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        Gson gson = new Gson();
        SharedPreferences pref = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        mToken = pref.getString("PushKey", "");

        String news = getIntent().getStringExtra("news");
        // The "news" extra is required: without it Gson yields null and the next line throws.
        mNewsModel = gson.fromJson(news, NewTokenModel.class);
        boolean isLike = mNewsModel.getIsLike();

        id = mNewsModel.getId();
        mCountLike = mNewsModel.getCountLike();

        mNoOfLikesTextView.setText(mCountLike + "");

        // An item that is already liked opens with the icon disabled, so this screen cannot send a
        // second like for it.
        if (isLike) {
            mLikeImageView.setEnabled(false);
            mLikeImageView.setImageResource(R.drawable.liked);
        }

        // Falls back to the app icon when the URI is empty or the download fails. Results are
        // cached in memory and on disk, and are shown without a fade.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();

        animateFirstListener = new AnimateFirstDisplayListener();
        mTitleNewsTextView.setText(mNewsModel.getNewsTitle() + "");
        mDescriptionNewsTextView.setText(mNewsModel.getNewsDescription());
        // This anonymous listener only switches the progress bar: visible on start, gone on either
        // failure or completion.
        ImageLoader.getInstance().displayImage(mNewsModel.getFileImage(), mNewsImageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        String link = mNewsModel.getNewsLink();

        // A null link, an empty link or the literal text "null" (any case) counts as no link. The
        // link text is then hidden so link() cannot be tapped.
        if (link == null || link.equalsIgnoreCase("") || link.equalsIgnoreCase("null")) {

            mLinkTextView.setVisibility(View.GONE);

        }

    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        // The caller gets back its own launch intent, so its "news" extra still holds the JSON
        // this screen was opened with.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @OnClick(R.id.link_text)
    void link() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", mNewsModel.getNewsLink());
        startActivity(intent);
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

    /**
     * A failed like changes nothing on screen here. The presenter has already hidden the progress
     * HUD.
     */
    @Override
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public void setLikeResponse(CommentNewsResponse response) {
        // Only status 1 counts as success. Any other status leaves the icon enabled, so the user
        // can tap again.
        if (response.getStatus() == 1) {
            mLikeImageView.setEnabled(false);
            mLikeImageView.setImageResource(R.drawable.liked);
            mCountLike = mCountLike + 1;
            mNoOfLikesTextView.setText(mCountLike + "");

            mNewsModel.setIsLike(true);

        }
    }

    @Override
    public Context getcontext() {
        return NewsDetailsActivity.this;
    }

    /**
     * Fades an image in over 500 ms only the first time its URI loads in this process. The static
     * list is shared by every instance and never shrinks, and it is synchronized because loader
     * callbacks can come from more than one screen.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

}
