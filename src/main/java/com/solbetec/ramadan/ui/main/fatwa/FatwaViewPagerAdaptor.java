/*
 * Pager adapter over a list of ManageFileModel items that builds one FatwaPagerFragment per entry.
 * add and clear only change the list, and the pager sees the change after notifyDataSetChanged is
 * called.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbetec.ramadan.model.ManageFileModel;

import java.util.ArrayList;

public class FatwaViewPagerAdaptor extends FragmentPagerAdapter {
    private ArrayList<ManageFileModel> dataList = new ArrayList<>();

    public FatwaViewPagerAdaptor(FragmentManager fm) {
        super(fm);
    }

    public void add(ManageFileModel item) {
        dataList.add(item);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be within 0 to getCount() - 1, or ArrayList.get throws.
        return FatwaPagerFragment.newInstance(position, dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
