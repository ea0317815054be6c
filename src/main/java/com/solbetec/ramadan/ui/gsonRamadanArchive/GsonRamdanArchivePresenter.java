package com.solbetec.ramadan.ui.gsonRamadanArchive;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.HttpException;

public class GsonRamdanArchivePresenter<V extends GsonRamdanArchiveMvpView> extends BasePresenter<V>
        implements GsonRamdanArchiveMvpPresenter<V> {
    Disposable disposable;

    public GsonRamdanArchivePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }

    /**
     * Disposing cancels the pending load so no callback reaches the view after it is destroyed.
     */
    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getGsonRamadan(HashMap<String, String> params) {
        // Progress is shown before the connectivity check, and hidden again when there is no
        // network.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getArchiveFlashatVedioByDay(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 2xx codes 200 to 202 pass the body to the view; other codes are
                        // reported as failures.
                        switch (response.code()) {
                            case HttpsURLConnection.HTTP_OK: // 200
                            case HttpsURLConnection.HTTP_CREATED: // 201
                            case HttpsURLConnection.HTTP_ACCEPTED: // 202
                                getMvpView().setGsonRamadanResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, error -> {
                        getMvpView().hideProgress();
                        // Every error is forwarded unchanged.
                        getMvpView().onResponseFailure(error);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void filterList(String text) {
        getMvpView().filter(text);
    }
}
