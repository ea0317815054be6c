/*
 * Displays a searchable list of video items loaded through MorsaleenPresenter, and lets the user
 * narrow it by search text or by a day picked in a calendar screen. initView creates and attaches
 * the presenter, which requests the list with the stored push token and returns it to
 * setMorsaleenResponse. The full result is kept in arrayList, while the adapter holds only what is
 * currently shown. Search input goes out to the presenter and comes back to filter, and calendar
 * picks arrive in onActivityResult. Returning from the archive or player screens with RESULT_OK
 * clears the adapter and fetches the list again.
 */
package com.solbetec.ramadan.ui.main.morsaleen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.solbetec.ramadan.ui.archeiveTaraweeh.ArcheiveTaraweehActivity;
import com.solbetec.ramadan.ui.calender.CalenderActivity;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehItemClickListner;
import com.solbetec.ramadan.ui.main.taraweeh.TarawehAdaptor;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MorsaleenFragment extends Fragment implements MorsaleenMvpView {


    /**
     * Spinner shown while a request runs; it is created in initView, so showProgress and
     * hideProgress depend on initView having run first.
     */
    private KProgressHUD hud;
    /**
     * mToken holds the push key read from shared preferences and is sent as TokenId with every
     * list request.
     */
    String mId = "", mToken = "";
    private View view;

    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    String mLanguage;
    MvpApp mvpApp;

    @BindView(R.id.row_text)
    TextView mRowTextView;
    @BindView(R.id.row_layout)
    LinearLayout mRowLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    TarawehAdaptor mTarawehAdaptor;
    MorsaleenPresenter mMorsaleenPresenter;
    /**
     * Full list from the last successful response. filter and the calendar branch rebuild the
     * adapter from it, so it is never filtered itself; it is null until a response with status 1
     * arrives.
     */
    ArrayList<VedioModel> arrayList;
    @OnClick(R.id.row_text)
    void archiveNews() {
        // Request code 3 is shared with the player screen, so a RESULT_OK return from either one
        // reloads the list.
        Intent intent = new Intent(getActivity(), ArcheiveTaraweehActivity.class);
        startActivityForResult(intent, 3);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a view from an earlier creation is still attached to a parent, it is detached before
        // a new view is inflated and replaces it.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_gson_ramadan, container, false);
            ButterKnife.bind(this, view);
            // The row layout is hidden while the row text gets the archive label; taps on the text
            // open the archive through archiveNews.
            mRowLayout.setVisibility(View.GONE);
            mRowTextView.setText(getResources().getString(R.string.archive_taraweeh));
            // The application object owns a shared calendar button; its click listener is replaced
            // here, so the most recently created view of this fragment handles it.
            mvpApp = (MvpApp) getActivity().getApplicationContext();


            initView();
            mvpApp.getmCalenderButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the calendar does nothing until a list has loaded.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        ArrayList<String> calenderList = new ArrayList<>();
                        calenderList.clear();
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Takes the part of each Hijri date before the first slash; for a date
                            // "12/9/1445" the key is "12".
                            calenderList.add(arrayList.get(i).getHijriDate().split("/")[0]);
                        }
                        // Passing the keys through a HashSet drops duplicates, so the calendar
                        // gets each key once, in no guaranteed order.
                        HashSet<String> hashSet = new HashSet<String>();
                        hashSet.addAll(calenderList);
                        calenderList.clear();
                        calenderList.addAll(hashSet);
                        Intent intent = new Intent(getActivity(), CalenderActivity.class);
                        intent.putStringArrayListExtra("calenderArrayList", calenderList);
                        // Request code 2 routes the picked day back to the calendar branch of
                        // onActivityResult.
                        startActivityForResult(intent, 2);
                    }
                }
            });
            return view;
        } catch (Exception e) {
        }
        return view;
    }


    /**
     * The order matters: the presenter is attached, and the hud and adapter exist, before
     * getMorsaleen can call showProgress or deliver a response.
     */
    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mMorsaleenPresenter = new MorsaleenPresenter(dataManager);
        mMorsaleenPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mTarawehAdaptor = new TarawehAdaptor(getcontext(), mTaraweehClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTarawehAdaptor);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Lowercasing the query here pairs with filter, which lowercases the description
                // and file name before its contains check, so the match ignores case.
                String text = mSearchEditText.getText().toString().toLowerCase();
                mMorsaleenPresenter.filterList(text);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });


        SharedPreferences prefs = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        // An empty token is sent when no push key was stored.
        mToken = prefs.getString("PushKey", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("TokenId", mToken);
        mMorsaleenPresenter.getMorsaleen(map);
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public Context getcontext() {
        return getActivity();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }


    @Override
    public void onResponseFailure(Throwable e) {

    }

    @Override
    public void setMorsaleenResponse(VedioResponse response) {
        // Only status 1 fills the list; any other status leaves both arrayList and the adapter
        // unchanged. Items are appended without clearing the adapter, so a reload must clear it
        // first, as the request code 3 branch does.
        if (response.getStatus() == 1) {
            arrayList = (ArrayList<VedioModel>) response.getData();
            for (VedioModel model : (ArrayList<VedioModel>) response.getData()) {
                mTarawehAdaptor.add(model);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending request keeps a late response from reaching the destroyed view.
        mMorsaleenPresenter.onStop();
    }

    @Override
    public void filter(String text) {
        // The adapter is cleared even when arrayList is still null, so typing before the load
        // empties the display.
        mTarawehAdaptor.clear();
        // nothing to filter until the list has been loaded
        if (arrayList == null) return;
        // A blank or whitespace-only query restores the whole list.
        if (text.trim().equalsIgnoreCase("")) {

            for (VedioModel d : arrayList) {
                mTarawehAdaptor.add(d);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        } else {
            for (VedioModel d : arrayList) {
                // Concatenating with "" avoids a NullPointerException on a null field; a null
                // value becomes the text "null".
                String description = "" + d.getDescription();
                String fileName = "" + d.getFileName();
                if (description.toLowerCase().contains(text) || fileName.toLowerCase().contains(text)) {
                    mTarawehAdaptor.add(d);
                }
            }

            mTarawehAdaptor.notifyDataSetChanged();
        }

    }

    /**
     * Opens the player for the tapped item, passed as JSON under "vedio"; request code 3 makes a
     * successful return reload the list.
     */
    private TaraweehItemClickListner mTaraweehClickListner = new TaraweehItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> videoItemList, int position) {
            Intent intent = new Intent(getActivity(), VedioPlayerActivity.class);
            intent.putExtra("vedio", new Gson().toJson(videoItemList.get(position)));
            startActivityForResult(intent, 3);

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled calendar, leaves the displayed list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                // pos 0 shows everything. Any other value filters by the returned key, compared
                // case-insensitively with the same first segment of the Hijri date used to build
                // the calendar list.
                int pos = data.getIntExtra("pos", 0);
                if (pos == 0) {
                    mTarawehAdaptor.clear();
                    for (VedioModel d : arrayList) {
                        mTarawehAdaptor.add(d);
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                } else {
                    mTarawehAdaptor.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                            mTarawehAdaptor.add(arrayList.get(i));
                        }
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                }


            } else if (requestCode == 3) {
                // Clearing before the new request matters, because setMorsaleenResponse appends
                // instead of replacing.
                mTarawehAdaptor.clear();
                mTarawehAdaptor.notifyDataSetChanged();
                HashMap<String, String> map = new HashMap<>();
                map.put("TokenId", mToken);
                mMorsaleenPresenter.getMorsaleen(map);
            }
        }
    }
}
