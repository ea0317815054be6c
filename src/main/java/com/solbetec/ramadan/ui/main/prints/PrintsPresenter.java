/*
 * Presenter for a prints screen that fetches a file list and downloads single documents through
 * the shared ApiClient, then reports the results back to the attached view. Each network call runs
 * its request on the io scheduler and delivers the response on the Android main thread. There,
 * progress is hidden before the outcome is handed to the view. Both calls store their subscription
 * in one field, which onStop disposes. filterList does no work of its own and passes the search
 * text straight to the view's filter.
 */
package com.solbetec.ramadan.ui.main.prints;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

public class PrintsPresenter<V extends PrintsMvpView> extends BasePresenter<V> implements PrintsMvpPresneter<V> {
    /**
     * Holds only the most recently started request; starting a download after getPrints replaces
     * the reference, so onStop disposes just the latter.
     */
    Disposable disposable;

    public PrintsPresenter(DataManager dataManager) {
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
    public void getPrints() {
        // Progress is shown before the connectivity check, and hidden again with no network.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getNewManageFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        // Status 200, 201 and 202 pass the body to the view; any other code only
                        // hides the progress, and neither a body nor a failure reaches the view.
                        switch (response.code()) {
                            //success codes
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setPrintsResponse(response.body());
                                break;
                            default:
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
    public void downloadFile(String fileName, String url) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // Same flow as getPrints, but a successful body goes to the view's saveToDisk rather
            // than to the list.
            disposable = ApiClient.getInstance().downloadDocument(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            //success codes
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().saveToDisk(response.body());
                                break;
                            default:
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
