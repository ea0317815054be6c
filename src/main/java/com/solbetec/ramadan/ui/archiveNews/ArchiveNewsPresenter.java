/*
 * Loads the archived news list for its view. getNews shows progress and, when the view reports a
 * connection, requests the news on an IO thread and delivers the outcome on the main thread,
 * hiding progress on both success and error. Only responses with codes 200, 201 and 202 are passed
 * to setNewsResponse. The subscription is kept so that onStop can dispose of it when the screen
 * stops.
 */
package com.solbetec.ramadan.ui.archiveNews;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class ArchiveNewsPresenter<V extends ArchiveNewsMvpView> extends BasePresenter<V>
        implements ArchiveNewsMvpPresenter<V> {
    /**
     * Holds only the latest request; a new getNews replaces it, so onStop disposes of just that
     * one.
     */
    Disposable disposable;

    public ArchiveNewsPresenter(DataManager dataManager) {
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
    public void getNews(HashMap<String, String> map) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The network call runs on Schedulers.io, and the results come back on the main
            // thread, where the view updates its widgets.
            disposable = ApiClient.getInstance().getArchiveNews(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                int statusCode = response.code();
                                // Codes outside 200 to 202 are ignored, leaving the list
                                // unchanged.
                                switch (statusCode) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setNewsResponse(response.body());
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


}
