/*
 * Sends a news like request on the io scheduler and delivers the outcome on the Android main
 * thread to the attached view. A view must be attached through onAttach before like is called,
 * because every step goes through getMvpView. Progress is always shown at the start and hidden on
 * every path: offline, response or error. The Disposable field keeps the latest request so onStop
 * can cancel it.
 */
package com.solbetec.ramadan.ui.newsDetails;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class NewsDetailsPresenter<V extends NewsDetailsMvpView> extends BasePresenter<V>
        implements NewsDetailsMvpPresenter<V> {

    /**
     * Each like call overwrites this, so only the most recent request can be disposed by onStop.
     */
    Disposable disposable;

    public NewsDetailsPresenter(DataManager dataManager) {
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
    public void like(HashMap<String, String> map) {
        getMvpView().showProgress();
        // When offline, the progress is shown and hidden at once: no request is made and
        // onResponseFailure is not called.
        if (getMvpView().checkInternet())
            disposable = ApiClient.getInstance().postLikeNews(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                            (response -> {

                                          getMvpView().hideProgress();
                                          // Only codes 200, 201 and 202 pass the body to the view.
                                          // Any other code, for example 400, just hides the
                                          // progress.
                                          switch (response.code()) {
                                              case HttpURLConnection.HTTP_OK:
                                              case HttpURLConnection.HTTP_CREATED:
                                              case HttpURLConnection.HTTP_ACCEPTED:
                                                  getMvpView().setLikeResponse(response.body());
                                                  break;
                                          }
                                      },
                                    throwable -> {

                                        // An error hides the progress first, then passes the
                                        // throwable to the view.
                                        getMvpView().hideProgress();

                                        getMvpView().onResponseFailure(throwable);
                                    });
        else
            getMvpView().hideProgress();

    }


}
