/*
 * Callbacks the information presenter uses to drive its view: progress display, a connectivity
 * check, failure reports, and delivery of the question, the answer list, the updated selection and
 * the save result.
 */
package com.solbetec.ramadan.ui.main.information;

import android.content.Context;

import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.model.SaveeCompetitionResponse;
import com.solbetec.ramadan.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface InformationMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    void onResponseFailure(Throwable throwable);

    /**
     * Lets the presenter side obtain a Context; the fragment returns its host activity, which may
     * be null when the fragment is detached.
     */
    Context getcontext();

    boolean checkInternet();

    void setDailyCompetition(DailyCompetitionResponse mCompetitionResponse);

    void setAnswers(List<AnswerModel> mAnswerModels);
    void updateAnswers(ArrayList<AnswerModel> mAnswerModels);
    void saveCompetitionResponse(SaveeCompetitionResponse body);
}
