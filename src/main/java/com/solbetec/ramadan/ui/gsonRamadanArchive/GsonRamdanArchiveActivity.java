/*
 * Screen that lists archived videos. On creation it attaches a presenter, reads a stored token and
 * asks the presenter to load the archive, then fills a RecyclerView adapter from the response. The
 * full response list is kept in arrayList, and the search box, a day result and a reload each
 * rebuild the adapter from it. Search text goes to the presenter, which calls back into filter.
 * Tapping an item opens the video player with that item as JSON, and a RESULT_OK return from it
 * clears the list and loads it again.
 */
package com.solbetec.ramadan.ui.gsonRamadanArchive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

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
import com.solbetec.ramadan.model.VedioModel;
import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.ui.main.gsonRamadan.gsonRamadanAdaptor;
import com.solbetec.ramadan.ui.main.gsonRamadan.gsonRamadanClickListner;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class GsonRamdanArchiveActivity extends AppCompatActivity implements GsonRamdanArchiveMvpView {

    /**
     * Full unfiltered list from the last successful response; filter and the day filter rebuild
     * the adapter from it, so it stays empty until data arrives.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();
    MvpApp mvpApp;
    /**
     * Empty until onCreate reads the stored key; it is sent as TokenId with every archive request.
     */
    String mToken = "";
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    gsonRamadanAdaptor mGsonRamadanAdaptor;
    GsonRamdanArchivePresenter mGsonRamadanPresenter;
    private KProgressHUD hud;
    /**
     * Serializes the tapped item with Gson under the "vedio" extra and uses request code 3, so a
     * RESULT_OK return lands in the reload branch of onActivityResult.
     */
    private gsonRamadanClickListner mGsonRamadanClickListner = new gsonRamadanClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> flashatDataList, int pos) {
            Intent videoPlayerIntent = new Intent(GsonRamdanArchiveActivity.this, VedioPlayerActivity.class);
            videoPlayerIntent.putExtra("vedio", new Gson().toJson(flashatDataList.get(pos)));
            startActivityForResult(videoPlayerIntent, 3);
        }


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gson_ramdan_archive);
        ButterKnife.bind(this);
        mvpApp = (MvpApp) getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        // The token is read before initView because initView sends it with the first request; a
        // missing key gives an empty token.
        mToken = prefs.getString("PushKey", "");
        initView();
    }

    @OnClick(R.id.back_button)
        /* package */ void finishActvity() {
        // Returns RESULT_OK with the launching intent as data; onBackPressed does the same, so
        // both exits report alike.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private void initView() {
        DataManager mDataManager = ((MvpApp) getApplication()).getDataManager();
        mGsonRamadanPresenter = new GsonRamdanArchivePresenter(mDataManager);
        // The presenter is attached and hud is built before getGsonRamadan runs below, because the
        // presenter calls showProgress and other view methods on this activity.
        mGsonRamadanPresenter.onAttach(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mGsonRamadanAdaptor = new gsonRamadanAdaptor(this.getcontext(), mGsonRamadanClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mGsonRamadanAdaptor);
        UmmalquraCalendar calendar = new UmmalquraCalendar();
        int ramadanDay = calendar.get(Calendar.DATE);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("RamadanDay", "" + ramadanDay);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased once here; filter lowercases the description and file name too, so
                // matching ignores case.
                String text = mSearchEditText.getText().toString().toLowerCase();
                mGsonRamadanPresenter.filterList(text);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("TokenId", mToken);
        mGsonRamadanPresenter.getGsonRamadan(params);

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
    public void setGsonRamadanResponse(VedioResponse mGsonRamadanResponse) {
        // Only status 1 is shown. Items are appended without clearing the adapter, so callers that
        // reload must clear it first, as the requestCode 3 branch does.
        if (mGsonRamadanResponse.getStatus() == 1) {
            arrayList = (ArrayList<VedioModel>) mGsonRamadanResponse.getData();
            for (VedioModel gsonRamadan : arrayList
            ) {
                mGsonRamadanAdaptor.add(gsonRamadan);
            }
            mGsonRamadanAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGsonRamadanPresenter.onStop();
    }

    @Override
    public void filter(String text) {
        mGsonRamadanAdaptor.clear();
        // Text made only of spaces restores the full list; other text is not trimmed, so a
        // trailing space must also appear in the field to match.
        if (text.trim().equalsIgnoreCase("")) {
            for (VedioModel gsonRamadan : arrayList
            ) {
                mGsonRamadanAdaptor.add(gsonRamadan);
            }
            mGsonRamadanAdaptor.notifyDataSetChanged();
        } else {
            for (VedioModel gsonRamadan : arrayList
            ) {
                // Appending "" turns a null field into the text "null" instead of throwing.
                String description = gsonRamadan.getDescription() + "";
                String fileName = gsonRamadan.getFileName() + "";
                if (description.toLowerCase().contains(text) || fileName.toLowerCase().contains(text)) {
                    mGsonRamadanAdaptor.add(gsonRamadan);
                }

            }
            mGsonRamadanAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                int pos = data.getIntExtra("pos", 0);
                // pos 0 restores every item. Otherwise an item is kept when the part of its hijri
                // date before the first slash equals result, ignoring case, so result "7" keeps a
                // date that begins "7/".
                if (pos == 0) {
                    mGsonRamadanAdaptor.clear();
                    for (VedioModel gsonRamadan : arrayList
                    ) {
                        mGsonRamadanAdaptor.add(gsonRamadan);
                    }
                    mGsonRamadanAdaptor.notifyDataSetChanged();
                } else {
                    mGsonRamadanAdaptor.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        String day = arrayList.get(i).getHijriDate().split("/")[0];
                        if (day.equalsIgnoreCase(result)) {
                            mGsonRamadanAdaptor.add(arrayList.get(i));
                        }
                    }

                    mGsonRamadanAdaptor.notifyDataSetChanged();
                }
            }

            if (requestCode == 3) {
                // Clearing first keeps the reload from duplicating items, because
                // setGsonRamadanResponse appends.
                mGsonRamadanAdaptor.clear();
                mGsonRamadanAdaptor.notifyDataSetChanged();
                HashMap<String, String> params = new HashMap<>();
                params.put("TokenId", mToken);
                mGsonRamadanPresenter.getGsonRamadan(params);


            }
        }

    }


    /**
     * Returns the activity itself, which initView passes to the adapter and the layout manager as
     * their context.
     */
    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void onResponseFailure(Throwable t) {

    }
}
