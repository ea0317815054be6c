/*
 * Callbacks the voices presenter makes on its screen: showing and hiding progress, checking
 * connectivity, delivering the loaded list or a failure, and supplying a Context.
 */
package com.solbetec.ramadan.ui.voices;

import android.content.Context;

import com.solbetec.ramadan.model.VoiceResponse;
import com.solbetec.ramadan.ui.base.MvpView;

public interface VoicesMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void setVoicesResponse(VoiceResponse voiceResponse);

    void onResponseFailure(Throwable throwable);

    Context getcontext();

}
