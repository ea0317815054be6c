/*
 * Declares what the information screen's presenter offers its view: loading the daily question and
 * its answers, marking one answer as selected, submitting an entry, and reading or writing the
 * stored name, civil ID and phone number.
 */
package com.solbetec.ramadan.ui.main.information;

import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public interface InformationMvpPresenter<V extends InformationMvpView> extends MvpPresenter<V> {

    void onStop();

    void getDailyCompetition();

    String getLanguage();

    void getAnswers(DailyCompetitionResponse mCompetitionResponse);

    /**
     * pos is a zero-based index into mAnswerModels; the implementation marks that item and unmarks
     * all others.
     */
    void selectAnswer(ArrayList<AnswerModel> mAnswerModels, int pos);

    void SaveCompetition(HashMap<String, String> mHashMap);

    void clearAnswers(ArrayList<AnswerModel> mAnswerModelArrayList);

    void saveCiivilId(String Id);

    void savePhoneNumber(String Number);

    void saveName(String Name);

    String getCivilId();

    String getPhoneNumber();

    String getName();
}
