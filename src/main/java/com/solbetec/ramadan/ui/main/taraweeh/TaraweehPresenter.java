/*
 * Loads a section's videos through load() on an io thread and delivers the answer on the main
 * thread. Progress is shown before the call and hidden on each outcome: offline, any HTTP answer
 * or an error. Subclasses change only load().
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.Response;

public class TaraweehPresenter<V extends TaraweehMvpView> extends BasePresenter<V> implements TaraweehMvpPresenter<V> {
    /**
     * Holds the latest subscription only. A second getTaraweeh overwrites it, so onStop disposes
     * just that one.
     */
    Disposable disposable;

    public TaraweehPresenter(DataManager dataManager) {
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
    public void getTaraweeh(HashMap<String, String> params) {
        getMvpView().showProgress();
        // Offline, progress is hidden and nothing is requested; onResponseFailure is not called.
        if (getMvpView().checkInternet()) {
            disposable = load(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        // Codes 200, 201 and 202 hand the body to the view; any other code, such
                        // as 404, is dropped with no callback.
                        switch (response.code()) {
                            //success codes
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setTarawehResponse(response.body());
                                break;
                            default:
                                break;
                        }
                    },
                    (Throwable e) -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }

    /** The section's API call. */
    protected Observable<Response<VedioResponse>> load(HashMap<String, String> params) {
        return ApiClient.getInstance().getTaraweehArchive(params);
    }

    @Override
    public void filterList(String search) {
        // Passes the text straight back to the view, which does the matching.
        getMvpView().filter(search);
    }
}
