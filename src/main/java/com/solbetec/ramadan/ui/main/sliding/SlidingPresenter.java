/*
 * Builds the side-menu items and manages which one is selected. getSlidingMenu joins the view's
 * title string array with fixed icon arrays by index, marks the first row selected and hands the
 * list to the view. updateSideMenu sets the selected flag in place for the tapped index and
 * returns the list through updateRecyclerView. Both need an attached view, since they call
 * getMvpView() directly.
 */
package com.solbetec.ramadan.ui.main.sliding;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.Side;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SlidingPresenter<V extends SlidingMvpView> extends BasePresenter<V> implements SlidingMvpPresenter<V> {
    /**
     * onStop disposes this subscription when it is non-null.
     */
    Disposable disposable;

    public SlidingPresenter(DataManager dataManager) {
        super(dataManager);
    }
    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }
    @Override
    public void getSlidingMenu() {
        // Titles come from the items string array through the view's context, so the view must be
        // attached to a live activity.
        String[] sideTitles= getMvpView().getcontext().getResources().getStringArray(R.array.items);
        // Icons are matched to titles by index and follow the same order as the fragment switch in
        // SlidingFragment; the loop reads one icon per title, so more than 15 titles would overrun
        // this array.
        int[] imageBackgroundResource = new int[]{
                R.drawable.emsikya,
                R.drawable.waqafat,
                R.drawable.quranramadan,
                R.drawable.morsaleen,
                R.drawable.information,
                R.drawable.gsoon,
                R.drawable.fatwa,
                R.drawable.competition,
                R.drawable.moshaf,
                R.drawable.lecture,
                R.drawable.khawater,
                R.drawable.taraweh,
                R.drawable.news,
                R.drawable.isdarat,
                R.drawable.contactus};
        int[] imageBackgroundResource_selected = new int[]{
                R.drawable.emsikya,
                R.drawable.waqafat,
                R.drawable.quranramadan,
                R.drawable.morsaleen,
                R.drawable.information,
                R.drawable.gsoon,
                R.drawable.fatwa,
                R.drawable.competition,
                R.drawable.moshaf,
                R.drawable.lecture,
                R.drawable.khawater,
                R.drawable.taraweh,
                R.drawable.news,
                R.drawable.isdarat,
                R.drawable.contactus};
        // Only the first row starts selected, so the first entry is highlighted until a row is
        // tapped.
        boolean[]  isSelected_array=new boolean[]{true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
        ArrayList<Side>itemArrayList =new ArrayList<>();
        itemArrayList.clear();

        for (int i = 0 ; i < sideTitles.length ; i++) {
            Side item=new Side();
            item.setTitle(sideTitles[i]);
            item.setImageResource(imageBackgroundResource[i]);
            item.setSelected(isSelected_array[i]);
            item.setImageResourceSelected(imageBackgroundResource_selected[i]);
            itemArrayList.add(item);
        }
        getMvpView().setSideMenuToRecycleView(itemArrayList);
    }
    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }
    @Override
    public void updateSideMenu(ArrayList<Side> data, int pos) {
        for (int i = 0; i < data.size(); i++) {
            if (i == pos) {
                Side side = data.get(i);
                side.setSelected(true);
                data.set(i, side);
            } else {
                Side side = data.get(i);
                side.setSelected(false);
                data.set(i, side);
            }
        }
        getMvpView().updateRecyclerView(data);
    }
}
