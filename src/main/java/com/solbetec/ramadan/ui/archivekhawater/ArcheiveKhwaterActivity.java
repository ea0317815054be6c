/*
 * Shows a searchable list of archived videos fetched from the server. onCreate reads the stored
 * push token, and initView then attaches a presenter, sets up the adapter and requests the list.
 * The presenter calls back into setKhawaterResponse, which fills both arrayList and the adapter.
 * Search text and results from other screens clear the adapter and rebuild it from arrayList. Only
 * a return from the player fetches the list again, and onDestroy stops any pending request.
 */
package com.solbetec.ramadan.ui.archivekhawater;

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
import com.solbetec.ramadan.ui.main.khawater.KhawaterAdaptor;
import com.solbetec.ramadan.ui.main.khawater.KhawaterItemClickListner;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ArcheiveKhwaterActivity extends AppCompatActivity implements ArcheiveKhwaterMvpView {

    private KProgressHUD hud;
    ArcheiveKhwaterPresenter archeiveKhwaterPresenter;
    MvpApp mvpApp;
    /**
     * Last list received from the server, empty until then; filtering and result handling rebuild
     * the adapter from it.
     */
    ArrayList<VedioModel>arrayList = new ArrayList<>();
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    KhawaterAdaptor mKhawaterAdaptor;
    /**
     * Push token read from SharedPreferences under PushKey, or empty when none is stored; it is
     * sent as TokenId with every list request.
     */
    String mToken="";
    public ArcheiveKhwaterActivity(){}

    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archeive_khwater);
        ButterKnife.bind(this);
        mvpApp=(MvpApp)getApplicationContext();
        SharedPreferences pref = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);

        mToken= pref.getString("PushKey", "");

        initView();
    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        // Both the back button and system back return RESULT_OK with the intent that started this
        // screen, so the caller gets its own extras back.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private void initView() {
        DataManager appDataManager =((MvpApp)getApplication()).getDataManager();
        archeiveKhwaterPresenter = new ArcheiveKhwaterPresenter(appDataManager);
        // Attached here, before the fetch below reaches the view to show progress.
        archeiveKhwaterPresenter.onAttach(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mKhawaterAdaptor = new KhawaterAdaptor(getcontext(), mKhawaterClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mKhawaterAdaptor);
        int currentDay = new UmmalquraCalendar().get(Calendar.DAY_OF_MONTH);
        HashMap<String,String> map=new HashMap<>();
        map.put("RamadanDay",""+currentDay);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Reads the whole field, not s, and lowercases it to match the lowercased fields
                 // in filter; it is not trimmed, so trailing spaces take part in the match.
                 final String text = mSearchEditText.getText().toString().toLowerCase();
                    archeiveKhwaterPresenter.filterList(text);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        HashMap<String,String> params=new HashMap<>();
        params.put("TokenId",mToken);
        // First fetch; the result arrives later on the main thread in setKhawaterResponse.
        archeiveKhwaterPresenter.getKhawaterByDay(params);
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
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public void setKhawaterResponse(VedioResponse vedioResponse) {
        // Only status 1 fills the list; any other status leaves arrayList as it was, possibly
        // empty.
        if (vedioResponse.getStatus()==1) {
            // The cast needs getData to hold an ArrayList. Items are appended without clearing the
            // adapter, so a refetch must clear it first, as the requestCode 3 branch does.
            arrayList=(ArrayList<VedioModel>) vedioResponse.getData();
            for (VedioModel vedioModel :arrayList){
                mKhawaterAdaptor.add(vedioModel);
            }
            mKhawaterAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any pending request so its callbacks do not reach this destroyed activity.
        archeiveKhwaterPresenter.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 2 narrows by Hijri day. A pos of 0 restores the whole list; any other
            // pos keeps items whose HijriDate text before the first slash equals result, ignoring
            // case. For result "7", "7/..." stays and "17/..." does not.
            if (requestCode==2){
                String result=data.getStringExtra("result");
                int pos=data.getIntExtra("pos",0);
                if (pos==0){
                    mKhawaterAdaptor.clear();
                    for (VedioModel vedioModel :arrayList){
                        mKhawaterAdaptor.add(vedioModel);
                    }
                    mKhawaterAdaptor.notifyDataSetChanged();
                }else {

                    mKhawaterAdaptor.clear();
                    for (int i=0;i<arrayList.size();i++){
                        if (arrayList.get(i).getHijriDate().split("/")[0].equalsIgnoreCase(result)){
                            mKhawaterAdaptor.add(arrayList.get(i));
                        }
                    }
                    mKhawaterAdaptor.notifyDataSetChanged();
                }
            }else if (requestCode==3){
                mKhawaterAdaptor.clear();
                mKhawaterAdaptor.notifyDataSetChanged();
                SharedPreferences pref = getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                mToken= pref.getString("PushKey", "");
                HashMap<String,String> params=new HashMap<>();
                params.put("TokenId",mToken);
                archeiveKhwaterPresenter.getKhawaterByDay(params);
            }
        }
    }

    private KhawaterItemClickListner mKhawaterClickListner = new KhawaterItemClickListner() {
        @Override
        public void onItemClick(ArrayList<VedioModel> arrayList,int position) {
            Intent intent = new Intent(ArcheiveKhwaterActivity.this, VedioPlayerActivity.class);
            // The tapped item travels as JSON in the vedio extra. The list comes from the adapter,
            // so position indexes what is shown, which after filtering differs from arrayList.
            intent.putExtra("vedio",new Gson().toJson(arrayList.get(position)));
            startActivityForResult(intent, 3);
        }

    };

    @Override
    public void filter(String text) {
        mKhawaterAdaptor.clear();

        // Blank or all-space text restores every item from arrayList.
        if(text.trim().equalsIgnoreCase("")){
            for (VedioModel vedioModel :arrayList){
                mKhawaterAdaptor.add(vedioModel);
            }
            mKhawaterAdaptor.notifyDataSetChanged();
        }else{

            for  (VedioModel model : arrayList) {

                // Concatenating with an empty string gives a String even when a getter returns
                // null, so toLowerCase cannot throw. With text "ram", a fileName "Ramadan1"
                // matches as "ramadan1".
                String description = ""+model.getDescription();
                String fileName = ""+model.getFileName();
                if (description.toLowerCase().contains(text) || fileName.toLowerCase().contains(text)) {
                    mKhawaterAdaptor.add(model);
                }
            }
            mKhawaterAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
