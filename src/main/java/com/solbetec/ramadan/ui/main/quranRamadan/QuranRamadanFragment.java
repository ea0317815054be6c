/*
 * Fragment that shows a searchable list of video items loaded through QuranRamdanPresenter, and
 * lets the user open a video, open an archive screen, or narrow the list through a calendar
 * screen. The full server list is kept in arrayList, and every filter rebuilds the adapter from
 * that copy, so searching or picking a calendar entry never loses items. Results from the calendar
 * (request code 2) filter the list, while results from the player or archive screens (request code
 * 3) clear the list and fetch it again. The presenter is attached and the first fetch started
 * while the view is created, and its request is disposed in onDestroyView.
 */
package com.solbetec.ramadan.ui.main.quranRamadan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import java.util.Set;

public class QuranRamadanFragment extends Fragment implements QuranRamadanMvpView {

    private View view;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.row_text)
    TextView mRowTextView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    TarawehAdaptor mTarawehAdaptor;
    QuranRamdanPresenter mQuranRamadanPresenter;
    @BindView(R.id.row_layout)
    LinearLayout mRowLayout;
    /**
     * Unfiltered items from the last successful response; search and calendar filtering read from
     * here and only ever change the adapter's contents.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();
    String mLanguage;
    private KProgressHUD hud;
    MvpApp mvpApp;
    String mId = "";
    String mToken = "";

    /**
     * Opens the player with the tapped item serialised to JSON under the "vedio" extra; request
     * code 3 makes a successful return reload the list.
     */
    private TaraweehItemClickListner mTaraweehClickListner = new TaraweehItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> videoItemList, int pos) {
            Intent intent = new Intent(getActivity(), VedioPlayerActivity.class);
            intent.putExtra("vedio", new Gson().toJson(videoItemList.get(pos)));
            startActivityForResult(intent, 3);

        }

    };

    @OnClick(R.id.row_text)
    void archiveNews() {
        Intent intent = new Intent(getActivity(), ArcheiveTaraweehActivity.class);
        startActivityForResult(intent, 3);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a view from an earlier call is still attached, it is detached from its parent before
        // a fresh layout is inflated and bound.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_gson_ramadan, container, false);
            ButterKnife.bind(this, view);
            mRowLayout.setVisibility(View.GONE);
            mRowTextView.setText(getResources().getString(R.string.archive_taraweeh));
            mvpApp = (MvpApp) getActivity().getApplicationContext();
            initView();


            // The calendar button belongs to the application object, so each creation of this view
            // replaces its click listener with one tied to this fragment.
            mvpApp.getmCalenderButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (arrayList != null && !arrayList.isEmpty()) {

                        ArrayList<String> calenderArrayList = new ArrayList<>();
                        calenderArrayList.clear();
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Each entry is the text before the first '/' in an item's Hijri date,
                            // so items with the same text produce the same entry.
                            calenderArrayList.add(arrayList.get(i).getHijriDate().split("/")[0]);
                        }
                        // Passing through a HashSet removes duplicates but drops the list order,
                        // so the calendar receives the values in no set order.
                        Set<String> hs = new HashSet<>();
                        hs.addAll(calenderArrayList);
                        calenderArrayList.clear();
                        calenderArrayList.addAll(hs);

                        Intent intent = new Intent(getActivity(), CalenderActivity.class);
                        intent.putStringArrayListExtra("calenderArrayList", calenderArrayList);
                        // Request code 2 routes the chosen value back to onActivityResult for
                        // filtering.
                        startActivityForResult(intent, 2);
                    }
                }
            });

        } catch (Exception e) {
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mQuranRamadanPresenter = new QuranRamdanPresenter(dataManager);
        mQuranRamadanPresenter.onAttach(this);
        // The progress dialog must exist before getQuranRamadan, which calls showProgress at once.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mTarawehAdaptor = new TarawehAdaptor(getcontext(), mTaraweehClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTarawehAdaptor);


        mSearchEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The query is lowercased here because filter compares it against lowercased
                // fields without lowering it again.
                String search = mSearchEditText.getText().toString().toLowerCase();
                mQuranRamadanPresenter.filterList(search);

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable edttext) {

            }
        });
        // The stored push key is sent as TokenId with every list request, including the reload
        // after request code 3.
        mToken = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey","");
        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("TokenId",mToken);
        mQuranRamadanPresenter.getQuranRamadan(mParams);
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
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public void setQuranRamadanResponse(VedioResponse response) {
        // Only a status of 1 replaces the stored list; the items are appended to the adapter
        // without clearing it, so callers that reload clear it first.
        if (response.getStatus() == 1) {
            arrayList = (ArrayList<VedioModel>) response.getData();
            for (VedioModel vedioModel : arrayList) {
                mTarawehAdaptor.add(vedioModel);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending list request so its callback does not run after the views are gone.
        mQuranRamadanPresenter.onStop();
    }

    @Override
    public void filter(String text) {
        mTarawehAdaptor.clear();
        // Empty or whitespace-only text restores the full list; the trim applies only to this
        // test, so a query with spaces is matched as typed.
        if (text.trim().equalsIgnoreCase("")) {

            for (VedioModel vedioModel : arrayList) {
                mTarawehAdaptor.add(vedioModel);
            }
            mTarawehAdaptor.notifyDataSetChanged();
        } else {
            for (VedioModel vedioModel : arrayList) {
                // Prefixing "" turns a null field into the text "null" rather than throwing, so a
                // search such as "nul" matches items with no description.
                String description = "" + vedioModel.getDescription();
                String fileName = "" + vedioModel.getFileName();
                // An item is kept when either field contains the query; for example the query
                // "fast" keeps an item whose file name is "Fasting.mp4".
                if ((description.toLowerCase().contains(text)) || (fileName.toLowerCase().contains(text))) {
                    mTarawehAdaptor.add(vedioModel);
                }
            }
            mTarawehAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // The calendar returns the chosen value under "result" and its position under
                // "pos"; a missing pos defaults to 0, which shows every item.
                String result = data.getStringExtra("result");
                int pos = data.getIntExtra("pos",0);
                if(pos == 0){
                    mTarawehAdaptor.clear();
                    for (VedioModel vedioModel : arrayList) {
                        mTarawehAdaptor.add(vedioModel);
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                }else{
                    mTarawehAdaptor.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Matches use the same before-the-first-slash text that was sent to the
                        // calendar, ignoring case.
                        if (arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                            mTarawehAdaptor.add(arrayList.get(i));
                        }
                    }
                    mTarawehAdaptor.notifyDataSetChanged();
                }
            }else if (requestCode == 3) {
                // The adapter is emptied before refetching because setQuranRamadanResponse appends
                // to it.
                mTarawehAdaptor.clear();
                mTarawehAdaptor.notifyDataSetChanged();
                HashMap<String,String> mParams = new HashMap<>();
                mParams.put("TokenId",mToken);
                mQuranRamadanPresenter.getQuranRamadan(mParams);
            }

        }
    }
}
