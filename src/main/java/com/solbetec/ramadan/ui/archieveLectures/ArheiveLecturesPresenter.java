/*
 * Loads the archived lecture list for its view and forwards search text back to it. getMobasher
 * shows progress and, when the view reports a connection, requests the list on an IO thread and
 * delivers the outcome on the main thread, hiding progress on both success and error. Only
 * responses with codes 200, 201 and 202 reach setMobasherResponse. The subscription is held so
 * that onStop can dispose of it when the screen is destroyed.
 */
package com.solbetec.ramadan.ui.archieveLectures;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class ArheiveLecturesPresenter<V extends ArheiveLecturesMvpView> extends BasePresenter<V>
        implements ArheiveLecturesMvpPresenter<V> {
    /**
     * Holds only the most recent request; a second getMobasher replaces it, so onStop disposes of
     * just that one.
     */
    Disposable disposable;

    public ArheiveLecturesPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }



    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getMobasher(HashMap<String, String> map) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The request runs on Schedulers.io and the callbacks on the main thread, because the
            // view updates widgets from them.
            disposable = ApiClient.getInstance().getArcheiveLectures(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                int statusCode = response.code();
                                // Any other status code is ignored, leaving the list as it was.
                                switch (statusCode) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setMobasherResponse(response.body());
                                        break;
                                    default:
                                        break;
                                }
                            }
                            ,
                            throwable -> {
                                getMvpView().hideProgress();
                                getMvpView().onResponseFailure(throwable);
                            }
                    );
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void filterList(String text) {
        getMvpView().filter(text);
    }
}
