/*
 * Fetches the managed-file list for the moshaf screen. getFatwa shows progress, then asks the view
 * whether a network is available. If one is, it subscribes to the API call on the IO scheduler and
 * observes the result on the main thread. Responses with status 200, 201 or 202 pass their body to
 * setFatwaResponse. Each call stores its subscription in disposable, replacing the previous one,
 * so onStop can cancel only the latest request.
 */
package com.solbetec.ramadan.ui.main.Moshaf;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public class MoshafPresenter<V extends MoshafMvpView>
        extends BasePresenter<V>
        implements MoshafMvpPresenter<V> {

    /**
     * Holds the most recent subscription; it stays null until getFatwa subscribes at least once.
     */
    Disposable disposable;

    public MoshafPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        // The null check covers onStop running before any request was made.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getFatwa() {
        // Progress is shown before the network check, and hidden again when there is no
        // connection.
        getMvpView().showProgress();
        // The API is only called when the view reports connectivity.
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getManageFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();
                                // Any other status code hides the progress and goes to the view as
                                // a failure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                    case HttpURLConnection.HTTP_OK:
                                        getMvpView().setFatwaResponse(response.body());
                                        break;
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },
                            throwable -> {
                                // Errors raised by the call itself, such as I/O failures, arrive
                                // here rather than as a response code.
                                getMvpView().hideProgress();
                                getMvpView().onResponseFailure(throwable);
                            });
        } else {
            getMvpView().hideProgress();
        }
    }
}
