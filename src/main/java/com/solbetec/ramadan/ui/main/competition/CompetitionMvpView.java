/*
 * Callbacks the competition presenter drives: progress control, a connectivity check, error
 * reporting, and delivery of the question, the answer rows, the updated selection and the save
 * result.
 */
package com.solbetec.ramadan.ui.main.competition;

import android.content.Context;

import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.model.SaveeCompetitionResponse;
import com.solbetec.ramadan.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface CompetitionMvpView extends MvpView {
    void showProgress();
    Context getcontext();
    void hideProgress();
    boolean checkInternet();
    void onResponseFailure(Throwable throwable);
    void setDailyCompetition(DailyCompetitionResponse dailyCompetitionResponse);
    /**
     * setAnswers adds rows, while updateAnswers replaces existing rows by index.
     */
    void setAnswers(List<AnswerModel> answerModels);
    void updateAnswers(ArrayList<AnswerModel> answerModels);
    void saveCompetitionResponse (SaveeCompetitionResponse saveeCompetitionResponse);
}
