/*
 * The screen's data flows from initView, which sends the stored push token as TokenId to the
 * presenter returned by presenter(), to setTarawehResponse, which keeps the full list in arrayList
 * and fills the adaptor. Search text and the day picked in the calendar both rebuild the adaptor
 * from arrayList. Request code 2 comes back from the calendar carrying the chosen day. Request
 * code 3 comes back from the player or the archive and clears the rows before loading again.
 * Subclasses change the archive target, its label and the presenter through the three protected
 * hooks.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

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
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists a section's videos, filters them by search text or by the Hijri day picked in the calendar,
 * and reloads after the player or the archive. Gson Ramadan and Waqafat extend it.
 */
public class TaraweehFragment extends Fragment implements TaraweehMvpView {

    private View view;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.row_layout)
    LinearLayout mRowLayout;
    @BindView(R.id.row_text)
    TextView mRowTextView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    TarawehAdaptor mTarawehAdaptor;
    TaraweehPresenter mTaraweehPresenter;
    /**
     * The full list from the last successful response; search, the calendar's day list and the day
     * filter all read it.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();
    private KProgressHUD hud;
    MvpApp mvpApp;
    /**
     * Read once in initView and sent again on every reload.
     */
    String mToken = "";

    /**
     * The tapped video travels to the player as JSON under "vedio". Request code 3 means returning
     * with RESULT_OK reloads the list.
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
        // Uses the same request code 3 as the player, so coming back from the archive with
        // RESULT_OK also reloads.
        Intent intent = new Intent(getActivity(), archiveActivity());
        startActivityForResult(intent, 3);
    }

    /** The archive screen that row_text opens. */
    protected Class<?> archiveActivity() {
        return ArcheiveTaraweehActivity.class;
    }

    /** The text of row_text; 0 hides the archive row. */
    protected int archiveText() {
        return R.string.archive_taraweeh;
    }

    /** The presenter that loads this section's videos. */
    protected TaraweehPresenter presenter(DataManager dataManager) {
        return new TaraweehPresenter(dataManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // Every section built on this class inflates the same fragment_gson_ramadan layout.
            view = inflater.inflate(R.layout.fragment_gson_ramadan, container, false);
            ButterKnife.bind(this, view);
            // An archiveText of 0 hides the whole row layout; any other value is a string resource
            // for the row's text.
            if (archiveText() == 0)
                mRowLayout.setVisibility(View.GONE);
            else
                mRowTextView.setText(getResources().getString(archiveText()));
            // The calendar button belongs to the MvpApp application object. A view holds one click
            // listener, so the last TaraweehFragment or subclass whose view was created decides
            // what it opens.
            mvpApp = (MvpApp) getActivity().getApplicationContext();
            initView();

            mvpApp.getmCalenderButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no videos loaded, a tap on the calendar button does nothing.
                    if (!arrayList.isEmpty()) {
                        ArrayList<String> calenderArrayList = new ArrayList<>();
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Keeps the text before the first "/" of each Hijri date, the same
                            // part onActivityResult compares against the chosen day.
                            calenderArrayList.add(arrayList.get(i).getHijriDate().split("/")[0]);
                        }
                        // The HashSet removes repeats, so three videos on the same day give one
                        // entry, but the list comes back in the set's unspecified order.
                        Set<String> hs = new HashSet<>();
                        hs.addAll(calenderArrayList);
                        calenderArrayList.clear();
                        calenderArrayList.addAll(hs);

                        Intent intent = new Intent(getActivity(), CalenderActivity.class);
                        intent.putStringArrayListExtra("calenderArrayList", calenderArrayList);
                        // Request code 2 marks the calendar result in onActivityResult.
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
        // presenter() lets a subclass choose which API call loads the list, as WaqafatFragment
        // does.
        mTaraweehPresenter = presenter(dataManager);
        mTaraweehPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mTarawehAdaptor = new TarawehAdaptor(getcontext(), mTaraweehClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTarawehAdaptor);

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = mSearchEditText.getText().toString().toLowerCase();
                mTaraweehPresenter.filterList(search);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable edttext) {
            }
        });
        // The push token from the "SharedPrefs" file under "PushKey"; an empty string is sent if
        // none is stored.
        mToken = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("TokenId", mToken);
        mTaraweehPresenter.getTaraweeh(mParams);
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
    public void setTarawehResponse(VedioResponse response) {
        // Only status 1 adds rows. The rows are appended to what the adaptor holds, and the reload
        // in onActivityResult clears them first.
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
        mTaraweehPresenter.onStop();
    }

    @Override
    public void filter(String text) {
        mTarawehAdaptor.clear();
        // Blank or whitespace-only text shows every video.
        if (text.trim().equalsIgnoreCase("")) {
            for (VedioModel vedioModel : arrayList) {
                mTarawehAdaptor.add(vedioModel);
            }
        } else {
            for (VedioModel vedioModel : arrayList) {
                String description = "" + vedioModel.getDescription();
                String fileName = "" + vedioModel.getFileName();
                // A video matches if the text occurs in its lower-cased description or file name:
                // "night" matches a file name "Night 1". A null field is searched as the text
                // "null".
                if ((description.toLowerCase().contains(text)) || (fileName.toLowerCase().contains(text))) {
                    mTarawehAdaptor.add(vedioModel);
                }
            }
        }
        mTarawehAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, such as the user backing out, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                // A missing "pos" extra defaults to 0, so every video is shown.
                int pos = data.getIntExtra("pos", 0);
                mTarawehAdaptor.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    // pos 0 is "all days"
                    if (pos == 0 || arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                        mTarawehAdaptor.add(arrayList.get(i));
                    }
                }
                mTarawehAdaptor.notifyDataSetChanged();
            } else if (requestCode == 3) {
                // Clearing first keeps the reloaded results, which setTarawehResponse appends,
                // from adding to the old rows.
                mTarawehAdaptor.clear();
                mTarawehAdaptor.notifyDataSetChanged();
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("TokenId", mToken);
                mTaraweehPresenter.getTaraweeh(mParams);
            }
        }
    }
}
