/*
 * Shows a daily question with its four answers in a list, prefills name, civil ID and phone from
 * stored values, and submits the chosen answer together with those fields. initView attaches a new
 * presenter to this fragment and asks it for the daily competition. The presenter calls back
 * setDailyCompetition, which asks it for the answers, and these arrive in setAnswers. Tapping an
 * answer sets pos and has the presenter mark the selection, which comes back through
 * updateAnswers. send validates the input and passes a map to the presenter; a reply with status 1
 * stores the entered fields and clears the selection.
 */
package com.solbetec.ramadan.ui.main.information;

import android.content.Context;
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
import com.solbetec.ramadan.ui.main.competition.AnswerAdaptor;
import com.solbetec.ramadan.ui.main.competition.AnswerItemClickListner;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationFragment extends Fragment implements InformationMvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.civil_id_edit_text)
    EditText mCivilIdEditText;
    @BindView(R.id.nationality_text_view)
    TextView mQuestionTextView;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditText;
    InformationPresenter mInformationPresenter;
    private View view;
    MvpApp mvpApp;
    private KProgressHUD hud;
    AnswerAdaptor mAnswerAdaptor;
    String mLanguage;
    String mId = "";
    String mQuestionId = "";

    ArrayList<AnswerModel> mAnswerModelArrayList;
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field between calls, so a view from an earlier call is detached
        // from its old parent before a new one is inflated and assigned in its place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Exceptions from inflation, binding or initView are caught and ignored, so the returned
        // view is whatever had been assigned before the throw.
        try {
            view = inflater.inflate(R.layout.fragment_competition, container, false);
            ButterKnife.bind(this, view);
            mvpApp = (MvpApp) getActivity().getApplicationContext();
            initView();
        } catch (Exception e) {
        }

        return this.view;
    }

    /**
     * Receives the adapter's list and a zero-based row position. pos holds the one-based answer
     * number, so 0 means nothing has been chosen: tapping the third row (position 2) sets pos to
     * 3, which send submits as AnswerId.
     */
    private AnswerItemClickListner mAnswerItemClickListner = new AnswerItemClickListner() {
        @Override
        public void onItemClick(ArrayList<AnswerModel> mAnswerModelArrayList, int position) {
            pos = position + 1;
            mInformationPresenter.selectAnswer(mAnswerModelArrayList, position);
        }
    };

    /**
     * Order matters here: the presenter must be attached before anything calls getMvpView, and hud
     * must exist before getDailyCompetition, which calls showProgress at once. The adapter is set
     * on the list before the answers can arrive.
     */
    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mInformationPresenter = new InformationPresenter(dataManager);
        mInformationPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mAnswerAdaptor = new AnswerAdaptor(mAnswerItemClickListner, getActivity());
        // Prefills the fields with the values the presenter reads from the DataManager, which are
        // written after a successful save.
        mNameEditText.setText(mInformationPresenter.getName());
        mCivilIdEditText.setText(mInformationPresenter.getCivilId());
        mPhoneEditText.setText(mInformationPresenter.getPhoneNumber());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAnswerAdaptor);
        mInformationPresenter.getDailyCompetition();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {
        Toast.makeText(getActivity(), getResources().getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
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
    public void setDailyCompetition(DailyCompetitionResponse mDailyCompetitionResponse) {
        // Only a status of 1 is acted on; any other value leaves the screen empty. The first data
        // element supplies both the question and its ID, which is kept as a string for the save
        // request. The presenter then builds the answers from that same element.
        if (mDailyCompetitionResponse.getStatus() == 1) {
            mQuestionId = "" + mDailyCompetitionResponse.getData().get(0).getQuestionId();
            mQuestionTextView.setText(mDailyCompetitionResponse.getData().get(0).getQuestion());
            mInformationPresenter.getAnswers(mDailyCompetitionResponse);
        }
    }

    @Override
    public void setAnswers(List<AnswerModel> mAnswerModels) {
        // Each answer is handed to the adapter's add method, and the list is refreshed once after
        // the loop.
        for (AnswerModel mAnswerModel : mAnswerModels) {
            mAnswerAdaptor.add(mAnswerModel);
        }
        mAnswerAdaptor.notifyDataSetChanged();
    }

    @Override
    public void updateAnswers(ArrayList<AnswerModel> mAnswerModels) {
        // Pushes each model into the adapter by index and keeps the list for clearAnswers. Send
        // refuses while pos is 0, and pos only becomes nonzero on a tap that leads here
        // synchronously, so this field is set before saveCompetitionResponse can use it.
        for (int i = 0; i < mAnswerModels.size(); i++) {
            mAnswerAdaptor.update(mAnswerModels.get(i), i);
        }
        mAnswerModelArrayList = mAnswerModels;
        mAnswerAdaptor.notifyDataSetChanged();
    }

    @Override
    public void saveCompetitionResponse(SaveeCompetitionResponse mSaveeCompetitionResponse) {
        // On status 1, the entered fields are saved so they can be prefilled next time. pos is
        // reset to 0 so that another send needs a new tap, and every answer is unmarked. The
        // server's message is shown whatever the status.
        if (mSaveeCompetitionResponse.getStatus() == 1) {
            mInformationPresenter.saveCiivilId(mCivilIdEditText.getText().toString());
            mInformationPresenter.saveName(mNameEditText.getText().toString());
            mInformationPresenter.savePhoneNumber(mPhoneEditText.getText().toString());
            pos = 0;
            mInformationPresenter.clearAnswers(mAnswerModelArrayList);
        }
        Toast.makeText(getActivity(), mSaveeCompetitionResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.send_button)
    void send() {
        String mName = mNameEditText.getText().toString();
        String mPhone = mPhoneEditText.getText().toString();
        String mCivilId = mCivilIdEditText.getText().toString();
        // Checks run in order (name, phone, civil ID, then answer) and only the first failure is
        // reported. A name that is empty or only whitespace fails.
        if (mName.trim().equalsIgnoreCase("")) {
            mNameEditText.setError(getResources().getString(R.string.user_name_error));
        } else if (!Utils.validatePhoneNumber(mPhone)) {
            mPhoneEditText.setError(getResources().getString(R.string.mobile_error));
        } else if (!Utils.VerifyCivilId(mCivilId)) {
            mCivilIdEditText.setError(getResources().getString(R.string.verify_civil_id));
        } else if (pos == 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.answer_error), Toast.LENGTH_SHORT).show();
        } else {
            // Keys are the request's field names; AnswerId is pos as text, for example "3" for the
            // third answer.
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.clear();
            mHashMap.put("Name", mName);
            mHashMap.put("Civilid", mCivilId);
            mHashMap.put("Mobile", mPhone);
            mHashMap.put("QuestionId", mQuestionId);
            mHashMap.put("AnswerId", "" + pos);
            mInformationPresenter.SaveCompetition(mHashMap);
        }
    }

}
