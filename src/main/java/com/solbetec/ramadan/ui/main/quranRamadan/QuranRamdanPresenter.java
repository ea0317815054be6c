/*
 * Presenter that fetches the video list with the given parameters through the shared ApiClient and
 * passes the result or any error to the attached view. The request runs on the io scheduler and
 * its callbacks run on the main thread, where progress is hidden first. One Disposable field
 * tracks the current request for onStop. filterList only forwards the search text to the view's
 * filter.
 */
package com.solbetec.ramadan.ui.main.quranRamadan;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class QuranRamdanPresenter<V extends QuranRamadanMvpView> extends BasePresenter<V> implements QuranRamadanMvpPresenter<V> {
    /**
     * Each getQuranRamadan call overwrites this reference, so onStop disposes only the latest
     * request.
     */
    Disposable disposable;

    public QuranRamdanPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }


    @Override
    public void onStop() {
        // Null until the first fetch starts, so stopping before any request does nothing.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getQuranRamadan(HashMap<String, String> params) {
        // Progress appears before the connectivity check; without network it is hidden again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getQuranRamadan(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 deliver the body; other codes are reported as failures.
                        switch (response.code()) {
                            //success codes
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setQuranRamadanResponse(response.body());
                                break;
                            default:
                                // Wrapping the response in HttpException lets the view handle bad
                                // status codes through the same callback as network errors.
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    },
                    (Throwable e) -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void filterList(String search) {
        getMvpView().filter(search);
    }
}
