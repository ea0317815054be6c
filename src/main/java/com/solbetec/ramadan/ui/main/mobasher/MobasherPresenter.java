/*
 * Fetches the lecture list through ApiClient on an IO thread and delivers the result to the
 * attached view on the main thread. getMobasher shows progress first. It then either subscribes
 * or, with no connection, hides progress without sending a request. The view must already be
 * attached. Each online call stores its subscription, replacing the previous reference, so onStop
 * can dispose it. filterList does no work of its own and passes the text straight back to the
 * view.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class MobasherPresenter<V extends MobasherMvpView> extends BasePresenter<V> implements MobasherMvpPresenter<V> {
    public MobasherPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Null until the first online fetch, and afterwards it holds only the latest subscription.
     */
    Disposable disposable;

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
    public void getMobasher(HashMap<String, String> hashMap) {
        // Progress is shown before the network check, and hidden in the callbacks or, with no
        // connection, at once.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient
                    .getInstance()
                    .getLectures(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach the view; other codes are reported as failures.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setMobasherResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        // Network, parsing or stream errors end here. Progress is hidden before
                        // the error is reported.
                        getMvpView().hideProgress();



                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            // With no connection, the view only has progress hidden; onResponseFailure is not
            // called.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void filterList(String text) {
        // The view does the filtering against its own full list.
        getMvpView().filter(text);
    }
}
