/*
 * Requests the voice list from ApiClient on an io thread and handles the result on the main thread
 * against the attached view. getVoices shows progress first, and whichever callback runs (success
 * or error) hides it. Status codes 200, 201 and 202 pass the body to setVoicesResponse; any other
 * code is dropped without notifying the view. onStop disposes the subscription so no callback
 * reaches the view afterwards.
 */
package com.solbetec.ramadan.ui.voices;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public class VoicesPresenter<V extends VoicesMvpView> extends BasePresenter<V> implements VoicesMvpPresenter<V> {

    /**
     * Holds the subscription from the latest getVoices call, so that onStop can cancel it.
     */
    Disposable disposable;

    public VoicesPresenter(DataManager mRepository) {
        super(mRepository);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    @Override
    public void onStop() {
        if(disposable != null)
        {
            disposable.dispose();
        }
    }


    @Override
    public void getVoices() {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The request runs on an io thread, and results come back on the main thread because
            // the view callbacks change the UI.
            disposable = ApiClient.getInstance().getVoices()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(voiceResponseResponse -> {
                        getMvpView().hideProgress();
                        // 200, 201 and 202 are treated as success; any other code returns without
                        // further calls to the view.
                        switch (voiceResponseResponse.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                   getMvpView().setVoicesResponse(voiceResponseResponse.body());
                                break;
                            default:
                                break;
                        }
                    }, throwable -> {
                        // Every error, including HttpException for HTTP error statuses, hides
                        // progress and is then passed to onResponseFailure.
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);
                    });


        } else {
            getMvpView().hideProgress();
        }
    }
}
