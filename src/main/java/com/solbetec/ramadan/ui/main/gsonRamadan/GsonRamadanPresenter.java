package com.solbetec.ramadan.ui.main.gsonRamadan;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.HttpException;

public class GsonRamadanPresenter<V extends GsonRamadanMvpView> extends BasePresenter<V> implements GsonRamadanMvpPresenter<V> {
    Disposable disposable;

    public GsonRamadanPresenter(DataManager dataManager) {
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
    public void getGsonRamadan(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getFlashatVedioByDay(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            //success codes
                            case 200:
                            case 201:
                            case 202:
                                getMvpView().setGsonRamadanResponse(response.body());
                                break;
                            default:
                                break;
                        }
                    },
                    (Throwable e) -> {
                        getMvpView().hideProgress();
                        if (e instanceof HttpException) {
                            ((HttpException) e).response().code();
                        }
                        getMvpView().onResponseFailure(e);
                    });
        }
    }

    @Override
    public void filterList(String search) {
        getMvpView().filter(search);
    }
}
