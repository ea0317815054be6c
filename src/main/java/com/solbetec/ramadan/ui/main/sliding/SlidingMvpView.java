/*
 * Operations the presenter calls back on the side-menu view: progress, context, errors,
 * connectivity, and delivery of the first menu list and its later selection updates.
 */
package com.solbetec.ramadan.ui.main.sliding;

import android.content.Context;

import com.solbetec.ramadan.model.Side;
import com.solbetec.ramadan.ui.base.MvpView;

import java.util.ArrayList;

public interface SlidingMvpView extends MvpView {
    void showProgress();

    void hideProgress();
    Context getcontext();

    void onResponseFailure(Throwable throwable);

    boolean checkInternet();

    void setSideMenuToRecycleView(ArrayList<Side> data);

    /**
     * Receives the same list after its selection flags have been changed.
     */
    void updateRecyclerView(ArrayList<Side> data);
}
