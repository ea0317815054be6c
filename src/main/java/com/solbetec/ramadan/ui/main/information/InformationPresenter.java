/*
 * Fetches the daily competition and submits entries through ApiClient, subscribing on the io
 * scheduler and delivering results on the main thread to the attached view. getAnswers turns the
 * first data element into four unselected answer models, while selectAnswer and clearAnswers
 * change the selection in place and hand the same list back through updateAnswers. A single
 * disposable field holds the latest request so that onStop can cancel it. The stored name, civil
 * ID and phone are read from and written to the DataManager.
 */
package com.solbetec.ramadan.ui.main.information;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.AnswerModel;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

public class InformationPresenter<V extends InformationMvpView> extends BasePresenter<V> implements InformationMvpPresenter<V> {
    /**
     * Only the most recent subscription is held; starting a new request replaces it, so onStop
     * disposes just that one.
     */
    Disposable disposable;

    public InformationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    @Override
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void getDailyCompetition() {
        // Progress is shown before the network check; with no connection it is hidden again, no
        // request is made and the view is told of the failure.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().information()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach the view; any other code is reported as a
                        // failure after the progress is hidden.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setDailyCompetition(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, e -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            getMvpView().hideProgress();
            getMvpView().onResponseFailure(new ConnectException());
        }
    }

    /**
     * Reads the four answer strings from the first data element and builds one model per answer in
     * order, all unselected. List index 0 to 3 matches answer 1 to 4, which is why the fragment
     * adds 1 to the tapped position.
     */
    @Override
    public void getAnswers(DailyCompetitionResponse mCompetitionResponse) {
        String mAnswer1 = mCompetitionResponse.getData().get(0).getAnswer1();
        String mAnswer2 = mCompetitionResponse.getData().get(0).getAnswer2();
        String mAnswer3 = mCompetitionResponse.getData().get(0).getAnswer3();
        String mAnswer4 = mCompetitionResponse.getData().get(0).getAnswer4();
        List<AnswerModel> mAnswerList = new ArrayList<>();
        mAnswerList.clear();
        for (int i = 0; i < 4; i++) {
            AnswerModel mAnswerModel = new AnswerModel();
            if (i == 0) {
                mAnswerModel.setmAnswer(mAnswer1);
            } else if (i == 1) {
                mAnswerModel.setmAnswer(mAnswer2);
            } else if (i == 2) {
                mAnswerModel.setmAnswer(mAnswer3);
            } else if (i == 3) {
                mAnswerModel.setmAnswer(mAnswer4);
            }
            mAnswerModel.setSelected(false);
            mAnswerList.add(mAnswerModel);
        }
        getMvpView().setAnswers(mAnswerList);
    }

    /**
     * Mutates the given list in place so that exactly the item at pos is selected: pos 2 of four
     * gives false, false, true, false. A pos outside the range leaves every item unselected.
     */
    @Override
    public void selectAnswer(ArrayList<AnswerModel> mAnswerModelArrayList, int pos) {
        for (int i = 0; i < mAnswerModelArrayList.size(); i++) {
            if (i == pos) {
                AnswerModel mAnswerModel = mAnswerModelArrayList.get(i);
                mAnswerModel.setSelected(true);
                mAnswerModelArrayList.set(i, mAnswerModel);
            } else {
                AnswerModel mAnswerModel = mAnswerModelArrayList.get(i);
                mAnswerModel.setSelected(false);
                mAnswerModelArrayList.set(i, mAnswerModel);
            }
        }

        getMvpView().updateAnswers(mAnswerModelArrayList);

    }

    @Override
    public void SaveCompetition(HashMap<String, String> mHashMap) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().saveInformation(mHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().saveCompetitionResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, e -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            getMvpView().hideProgress();
            getMvpView().onResponseFailure(new ConnectException());
        }
    }

    @Override
    public void clearAnswers(ArrayList<AnswerModel> mAnswerModelArrayList) {
        for (int i = 0; i < mAnswerModelArrayList.size(); i++) {
            AnswerModel mAnswerModel = mAnswerModelArrayList.get(i);
            mAnswerModel.setSelected(false);
            mAnswerModelArrayList.set(i, mAnswerModel);
        }
        getMvpView().updateAnswers(mAnswerModelArrayList);
    }

    @Override
    public void saveCiivilId(String Id) {
        getDataManager().setCivilId(Id);
    }

    /**
     * Written with setPhoneLawyer and read back by getPhoneNumber through getPhoneLawyer, so the
     * fragment's prefill returns the last number saved.
     */
    @Override
    public void savePhoneNumber(String Number) {
        getDataManager().setPhoneLawyer(Number);

    }

    @Override
    public void saveName(String Name) {
        getDataManager().setUsernameLawyer(Name);
    }

    @Override
    public String getCivilId() {
        return getDataManager().getCivilId();
    }

    @Override
    public String getPhoneNumber() {
        return getDataManager().getPhoneLawyer();
    }

    @Override
    public String getName() {
        return getDataManager().getUsernameLawyer();
    }
}
