/*
 * Presenter for the Waqafat section; it keeps all of TaraweehPresenter's progress, network check
 * and response handling and swaps only the request.
 */
package com.solbetec.ramadan.ui.main.waqafat;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehMvpView;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehPresenter;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public class WaqafatPresenter<V extends TaraweehMvpView> extends TaraweehPresenter<V> {

    public WaqafatPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    protected Observable<Response<VedioResponse>> load(HashMap<String, String> params) {
        return ApiClient.getInstance().getWaqafat(params);
    }
}
