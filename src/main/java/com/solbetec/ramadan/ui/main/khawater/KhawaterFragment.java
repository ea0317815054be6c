/*
 * Shows the videos returned for the device's push token and lets the user narrow them by search
 * text or by a Hijri day picked on a calendar screen. It can also open a player or archive screen.
 * onCreateView binds the layout, reads the token from shared preferences, then calls initView to
 * build the presenter and adapter and start the fetch. The presenter calls back into
 * setKhawaterResponse, filter and the progress methods. arrayList holds the full last response,
 * and every filter rebuilds the adapter from it; the adapter holds only what is currently shown.
 */
package com.solbetec.ramadan.ui.main.khawater;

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
import com.solbetec.ramadan.ui.archivekhawater.ArcheiveKhwaterActivity;
import com.solbetec.ramadan.ui.calender.CalenderActivity;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;

public class KhawaterFragment extends Fragment implements KhawaterMvpView {

    /**
     * Kept across onCreateView calls. If the previous view is still attached to a parent, it is
     * detached before a new one is inflated.
     */
    private View view;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.row_text)
    TextView mRowTextView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    KhawaterPresenter mKhawaterPresenter;
    KhawaterAdaptor mKhawaterAdaptor;
    private KProgressHUD hud;
    String mLanguage;
    /**
     * Sent as TokenId. It stays empty until read from preferences, and is sent empty if no PushKey
     * was stored.
     */
    String  mToken="";
    String mId = "";
    MvpApp mvpApp;
    /**
     * The full list from the last successful response. The filters only read it and never change
     * it.
     */
    ArrayList<VedioModel> arrayList = new ArrayList<>();

    @OnClick(R.id.row_text)
    void archiveNews() {
        Intent intent=new Intent(getActivity(), ArcheiveKhwaterActivity.class);
      // Request code 3 is shared with the player, so an OK return from either screen takes the
      // refetch branch in onActivityResult.
      startActivityForResult(intent,3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }

        try {
            view = inflater.inflate(R.layout.fragment_gson_ramadan, container, false);
            ButterKnife.bind(this, view);
            mRowTextView.setText(getResources().getString(R.string.archive_khawater));
            // The same preference file and key are read again for request 3, so a token stored in
            // the meantime is used by the refetch.
            SharedPreferences preferences=getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
            mToken=preferences.getString("PushKey","");

            initView();

            mvpApp=(MvpApp)getActivity().getApplicationContext();
            // The calendar button lives on the application object, so this call replaces any
            // listener another screen set on it.
            mvpApp.getmCalenderButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing until data has arrived.
                    if(!arrayList.isEmpty()){
                        ArrayList<String> calenderarrayList=new ArrayList<>();
                        calenderarrayList.clear();
                        for(int i=0;i<arrayList.size();i++){
                            // Keeps the text before the first slash of each Hijri date. For
                            // example, "5/9/1445" yields "5", the same field request 2 compares
                            // against.
                            calenderarrayList.add(arrayList.get(i).getHijriDate().split("/")[0]);

                        }

                        // remove duplicate days
                        HashSet<String> hashSet = new HashSet<String>();
                        hashSet.addAll(calenderarrayList);
                        calenderarrayList.clear();
                        // A HashSet keeps no order, so the unique days reach the calendar in
                        // arbitrary order.
                        calenderarrayList.addAll(hashSet);

                        Intent intent=new Intent(getActivity(), CalenderActivity.class);
                        intent.putStringArrayListExtra("calenderArrayList",calenderarrayList);
                        // The chosen day comes back in onActivityResult under request code 2.
                        startActivityForResult(intent,2);
                    }
                }
            });


        } catch (Exception e) {
        }

        return view;
    }


    private void initView() {
        // The presenter must be attached before getKhawaterByDay runs, because it reports progress
        // and results through this view.
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mKhawaterPresenter = new KhawaterPresenter(dataManager);
        mKhawaterPresenter.onAttach(KhawaterFragment.this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mKhawaterAdaptor = new KhawaterAdaptor(getcontext(),mKhawaterClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mKhawaterAdaptor);
        UmmalquraCalendar ummalquraCalendar = new UmmalquraCalendar();
        int mRamadanDay = ummalquraCalendar.get(Calendar.DAY_OF_MONTH);
        HashMap<String, String> fieldMap = new HashMap<>();
        fieldMap.put("RamadanDay", mRamadanDay + "");
        HashMap<String, String> map = new HashMap<>();
        map.put("TokenId", mToken);
        // Only the token is sent. The result arrives later on the main thread through
        // setKhawaterResponse.
        mKhawaterPresenter.getKhawaterByDay(map);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lowercased here and compared against lowercased title and description in filter,
                // which makes the search case-insensitive.
                String text = mSearchEditText.getText().toString().toLowerCase();
                mKhawaterPresenter.filterList(text);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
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
    public void onResponseFailure(Throwable throwable) {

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
    public void setKhawaterResponse(VedioResponse response) {
       // Only status 1 counts as success; any other status leaves the list untouched. Items are
       // appended to what the adapter already shows, which is why request 3 clears the adapter
       // first.
       if(response.getStatus()==1){
            // arrayList becomes the response's own list, cast to ArrayList, and replaces the
            // previous full list.
            arrayList = (ArrayList<VedioModel> )response.getData();
           for(VedioModel vedioModel:arrayList){
               mKhawaterAdaptor.add(vedioModel);
           }
           mKhawaterAdaptor.notifyDataSetChanged();

       }

    }
    @Override
    public void filter(String text) {
        mKhawaterAdaptor.clear();
        // Blank or whitespace-only text restores the full list.
        if(text.trim().equalsIgnoreCase("")){
            for(VedioModel vedioModel:arrayList){
                mKhawaterAdaptor.add(vedioModel);
            }
            mKhawaterAdaptor.notifyDataSetChanged();

        }else {
            for (VedioModel vedioModel : arrayList) {
                // Prefixing an empty string turns a null field into the text null instead of
                // throwing.
                String description = "" + vedioModel.getDescription();
                String title = "" + vedioModel.getFileName();

                // Both sides are lowercase because the caller lowercased text. A match in either
                // field keeps the entry.
                if(description.toLowerCase().contains(text)||title.toLowerCase().contains(text)) {
                    mKhawaterAdaptor.add(vedioModel);
                }
            }
            mKhawaterAdaptor.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending request so its callbacks no longer reach this view once it is
        // gone; a request running while the app is away still ends and hides the progress.
        mKhawaterPresenter.onStop();
    }

    /**
     * Serializes the tapped model to JSON under the extra vedio. Request code 3 means an OK return
     * reloads the list.
     */
    private KhawaterItemClickListner mKhawaterClickListner = new KhawaterItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> dataList,int index) {
            Intent intent=new Intent(getActivity(), VedioPlayerActivity.class);
            intent.putExtra("vedio",new Gson().toJson(dataList.get(index)));
            startActivityForResult(intent,3);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; backing out of the calendar or player leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                String result = data.getStringExtra("result");
                // A pos of 0 shows everything. Any other pos keeps only entries whose leading
                // Hijri date field equals result, ignoring case; for example, result "5" keeps
                // "5/9/1445".
                int pos = data.getIntExtra("pos", 0);

                if(pos==0){
                    mKhawaterAdaptor.clear();
                 for(VedioModel vedioModel:arrayList){
                     mKhawaterAdaptor.add(vedioModel);
                 }
                    mKhawaterAdaptor.notifyDataSetChanged();

                }else {
                    mKhawaterAdaptor.clear();
                 for(int i=0;i<arrayList.size();i++){
                    if( arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)) {
                        mKhawaterAdaptor.add(arrayList.get(i));
                    }
                    }
                    mKhawaterAdaptor.notifyDataSetChanged();
                }

            }else if (requestCode == 3) {
                // Clears and notifies before refetching, so old rows disappear and
                // setKhawaterResponse appends onto an empty list.
                mKhawaterAdaptor.clear();
                mKhawaterAdaptor.notifyDataSetChanged();
                SharedPreferences preferences=getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                mToken=preferences.getString("PushKey","");
                HashMap<String, String> map = new HashMap<>();
                map.put("TokenId", mToken);
                mKhawaterPresenter.getKhawaterByDay(map);
            }
        }
    }
}
