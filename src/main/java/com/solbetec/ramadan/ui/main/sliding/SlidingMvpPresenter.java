/*
 * Operations the side-menu view calls on its presenter: reading the language, building the menu,
 * stopping work and selecting a row.
 */
package com.solbetec.ramadan.ui.main.sliding;

import com.solbetec.ramadan.model.Side;
import com.solbetec.ramadan.ui.base.MvpPresenter;

import java.util.ArrayList;

public interface SlidingMvpPresenter<V extends SlidingMvpView> extends MvpPresenter<V> {
    String getLanguage();

    void getSlidingMenu();

    void onStop();

    /**
     * pos marks the row to select; all other rows in data are unselected.
     */
    void updateSideMenu(ArrayList<Side> data, int pos);
}
