package com.solbetec.ramadan.ui.main.waqafat;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.HttpException;

public class WaqafatPresenter<V extends WaqafatMvpView> extends BasePresenter<V> implements WaqafatMvpPresenter<V> {
    Disposable disposable;

    public WaqafatPresenter(DataManager dataManager) {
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
    public void getWaqafat(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getًWaqafat(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            //success codes
                            case 200:
                            case 201:
                            case 202:
                                getMvpView().setWaqafatResponse(response.body());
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
