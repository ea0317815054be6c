/*
 * Fetches videos through ApiClient on an IO thread and delivers them on the main thread, with
 * progress shown around the call. Only the latest subscription is kept in disposable, and onStop
 * disposes it. Search text is handed straight back to the view's filter, so filtering runs against
 * the view's own list.
 */
package com.solbetec.ramadan.ui.main.khawater;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class KhawaterPresenter<V extends KhawaterMvpView> extends BasePresenter<V> implements KhawaterMvpPresenter<V>{
    Disposable disposable;
    public KhawaterPresenter(DataManager dataManager) {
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
    public void getKhawaterByDay(HashMap<String, String> fieldMap) {
       getMvpView().showProgress();

       // Without a connection, no request is made.
       if(getMvpView().checkInternet()){
           // Each call overwrites disposable, so onStop only disposes the most recent request.
           disposable=
                   ApiClient.getInstance().getkhawatirVideoByday(fieldMap)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {

                       getMvpView().hideProgress();
                       // Only 200, 201 and 202 deliver the body to the view. Any other code is
                       // reported as a failure.
                       switch (response.code()) {
                           case HttpURLConnection.HTTP_OK:
                           case HttpURLConnection.HTTP_CREATED:
                           case HttpURLConnection.HTTP_ACCEPTED:

                               getMvpView().setKhawaterResponse(response.body());
                               break;
                           default:
                               getMvpView().onResponseFailure(new HttpException(response));
                               break;

                       }
                   }, throwable -> {
                       getMvpView().hideProgress();
                       // Every error, HTTP or otherwise, reaches onResponseFailure after the
                       // progress is hidden.
                       getMvpView().onResponseFailure(throwable);

                   });
       } else {
           getMvpView().hideProgress();
       }
    }

    @Override
    public void filterList(String filter) {
        getMvpView().filter(filter);
    }
}
