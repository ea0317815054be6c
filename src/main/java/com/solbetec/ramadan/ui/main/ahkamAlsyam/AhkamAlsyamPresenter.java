/*
 * Loads news for the view. The view's own connectivity check gates the request, which runs on the
 * RxJava io scheduler, with results delivered on the Android main thread. A successful response's
 * body goes to setNewsResponse, while error codes and thrown errors go to onResponseFailure. The
 * subscription is kept in a field so that onStop can dispose it, and the language is read straight
 * from the DataManager.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class AhkamAlsyamPresenter<V extends AhkamAlsyamMvpView> extends BasePresenter<V>
        implements AhkamAlsyamMvpPresenter<V> {
    /**
     * Holds only the latest subscription; a second getNews call replaces the reference, so onStop
     * disposes just that one.
     */
    Disposable disposable;
    public AhkamAlsyamPresenter(DataManager dataManager) {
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
    public void getNews(HashMap<String, String> hashMap) {
        // Progress is shown before the connectivity check, and hidden again with no network.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()){
            disposable = ApiClient.getInstance().getNews(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response->{
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach the view; any other code is reported as a
                        // failure.
                        switch (response.code()){
                            case HttpURLConnection.HTTP_OK :
                            case HttpURLConnection.HTTP_CREATED :
                            case HttpURLConnection.HTTP_ACCEPTED :
                                getMvpView().setNewsResponse(response.body());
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
            // Without a network the view gets no failure callback, only the hidden progress.
            getMvpView().hideProgress();
        }

    }
}
