/*
 * Shows the list of archived news items and opens a details screen for the one tapped. On creation
 * it sets up the presenter, progress indicator and adapter, then asks the presenter for the news,
 * sending the stored push key as TokenId. The presenter hands the result to setNewsResponse, which
 * appends the items. Returning from the details screen with RESULT_OK empties the list and
 * requests it again. Back, by button or system key, finishes with RESULT_OK and the starting
 * intent.
 */
package com.solbetec.ramadan.ui.archiveNews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
import com.solbetec.ramadan.model.NewTokenModel;
import com.solbetec.ramadan.model.NewsTokenResponse;
import com.solbetec.ramadan.ui.main.ahkamAlsyam.AhkamAlsyamAdaptor;
import com.solbetec.ramadan.ui.main.ahkamAlsyam.AhkamAlsyamItemClickListner;
import com.solbetec.ramadan.ui.newsDetails.NewsDetailsActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

public class ArchiveNewsActivity extends AppCompatActivity implements ArchiveNewsMvpView {
    AhkamAlsyamAdaptor mAhkamAlsyamAdaptor;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    String mToken;
    ArchiveNewsPresenter archiveNewsPresenter;
    private KProgressHUD hud;
    /**
     * Passes the tapped item as JSON in the "news" extra with request code 3, which triggers the
     * reload in onActivityResult.
     */
    private AhkamAlsyamItemClickListner mAhkamAlsyamClickListner = new AhkamAlsyamItemClickListner() {
        @Override
        public void onItemClick(ArrayList<NewTokenModel> newsList, int pos) {
            Intent intent = new Intent(ArchiveNewsActivity.this, NewsDetailsActivity.class);
            intent.putExtra("news",new Gson().toJson(newsList.get(pos)));
            startActivityForResult(intent ,3);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archive_news);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        // Returns the intent this screen was started with as the result, so the caller sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        archiveNewsPresenter = new ArchiveNewsPresenter(dataManager);
        archiveNewsPresenter.onAttach(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mToken = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("TokenId", mToken);
        // The adapter is set on the list before getNews runs, so setNewsResponse always has an
        // adapter to fill.
        mAhkamAlsyamAdaptor = new AhkamAlsyamAdaptor(getcontext(), mAhkamAlsyamClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAhkamAlsyamAdaptor);
        archiveNewsPresenter.getNews(map);
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public boolean checkInternet() {
        if (CheckInternet.isNetwork(this)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setNewsResponse(NewsTokenResponse newsTokenResponse) {

        // Only status 1 adds items, and they are appended, so a reload must clear the adapter
        // first.
        if (newsTokenResponse.getStatus() == 1) {
            ArrayList<NewTokenModel> newsList = (ArrayList<NewTokenModel>) newsTokenResponse.getData();
            for (NewTokenModel
                    newTokenModel : newsList) {
                mAhkamAlsyamAdaptor.add(newTokenModel);
            }
            mAhkamAlsyamAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        archiveNewsPresenter.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {


                // Cleared and redrawn before the new request, so old items are neither left on
                // screen nor duplicated when setNewsResponse appends.
                mAhkamAlsyamAdaptor.clear();
                mAhkamAlsyamAdaptor.notifyDataSetChanged();
                // The push key is read again rather than reused from mToken, so a key saved in the
                // meantime is sent.
                mToken = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
                HashMap<String, String> map = new HashMap<>();
                map.put("TokenId", mToken);
                archiveNewsPresenter.getNews(map);
            }
        }
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
