/*
 * Requests the file list for a MainMvpView. getFatwa runs the ApiClient call on an IO thread and
 * delivers the result on the main thread. Only HTTP 200, 201 and 202 responses reach
 * setFatwaResponse; any other code just hides the progress, and an error hides it and is passed to
 * onResponseFailure. The subscription is kept so that onStop can cancel a request still in flight.
 */
package com.solbetec.ramadan.ui.main;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {
    /**
     * Holds only the latest subscription. A second getFatwa overwrites it, so onStop disposes of
     * just that last one.
     */
    Disposable disposable;

    public MainPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getFatwa() {
        // Progress is shown before the network check, and hidden again when there is no
        // connection.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getManageFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(manageFileResponse -> {
                        getMvpView().hideProgress();
                        // A response with any other code, for example 404, produces no callback
                        // beyond the hidden progress.
                        switch (manageFileResponse.code()) {
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                            case HttpURLConnection.HTTP_OK:
                                getMvpView().setFatwaResponse(manageFileResponse.body());
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }
}
