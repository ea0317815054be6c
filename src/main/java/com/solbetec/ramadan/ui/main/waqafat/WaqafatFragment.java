/*
 * Reuses the whole Taraweeh screen and changes two things: archiveText returns 0 and presenter
 * returns a WaqafatPresenter, so the list comes from the Waqafat API call.
 */
package com.solbetec.ramadan.ui.main.waqafat;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehFragment;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehPresenter;

/** The Waqafat videos; this section has no archive row. */
public class WaqafatFragment extends TaraweehFragment {

    @Override
    protected int archiveText() {
        return 0;
    }

    @Override
    protected TaraweehPresenter presenter(DataManager dataManager) {
        return new WaqafatPresenter(dataManager);
    }
}
