/*
 * Contract for the competition presenter: loading the daily question and its answers, marking or
 * clearing the chosen answer, submitting an entry, and storing or reading the entrant's name,
 * civil id and phone.
 */
package com.solbetec.ramadan.ui.main.competition;

import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompetitionMvpPreseenter<V extends CompetitionMvpView> extends MvpPresenter<V> {
    String getLanguage();
    void onStop();
    void getDailyCompetition();
    void getAnswers(DailyCompetitionResponse dailyCompetitionResponse);
    /**
     * pos is the zero-based index of the answer to mark.
     */
    void selectAnswer(ArrayList<AnswerModel> answerModels, int pos);
    void SaveCompetition(HashMap<String,String> hashMap);
    void clearAnswers(ArrayList<AnswerModel> answerModels);
    void saveCiivilId(String id);
    void savePhoneNumber(String number);
    void saveName(String name);
    String getCivilId();
    String getPhoneNumber();
    String getName();
}
