/*
 * Lists lecture videos fetched through MobasherPresenter, and lets the user narrow them by typed
 * text or by a Hijri day picked in CalenderActivity. arrayList keeps the full server list while
 * the adapter holds the subset shown. The search, calendar and reload paths each clear the adapter
 * and refill it from arrayList or from the server. onCreateView builds the presenter, adapter and
 * HUD in initView and requests data with the stored push token. The presenter then calls back
 * showProgress, hideProgress and setMobasherResponse.
 */
package com.solbetec.ramadan.ui.main.mobasher;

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
import com.solbetec.ramadan.ui.archieveLectures.ArheiveLecturesActivity;
import com.solbetec.ramadan.ui.calender.CalenderActivity;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MobasherFragment extends Fragment implements MobasherMvpView {

    MvpApp mvpApp;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.row_text)
    TextView mRowTextView;


    MobasherPresenter mMobasherPresenter;
    MobasherAdaptor mMobasherAdaptor;
    /**
     * The full, unfiltered list from the last successful response. setMobasherResponse replaces it
     * rather than merging into it.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();
    String mLanguage;
    String mId = "";
    String mToken = "";
    private View view;
    private KProgressHUD hud;
    /**
     * Sends the tapped model to VedioPlayerActivity as JSON under "vedio". It uses request code 3,
     * so returning with RESULT_OK reloads the list.
     */
    private MobasherItemClickListner mMobasherClickListner = new MobasherItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> arrayList, int pos) {
            Intent intent = new Intent(getActivity(), VedioPlayerActivity.class);
            intent.putExtra("vedio",new Gson().toJson(arrayList.get(pos)));
            startActivityForResult(intent,3);
        }
    };


    @OnClick(R.id.row_text)
    void archiveNews() {
        startActivityForResult(new Intent(getActivity(), ArheiveLecturesActivity.class), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view != null) {
            // A view from an earlier call is detached from its old parent before a fresh one is
            // inflated in its place.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception during setup is caught and ignored. The method then returns whatever view
        // holds, which is the earlier value if inflation itself failed.
        try {
            view = inflater.inflate(R.layout.fragment_gson_ramadan, container, false);
            ButterKnife.bind(this, view);
            mRowTextView.setText(getResources().getString(R.string.archive_lectures));
            // The calendar button belongs to the application object, so each new view replaces its
            // click listener.
            mvpApp = (MvpApp) getActivity().getApplicationContext();
            mvpApp.getmCalenderButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until the list has loaded.
                    if (!arrayList.isEmpty()) {
                        ArrayList<String> calenderArrayList = new ArrayList<>();
                        calenderArrayList.clear();
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Only the text before the first "/" is kept, so "A/B/C" yields "A".
                            calenderArrayList.add(arrayList.get(i).getHijriDate().split("/")[0]);
                        }
                        // The HashSet removes duplicate days, and the list is then rebuilt in the
                        // set's iteration order rather than the original order.
                        HashSet hs = new HashSet();
                        hs.addAll(calenderArrayList);
                        calenderArrayList.clear();
                        calenderArrayList.addAll(hs);
                        Intent intent = new Intent(getActivity(), CalenderActivity.class);
                        intent.putStringArrayListExtra("calenderArrayList", calenderArrayList);
                        // Request code 2 is handled by onActivityResult as a calendar choice.
                        startActivityForResult(intent, 2);
                    }

                }
            });

            initView();

        } catch (Exception e) {
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mMobasherPresenter = new MobasherPresenter<>(dataManager);
        // The view must be attached before getMobasher runs, because the presenter calls back
        // through getMvpView.
        mMobasherPresenter.onAttach(this);

        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        mMobasherAdaptor = new MobasherAdaptor(getcontext(), mMobasherClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMobasherAdaptor);
        // On each text change, the whole field is lowercased and sent through the presenter, which
        // comes back to filter.
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mSearchEditText.getText().toString().toLowerCase();
                mMobasherPresenter.filterList(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reads the push token, or "" if none is stored. It is kept in mToken for reloads and sent
        // as TokenId.
        SharedPreferences prefs = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        mToken = prefs.getString("PushKey", "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("TokenId", mToken);
        mMobasherPresenter.getMobasher(hashMap);
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public Context getcontext() {
        // Returns the host activity, which is null while the fragment is detached.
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
    public void setMobasherResponse(VedioResponse response) {
        // Only status 1 fills the list, and any other status leaves the screen as it was. Rows are
        // appended without clearing the adapter, so the reload path clears it first.
        if (response.getStatus() == 1) {
            // The cast requires getData to return an ArrayList at runtime, or a ClassCastException
            // is thrown.
            arrayList = (ArrayList<VedioModel>) response.getData();
            for (VedioModel model : arrayList) {
                mMobasherAdaptor.add(model);
            }
            mMobasherAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any pending request so its callbacks do not reach the destroyed view.
        mMobasherPresenter.onStop();
    }

    /**
     * The text arrives already lowercased, and trimming is used only for the empty test. For
     * example, "  " shows every row, while " a" must match with its leading space. A model is kept
     * when its lowercased description or file name contains the text. A null field becomes "null"
     * through the "" + concatenation.
     */
    @Override
    public void filter(String text) {
        mMobasherAdaptor.clear();
        if (text.trim().equalsIgnoreCase("")) {
            for (VedioModel model : arrayList) {
                mMobasherAdaptor.add(model);
            }
            mMobasherAdaptor.notifyDataSetChanged();
        } else {
            for (VedioModel model : arrayList) {
                String description = "" + model.getDescription();
                String fileName = "" + model.getFileName();
                if (description.toLowerCase().contains(text) || fileName.toLowerCase().contains(text)) {
                    mMobasherAdaptor.add(model);
                }
            }
            mMobasherAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // A pos of 0, or a missing extra, restores the full list. Any other pos keeps the
                // rows whose Hijri day part equals result, ignoring case.
                String result = data.getStringExtra("result");
                int pos = data.getIntExtra("pos", 0);
                if (pos == 0) {
                    mMobasherAdaptor.clear();
                    for (VedioModel model : arrayList) {
                        mMobasherAdaptor.add(model);
                    }
                    mMobasherAdaptor.notifyDataSetChanged();
                } else {
                    mMobasherAdaptor.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        String date = arrayList.get(i).getHijriDate().split("/")[0];
                        if (date.equalsIgnoreCase(result)) {
                            mMobasherAdaptor.add(arrayList.get(i));
                        }
                    }
                    mMobasherAdaptor.notifyDataSetChanged();
                }
            } else if (requestCode == 3) {
                mMobasherAdaptor.clear();
                mMobasherAdaptor.notifyDataSetChanged();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("TokenId", mToken);
                mMobasherPresenter.getMobasher(hashMap);
            }
        }
    }


}
