/*
 * Runs the daily competition screen. When the view is created it binds the layout, attaches a
 * presenter, prefills name, civil id and phone from stored values, and asks for the day's
 * question. The presenter answers through setDailyCompetition, which leads to getAnswers and then
 * setAnswers to fill the adapter. Tapping an answer records a one-based choice in pos and has the
 * presenter mark it, with the marked list returning through updateAnswers. send checks the fields
 * and the choice before submitting, and a save with status 1 stores the entered details and clears
 * the choice.
 */
package com.solbetec.ramadan.ui.main.competition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.model.SaveeCompetitionResponse;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionFragment extends Fragment  implements CompetitionMvpView {
    /**
     * Kept between onCreateView calls; an earlier view is detached from its parent before a fresh
     * inflation replaces the field.
     */
    private View view;

    @BindView(R.id.name_edit_text)
    EditText mNameEditText;

    @BindView(R.id.civil_id_edit_text)
    EditText mCivilIdEditText;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditText;


    @BindView(R.id.nationality_text_view)
    TextView mQuestionTextView;

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    AnswerAdaptor mAnswerAdaptor;
    /**
     * Set only in updateAnswers, so it stays null until an answer is tapped. A save needs pos
     * above zero, which only a tap sets, so the list is filled by the time clearAnswers receives
     * it.
     */
    ArrayList<AnswerModel> mAnswerModelArrayList;
    CompetitionPresenter mCompetitionPresenter;
    MvpApp mvpApp;
    private KProgressHUD hud;
    String mLanguage;
    String mId = "";
    String mQuestionId="";
    /**
     * Zero means no answer is picked; otherwise it holds the tapped row index plus one, sent as
     * AnswerId.
     */
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        // Any exception during inflation, binding or setup is swallowed, and whatever view
        // reference exists is returned.
        try {
            view = inflater.inflate(R.layout.fragment_competition, container, false);

            ButterKnife.bind(this, view);
            mvpApp = (MvpApp) getActivity().getApplicationContext();

            // The button belongs to the application object, so its listener is replaced each time
            // this view is created; it opens WebViewActivity with a fixed form address in the
            // "url" extra.
            mvpApp.getmMoreButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url",  "https://docs.google.com/forms/d/e/1FAIpQLSeiS0UFa1kcrvBttDcL7ePWJmynlZBA2vauTQjg1_7_lVrlmA/viewform");
                    startActivity(intent);
                }
            });

            initView();


        } catch (Exception e) {

        }
        return view;
    }

    private void initView() {


        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();

        mCompetitionPresenter = new CompetitionPresenter(dataManager);
        // Attached before any presenter call, since the presenter reaches the screen through
        // getMvpView.
        mCompetitionPresenter.onAttach(this);

        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);





        // The listener field is initialised when the fragment is constructed, so it is already set
        // here.
        mAnswerAdaptor = new AnswerAdaptor(mAnswerItemClickListner,getActivity());

        mNameEditText.setText(mCompetitionPresenter.getName());
        mCivilIdEditText.setText(mCompetitionPresenter.getCivilId());
        mPhoneEditText.setText(mCompetitionPresenter.getPhoneNumber());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAnswerAdaptor);

        // Requested last so the adapter and views exist before any callback uses them; with no
        // network the failure toast arrives at once.
        mCompetitionPresenter.getDailyCompetition();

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
        if (CheckInternet.isNetwork(getActivity()))
            return true;
        else
            return false;
    }

    @Override
    public void onResponseFailure(Throwable throwable) {
        Toast.makeText(getActivity(), getResources().getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDailyCompetition(DailyCompetitionResponse dailyCompetitionResponse) {
        // Only status 1 fills the screen, and only the first data entry is read; getAnswers then
        // builds the rows from that same entry.
        if (dailyCompetitionResponse.getStatus() == 1){
            mQuestionTextView.setText(dailyCompetitionResponse.getData().get(0).getQuestion());
           mQuestionId= ""+dailyCompetitionResponse.getData().get(0).getQuestionId();
            mCompetitionPresenter.getAnswers(dailyCompetitionResponse);
        }

    }

    @Override
    public void setAnswers(List<AnswerModel> answerModels) {
        // Rows are appended to whatever the adapter already holds, followed by one full redraw.
        for( AnswerModel answerModel : answerModels) {
            mAnswerAdaptor.add(answerModel);

        }
        mAnswerAdaptor.notifyDataSetChanged();
    }

    @Override
    public void updateAnswers(ArrayList<AnswerModel> answerModels) {

        // The list comes from the click listener and is the adapter's own list, so each update
        // writes an item back to its own index.
        for(int i=0 ; i < answerModels.size(); i++) {

            mAnswerAdaptor.update(answerModels.get(i),i);

        }
        mAnswerModelArrayList = answerModels;
        mAnswerAdaptor.notifyDataSetChanged();
    }

    @Override
    public void saveCompetitionResponse(SaveeCompetitionResponse saveeCompetitionResponse) {
        if (saveeCompetitionResponse.getStatus() == 1){
            mCompetitionPresenter.saveCiivilId(mCivilIdEditText.getText().toString());
            mCompetitionPresenter.saveName(mNameEditText.getText().toString());
            mCompetitionPresenter.savePhoneNumber(mPhoneEditText.getText().toString());
            // Reset so another send needs a fresh pick; clearAnswers then unmarks every row
            // through updateAnswers.
            pos = 0;

            mCompetitionPresenter.clearAnswers(mAnswerModelArrayList);
        }


        // The server's message is shown whatever the status.
        Toast.makeText(getActivity(),saveeCompetitionResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.send_button)
    void send(){
        String name =  mNameEditText.getText().toString();
        String phone = mPhoneEditText.getText().toString();
        String civil_id = mCivilIdEditText.getText().toString();


        // Checks run in the order name, phone, civil id, chosen answer; the first to fail shows
        // its error and nothing is sent.
        if (name.trim().equalsIgnoreCase("")){
            mNameEditText.setError(getResources().getString(R.string.user_name_error));

        }
        else if(!Utils.validatePhoneNumber(phone)){
            mPhoneEditText.setError(getResources().getString(R.string.mobile_error));
        }
        else if(!Utils.VerifyCivilId(civil_id)){
            mCivilIdEditText.setError(getResources().getString(R.string.verify_civil_id));
        }
        else if (pos == 0){
            Toast.makeText(getActivity(),getResources().getString(R.string.answer_error),Toast.LENGTH_SHORT).show();

        }

        else
        {
            HashMap<String , String> hashMap = new HashMap<>();
            hashMap.clear();
            hashMap.put("Name",name);
            hashMap.put("Civilid",civil_id);
            hashMap.put("Mobile",phone);


            hashMap.put("QuestionId",mQuestionId);
            // One-based, so the third row gives "3".
            hashMap.put("AnswerId",""+pos);
            mCompetitionPresenter.SaveCompetition(hashMap);


        }




    }

    private AnswerItemClickListner mAnswerItemClickListner = new AnswerItemClickListner() {
        @Override
        public void onItemClick(ArrayList<AnswerModel> answerModels , int position) {
           // Adding one keeps zero free to mean "nothing picked", so tapping row 0 stores 1.
           pos = position + 1;
           mCompetitionPresenter.selectAnswer(answerModels,position);

        }
    };
}
