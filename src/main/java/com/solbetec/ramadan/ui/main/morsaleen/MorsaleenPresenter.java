/*
 * Fetches the list for its attached view and relays filter requests back to that view.
 * getMorsaleen shows progress and checks the network, then subscribes on an IO thread and delivers
 * on the main thread. Codes 200, 201 and 202 hand the body to setMorsaleenResponse, other codes
 * only hide progress, and errors go to onResponseFailure. The disposable field holds the latest
 * subscription, which onStop disposes.
 */
package com.solbetec.ramadan.ui.main.morsaleen;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class MorsaleenPresenter<V extends MorsaleenMvpView> extends BasePresenter<V> implements MorsaleenMvpPresenter<V> {
    /**
     * Only the most recent subscription is kept; each new request overwrites the reference.
     */
    Disposable disposable;

    public MorsaleenPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    @Override
    public void onStop() {
        // Disposing stops any callback reaching the view once the fragment's view is destroyed.
        if (disposable != null)
            disposable.dispose();

    }

    @Override
    public void getMorsaleen(HashMap<String, String> hashMap) {
        getMvpView().showProgress();
        // When there is no network, the progress shown above is hidden again.
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getMorsaleen(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Any other HTTP code only hides progress, so the view gets neither data
                        // nor a failure call.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setMorsaleenResponse(response.body());
                                break;
                            default:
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

    @Override
    public void filterList(String text) {
        // Filtering happens entirely in the view against its own loaded list; the presenter only
        // passes the text along.
        getMvpView().filter(text);
    }


}
