/*
 * Fetches the managed file list for the fatwa screen through ApiClient and hands the result to the
 * attached view. getFatwa subscribes on an IO thread and observes results on the main thread. A
 * success or failure then reaches the view through setFatwaResponse or onResponseFailure. onStop
 * disposes the current subscription.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.HttpException;

public class FatwaPresenter<V extends FatwaMvpView> extends BasePresenter<V> implements FatwaMvpPresenter<V> {


    /**
     * Holds the latest subscription. It stays null until the first online getFatwa call, and each
     * later online call replaces it.
     */
    Disposable disposable;


    public FatwaPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }


    @Override
    public void getFatwa() {
        // Progress is shown before the connectivity check, and hidden again when offline.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            // The request runs on an IO thread and both handlers run on the main thread, since
            // they update views.
            disposable = ApiClient.getInstance().getManageFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                // Any 2xx code listed here passes the body on; other codes are
                                // reported as failures.
                                switch (response.code()) {
                                    case HttpsURLConnection.HTTP_OK:
                                    case HttpsURLConnection.HTTP_CREATED:
                                    case HttpsURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setFatwaResponse(response.body());
                                        break;
                                    default:
                                        // Non-2xx responses are wrapped in Retrofit's
                                        // HttpException, so the view receives them as a Throwable,
                                        // as it does request errors.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;

                                }

                            },
                            error -> {
                                // Errors raised by the request also hide progress first, then go
                                // to onResponseFailure.
                                getMvpView().hideProgress();

                                getMvpView().onResponseFailure(error);
                            });
        } else {
            // The view gets no onResponseFailure call in this case.
            getMvpView().hideProgress();
        }

    }
}
