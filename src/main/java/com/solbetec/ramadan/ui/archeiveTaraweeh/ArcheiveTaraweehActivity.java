/*
 * Screen listing archived Taraweeh videos. On creation it wires up a presenter, a progress HUD and
 * a vertical RecyclerView adapter, then asks the presenter to load the list using the token saved
 * as "PushKey". A successful response replaces arrayList, the full unfiltered copy, and fills the
 * adapter. Each keystroke in the search box goes through the presenter back to filter, which
 * rebuilds the adapter from arrayList. Tapping an item opens the video player, and returning from
 * the player with request code 3 clears and reloads the list.
 */
package com.solbetec.ramadan.ui.archeiveTaraweeh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehItemClickListner;
import com.solbetec.ramadan.ui.main.taraweeh.TarawehAdaptor;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

public class ArcheiveTaraweehActivity extends AppCompatActivity implements ArcheiveTaraweehMvpView{

    /**
     * Attached to this view in initView and told to stop in onDestroy, which cancels any request
     * still in flight.
     */
    ArcheiveTaraweehPresenter<ArcheiveTaraweehMvpView> mArcheiveTaraweehPresenter;

    private View view;
    String mLanguage;
    String mId = "";
    String mToken = "";
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;

    private KProgressHUD hud;

    TarawehAdaptor mTarawehAdaptor;

    /**
     * Full list from the last successful load. filter and onActivityResult rebuild the adapter
     * from this list, never from the adapter's current contents.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();

    private TaraweehItemClickListner mTaraweehClickListner = new TaraweehItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> arrayList, int position) {
            Intent intent = new Intent(ArcheiveTaraweehActivity.this, VedioPlayerActivity.class);
            // The tapped item is serialized with Gson, so the player receives it as the string
            // extra "vedio".
            intent.putExtra("vedio", new Gson().toJson(arrayList.get(position)));
            // Request code 3 is what makes onActivityResult clear and reload the list when the
            // player returns.
            startActivityForResult(intent, 3);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archeive_taraweeh);
        ButterKnife.bind(this);
        initView();

    }
    private void initView() {
        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        mArcheiveTaraweehPresenter = new ArcheiveTaraweehPresenter<>(dataManager);
        mArcheiveTaraweehPresenter.onAttach(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mTarawehAdaptor = new TarawehAdaptor(getcontext(), mTaraweehClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mTarawehAdaptor);


        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text and lowercases it, so filter can match it against
                // lowercased descriptions and file names.
                String search = mSearchEditText.getText().toString().toLowerCase();
                mArcheiveTaraweehPresenter.filterList(search);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The token is stored by the messaging service after its install request succeeds; before
        // that this is an empty string, which is still sent.
        mToken = this.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("TokenId",mToken);
        mArcheiveTaraweehPresenter.getTaraweeh(map);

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
        return CheckInternet.isNetwork(ArcheiveTaraweehActivity.this);
    }

    @Override
    public void onResponseFailure(Throwable e) {

    }

    @Override
    public void setTarawehResponse(VedioResponse mTarawehResponse) {
        // Any status other than 1 leaves both arrayList and the adapter unchanged.
        if (mTarawehResponse.getStatus()== 1) {
            arrayList = (ArrayList<VedioModel>) mTarawehResponse.getData();
            for (VedioModel vedioModel : arrayList){
               // Appends to whatever the adapter already holds; the reload path in
               // onActivityResult clears the adapter before fetching again.
               mTarawehAdaptor.add(vedioModel);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        // Returns the launching intent as the result data, the same as onBackPressed does.
        setResult(RESULT_OK, getIntent());
        finish();
    }
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mArcheiveTaraweehPresenter.onStop();
    }


    @Override
    public void filter(String search) {
        // A blank or whitespace-only query restores every item. Otherwise the untrimmed query is
        // matched as a substring, so "juz" keeps a file named "Juz_5".
        mTarawehAdaptor.clear();
        if (search.trim().equalsIgnoreCase("")) {
            for (VedioModel vedioModel: arrayList) {
                mTarawehAdaptor.add(vedioModel);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        } else {
            for (VedioModel vedioModel: arrayList) {
                // Appending "" turns a null field into the text "null" instead of throwing during
                // toLowerCase.
                String description = vedioModel.getDescription() + "";
                String fileName = vedioModel.getFileName() + "";
                if (description.toLowerCase().contains(search) || fileName.toLowerCase().contains(search) ) {
                    mTarawehAdaptor.add(vedioModel);
                }
            }
            mTarawehAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                int pos = data.getIntExtra("pos", 0);
                // A pos of 0, which is also the default when the extra is missing, shows every
                // item. Any other pos filters by the text before the first "/" of HijriDate. For
                // example, with result "7", an item whose HijriDate starts with "7/" is kept and
                // one starting with "17/" is not.
                if (pos == 0) {
                    mTarawehAdaptor.clear();
                    for (  VedioModel vedioModel :
                            arrayList) {
                        mTarawehAdaptor.add(vedioModel);
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                } else {
                    mTarawehAdaptor.clear();

                    for (int i =0 ; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                            mTarawehAdaptor.add(arrayList.get(i));
                        }
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                }
            }
            else if (requestCode == 3) {
                // Clearing first empties the screen while the reload runs, and stops
                // setTarawehResponse's appending from duplicating the old items.
                mTarawehAdaptor.clear();
                mTarawehAdaptor.notifyDataSetChanged();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("TokenId",mToken);
                mArcheiveTaraweehPresenter.getTaraweeh(map);
            }

        }
    }


    @Override
    public Context getcontext() {
        return this;
    }
}
