/*
 * Loads the prayer schedule for an attached EmsiqiaMvpView. getPrayerSchedule first shows
 * progress. If the view reports no connection, it hides progress at once; otherwise it subscribes
 * to the ApiClient request on the io scheduler, with results delivered on the main thread. The
 * subscription is kept so that onStop can dispose it, and onAttach must have been called first
 * because every step goes through getMvpView.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.net.ssl.HttpsURLConnection;

public class EmsiqiaPresenter<V extends EmsiqiaMvpView> extends BasePresenter<V> implements EmsiqiaMvpPresenter<V> {

    Disposable disposable;

    public EmsiqiaPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getPrayerSchedule() {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance().getPrayerSchedule()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                // Only 200, 201 and 202 pass the body to the view; any other code,
                                // such as 404, just hides progress and leaves the list untouched.
                                switch (response.code()) {
                                    case HttpsURLConnection.HTTP_OK:
                                    case HttpsURLConnection.HTTP_CREATED:
                                    case HttpsURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setPrayerScheduleResponse(response.body());
                                        break;
                                    default:
                                        break;
                                }
                            },
                            error -> {
                                getMvpView().hideProgress();

                                getMvpView().onResponseFailure(error);
                            });
        } else {
            getMvpView().hideProgress();
        }
    }
}
