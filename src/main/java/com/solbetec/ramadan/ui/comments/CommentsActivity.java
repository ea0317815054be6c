/*
 * Shows the comments of one news item, received as JSON in the "news" extra, and lets the user
 * post a new one. onCreate attaches a CommentsPresenter built from the application DataManager,
 * reads the push token from shared preferences, parses the news and fills the adapter. The add
 * button opens an AddComment dialog. Its callback builds a request map and passes it to the
 * presenter, which drives the progress HUD and then calls setCommentRespose. That method closes
 * the dialog and shows a toast when the status is 1. onAttach must run before any comment is sent.
 */
package com.solbetec.ramadan.ui.comments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.CommentNewsTokenModel;
import com.solbetec.ramadan.model.NewTokenModel;
import com.solbetec.ramadan.views.AddComment;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentsActivity extends AppCompatActivity implements CommentsMvpView {


    /**
     * Empty until onCreate reads the stored "PushKey" value.
     */
    String mToken = "";
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    CommentsAdaptor commentsAdaptor;
    NewTokenModel mNewsModel;
    List<CommentNewsTokenModel> mCommentsNewsList;
    /**
     * Stays 0 until the news JSON is parsed in onCreate.
     */
    int id = 0;
    boolean isLiked = false;
    CommentsPresenter commentsPresenter;
    AddComment addCommentDialog;
    private KProgressHUD hud;

    @OnClick(R.id.back_button)
    void finishActvity() {
        finish();
    }

    @OnClick(R.id.add_comment)
    void addComment() {
        // A new dialog is made on each tap. The field keeps the latest one, so setCommentRespose
        // closes that one.
        addCommentDialog = new AddComment(addCommentInterface, CommentsActivity.this);
        addCommentDialog.showCustomDialog();

    }

    private AddCommentInterface addCommentInterface = new AddCommentInterface() {
        @Override
        public void addCommentInterface(String nickName, String comment) {

            // Keys are the request field names. The numeric id is turned into text by
            // concatenation, for example 42 becomes "42".
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("NewsId", id + "");
            mMap.put("TokenId", mToken);
            mMap.put("Comments", comment);
            mMap.put("NickName", nickName);

            commentsPresenter.comment(mMap);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);

        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        commentsPresenter = new CommentsPresenter(dataManager);

        // The presenter reaches this view only through onAttach, so this must precede any comment
        // call.
        commentsPresenter.onAttach(this);

        SharedPreferences sharedPref = this.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        // Falls back to "" when no token has been stored.
        mToken = sharedPref.getString("PushKey", "");

        // Created once and reused for every showProgress and hideProgress pair.
        hud = KProgressHUD.create(this).
                setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        mCommentsNewsList = new ArrayList<>();
        mCommentsNewsList.clear();
        // Gson returns null for a null string, so a missing extra makes the next line throw.
        mNewsModel = new Gson().fromJson(getIntent().getStringExtra("news"), NewTokenModel.class);
        id = mNewsModel.getId();
        isLiked = mNewsModel.getIsLike();
        // Replaces the empty list created above with the model's own list.
        mCommentsNewsList = mNewsModel.getComments();


        commentsAdaptor = new CommentsAdaptor(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(commentsAdaptor);


        // Copies each comment into the adapter, then refreshes once below because add does not
        // notify.
        for (int i = 0; i < mCommentsNewsList.size(); i++) {
            commentsAdaptor.add(mCommentsNewsList.get(i));
        }

        commentsAdaptor.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commentsPresenter.onStop();
    }


    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    /**
     * The body is empty. The presenter has already hidden the HUD before calling this.
     */
    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(CommentsActivity.this);
    }

    @Override
    public void setCommentRespose(CommentNewsResponse response) {

        // Only status 1 closes the dialog and shows the add_soon toast. Any other status leaves
        // the dialog open.
        if(response.getStatus() == 1){

            // Set by addComment, which always runs before a request can be made.
            addCommentDialog.cancellDialog();

            Toast.makeText(this, getResources().getString(R.string.add_soon), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
