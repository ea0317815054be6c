/*
 * Loads archived Taraweeh videos for the attached view through ApiClient with RxJava. The request
 * runs on the io scheduler and results arrive on the main thread, where the progress indicator is
 * hidden. For 200, 201 and 202 answers the response body is handed to setTarawehResponse. Search
 * text is passed straight back to the view's filter.
 */
package com.solbetec.ramadan.ui.archeiveTaraweeh;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class ArcheiveTaraweehPresenter<V extends ArcheiveTaraweehMvpView> extends BasePresenter<V>
        implements ArcheiveTaraweehMvpPresenter<V> {

    /**
     * Overwritten by each getTaraweeh call, so onStop cancels only the most recent request.
     */
    Disposable disposable;

    public ArcheiveTaraweehPresenter(DataManager dataManager) {
        super(dataManager);
    }



    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    public void onStop() {

        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getTaraweeh(HashMap<String, String> mMap) {
        // Shown before the network check; the no-network branch hides it again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance()
                    .getArcheiveTaraweehArchive(mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Any other status code only hides the progress indicator; the view
                        // receives no data and no failure callback.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                            case HttpURLConnection.HTTP_OK:
                                getMvpView().setTarawehResponse(response.body());
                                break;
                        }
                    }, e -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            // Without a connection no request is made, and the view gets no failure callback
            // either.
            getMvpView().hideProgress();
        }
    }

    public void filterList(String search) {
        getMvpView().filter(search);
    }

}
