/*
 * Backs the competition screen. getDailyCompetition and SaveCompetition share one pattern: show
 * progress, check the view's connectivity, run the request on the io scheduler and observe on the
 * main thread, then hide progress. After that they pass the body on for codes 200 to 202 or report
 * an HttpException, and without a network they report a ConnectException. getAnswers turns the
 * first data entry's four answers into unselected rows. selectAnswer and clearAnswers change
 * selection flags in place and push the same list back through updateAnswers. The entrant's
 * details are read and written through the DataManager.
 */
package com.solbetec.ramadan.ui.main.competition;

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

public class CompetitionPresenter<V extends CompetitionMvpView> extends BasePresenter<V>
        implements CompetitionMvpPreseenter<V> {
    /**
     * Both requests store their subscription here, so onStop disposes only whichever started last.
     */
    Disposable disposable;
    public CompetitionPresenter(DataManager dataManager) {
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
        // Progress is shown before the connectivity check; without a network it is hidden again and
        // the view is told of the failure.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()){
            disposable = ApiClient.getInstance().getDailyCompetition()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response->{
                        getMvpView().hideProgress();
                        // Bodies are passed on only for 200, 201 and 202; other codes are
                        // reported as failures.
                        switch (response.code()){
                            case HttpURLConnection.HTTP_OK :
                            case HttpURLConnection.HTTP_CREATED :
                            case HttpURLConnection.HTTP_ACCEPTED :
                                getMvpView().setDailyCompetition(response.body());

                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    },throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);
                    } );
        } else {
            getMvpView().hideProgress();
            getMvpView().onResponseFailure(new ConnectException());
        }
    }

    @Override
    public void getAnswers(DailyCompetitionResponse dailyCompetitionResponse) {
        // Needs at least one data entry; an empty list makes get(0) throw.
        String answer1 = dailyCompetitionResponse.getData().get(0).getAnswer1();
        String answer2 = dailyCompetitionResponse.getData().get(0).getAnswer2();
        String answer3 = dailyCompetitionResponse.getData().get(0).getAnswer3();
        String answer4 = dailyCompetitionResponse.getData().get(0).getAnswer4();
        List<AnswerModel> answerModels = new ArrayList<>();

        answerModels.clear();
        // Builds exactly four rows in order, so row i holds answer i+1, matching the one-based
        // AnswerId the fragment sends.
        for (int i = 0 ; i < 4; i++){
            AnswerModel answerModel = new AnswerModel();
            if ( i == 0){
                answerModel.setmAnswer(answer1);
            }
            else if ( i == 1){
                answerModel.setmAnswer(answer2);

            }
            else if ( i == 2){
                answerModel.setmAnswer(answer3);

            }
            else if ( i == 3){
                answerModel.setmAnswer(answer4);

            }

            // Every row starts unselected.
            answerModel.setSelected(false);
            answerModels.add(answerModel);
        }

        getMvpView().setAnswers(answerModels);




    }

    @Override
    public void selectAnswer(ArrayList<AnswerModel> answerModels, int pos) {

        // Exactly one flag ends true when pos is in range: pos 2 on four rows gives false, false,
        // true, false. A pos outside the list leaves all flags false.
        for (int i = 0; i < answerModels.size(); i++) {
            if (i == pos) {
                AnswerModel answerModel = answerModels.get(i);
                answerModel.setSelected(true);
                // The item is changed in place, so setting it back stores the same object.
                answerModels.set(i, answerModel);
            }
            else{
                AnswerModel answerModel = answerModels.get(i);
                answerModel.setSelected(false);
                answerModels.set(i, answerModel);
            }
        }
        // The view receives the same instance it passed in, now with updated flags.
        getMvpView().updateAnswers(answerModels);
    }

    @Override
    public void SaveCompetition(HashMap<String, String> hashMap) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()){
            disposable = ApiClient.getInstance().saveCompetition(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response->{
                        getMvpView().hideProgress();
                        switch (response.code()){
                            // A 2xx body is passed on even when its status field reports a
                            // failure; the fragment reads that status.
                            case HttpURLConnection.HTTP_OK :
                            case HttpURLConnection.HTTP_CREATED :
                            case HttpURLConnection.HTTP_ACCEPTED :
                                getMvpView().saveCompetitionResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    },throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);
                    } );
        } else {
            getMvpView().hideProgress();
            // No request is made, and the view gets a ConnectException.
            getMvpView().onResponseFailure(new ConnectException());
        }

    }

    @Override
    public void clearAnswers(ArrayList<AnswerModel> answerModels) {
        // Clears every flag, leaving no answer marked.
        for (int i = 0; i < answerModels.size(); i++) {

                AnswerModel answerModel = answerModels.get(i);
                answerModel.setSelected(false);
                answerModels.set(i, answerModel);

        }
        getMvpView().updateAnswers(answerModels);
    }

    @Override
    public void saveCiivilId(String id) {
        // Stored details go through the DataManager setters here and are read back by the getters
        // below, which the fragment uses to prefill its fields.
        getDataManager().setCivilId(id);
    }

    @Override
    public void savePhoneNumber(String number) {
        getDataManager().setPhoneLawyer(number);
    }

    @Override
    public void saveName(String name) {
        getDataManager().setUsernameLawyer(name);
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
