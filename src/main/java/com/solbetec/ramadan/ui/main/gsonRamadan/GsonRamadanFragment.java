/*
 * Reuses TaraweehFragment except for three overrides: the archive screen is
 * GsonRamdanArchiveActivity, its label is R.string.archive_gson, and data comes from a
 * GsonRamadanPresenter built with the DataManager passed in.
 */
package com.solbetec.ramadan.ui.main.gsonRamadan;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.ui.gsonRamadanArchive.GsonRamdanArchiveActivity;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehFragment;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehPresenter;

/** The Gson Ramadan videos, with their own archive. */
public class GsonRamadanFragment extends TaraweehFragment {

    @Override
    protected Class<?> archiveActivity() {
        return GsonRamdanArchiveActivity.class;
    }

    @Override
    protected int archiveText() {
        return R.string.archive_gson;
    }

    @Override
    protected TaraweehPresenter presenter(DataManager dataManager) {
        return new GsonRamadanPresenter(dataManager);
    }
}
