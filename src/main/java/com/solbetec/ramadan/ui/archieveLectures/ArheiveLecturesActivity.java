/*
 * Shows a searchable list of archived lecture videos fetched from the server, and opens a player
 * for the one tapped. On creation it builds the presenter, progress indicator and list adapter,
 * then asks the presenter to load the list, sending the push key from shared preferences as
 * TokenId. The presenter calls back setMobasherResponse, which keeps the full list in arrayList
 * and fills the adapter. Each keystroke in the search box goes through the presenter back to
 * filter, which rebuilds the adapter from that kept list. Returning from the player with RESULT_OK
 * clears the list and loads it again.
 */
package com.solbetec.ramadan.ui.archieveLectures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.solbetec.ramadan.ui.main.mobasher.MobasherAdaptor;
import com.solbetec.ramadan.ui.main.mobasher.MobasherItemClickListner;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

public class ArheiveLecturesActivity extends AppCompatActivity implements ArheiveLecturesMvpView {
    /**
     * Full list from the last successful load, and the source that filter and onActivityResult
     * rebuild the adapter from; it stays null until the first response with status 1.
     */
    ArrayList<VedioModel> arrayList;
    MobasherAdaptor mMobasherAdaptor;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Push key read in initView and kept, so the reload after the player returns sends the same
     * TokenId.
     */
    String mToken = "";
    String mId = "";
    String mLanguage;
    ArheiveLecturesPresenter arheiveLecturesPresenter;
    private KProgressHUD hud;
    /**
     * Serialises the tapped item to JSON under the "vedio" extra and starts the player with
     * request code 3, which onActivityResult answers with a full reload.
     */
    private MobasherItemClickListner mMobasherClickListner = new MobasherItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> vedioModels, int pos) {
            Intent intent = new Intent(ArheiveLecturesActivity.this, VedioPlayerActivity.class);
            intent.putExtra("vedio", new Gson().toJson(vedioModels.get(pos)));
            startActivityForResult(intent, 3);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arheive_lectures);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        arheiveLecturesPresenter = new ArheiveLecturesPresenter(dataManager);
        // Attached before getMobasher is called below, since the presenter calls back through
        // getMvpView.
        arheiveLecturesPresenter.onAttach(this);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        ;
        // The adapter starts empty; items arrive through setMobasherResponse and filter.
        mMobasherAdaptor = new MobasherAdaptor(getcontext(), mMobasherClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMobasherAdaptor);

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole box rather than charSequence and lowercases it, so filter can
                // compare against lowercased descriptions and file names; e.g. typing "Fiqh"
                // passes "fiqh".
                String text = mSearchEditText.getText().toString().toLowerCase();
                arheiveLecturesPresenter.filterList(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Falls back to an empty TokenId when no push key has been saved.
        mToken = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("TokenId", mToken);
        arheiveLecturesPresenter.getMobasher(map);
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    /**
     * Both back paths, this button and the system back key, finish with RESULT_OK and the intent
     * this screen was started with.
     */
    @OnClick(R.id.back_button)
    void finishActvity() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void hideProgress() {
        hud.dismiss();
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
    public void setMobasherResponse(VedioResponse vedioResponse) {
        // Only status 1 fills the list; any other status leaves the adapter as it was. Items are
        // appended, not replaced, so a reload must clear the adapter first, as the request-code-3
        // branch does.
        if (vedioResponse.getStatus() == 1) {
            arrayList = (ArrayList<VedioModel>) vedioResponse.getData();
            for (VedioModel vedioModel : arrayList) {
                mMobasherAdaptor.add(vedioModel);
            }
            mMobasherAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arheiveLecturesPresenter.onStop();
    }

    @Override
    public void filter(String text) {
        // The adapter is emptied and refilled from arrayList on every call, so each search shows a
        // fresh subset rather than narrowing the previous one; deleting a character widens the
        // results again.
        mMobasherAdaptor.clear();

        // Nothing loaded yet, so there is nothing to filter
        if (arrayList == null) {
            mMobasherAdaptor.notifyDataSetChanged();
            return;
        }

        // Blank or whitespace-only text restores every item.
        if (text.trim().equalsIgnoreCase("")) {
            for (VedioModel vedioModel : arrayList) {
                mMobasherAdaptor.add(vedioModel);
            }
            mMobasherAdaptor.notifyDataSetChanged();

        } else {
            for (VedioModel vedioModel : arrayList) {
                // Concatenating with "" turns a null description or file name into the text "null"
                // rather than throwing.
                String description = vedioModel.getDescription() + "";
                String fileName = vedioModel.getFileName() + "";
                // Substring match on either field; the watcher has already lowercased text, so the
                // match ignores case, e.g. "ram" matches a file name "Ramadan.mp4".
                if (description.toLowerCase().contains(text) || fileName.toLowerCase().contains(text)) {
                    mMobasherAdaptor.add(vedioModel);
                }
            }
            mMobasherAdaptor.notifyDataSetChanged();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result changes nothing.
        if (resultCode == RESULT_OK) {
            // Request code 2 carries a value in "result" and an index in "pos"; pos 0 shows every
            // item, and any other pos keeps only items whose Hijri date starts with result.
            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                int position = data.getIntExtra("pos", 0);


                if (position == 0) {
                    mMobasherAdaptor.clear();
                    for (VedioModel vedioModel : arrayList) {
                        mMobasherAdaptor.add(vedioModel);
                    }
                    mMobasherAdaptor.notifyDataSetChanged();
                } else {
                    mMobasherAdaptor.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Takes the part of the Hijri date before the first slash and compares it
                        // ignoring case; a date string "A/B/C" yields "A", which must equal
                        // result.
                        if (arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                            mMobasherAdaptor.add(arrayList.get(i));
                        }
                    }
                    mMobasherAdaptor.notifyDataSetChanged();
                }
            } else if (requestCode == 3) {

                // The adapter is cleared before the reload because setMobasherResponse appends to
                // what is already shown.
                mMobasherAdaptor.clear();
                mMobasherAdaptor.notifyDataSetChanged();
                HashMap<String, String> map = new HashMap<>();
                map.put("TokenId", mToken);
                arheiveLecturesPresenter.getMobasher(map);
            }
        }
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
