/*
 * Shows the side menu as a vertical list and turns a tap on a row into a content switch in the
 * hosting MainActivity. When the view is created it attaches a SlidingPresenter, which builds the
 * menu items and pushes them into the adapter through setSideMenuToRecycleView. A tap stores the
 * row index in pos and asks the presenter to mark that row selected. The presenter answers by
 * calling updateRecyclerView, which writes the items back and saves the index and an isFile flag
 * to the SharedPrefs preferences. It then redraws the list and opens the fragment that matches the
 * index.
 */
package com.solbetec.ramadan.ui.main.sliding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.Side;
import com.solbetec.ramadan.ui.main.EmsiqiaFragment.EmsiqiaFragment;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.Moshaf.MoshafFragment;
import com.solbetec.ramadan.ui.main.ahkamAlsyam.AhkamAlsyamFragmet;
import com.solbetec.ramadan.ui.main.competition.CompetitionFragment;
import com.solbetec.ramadan.ui.main.contactUs.ContactUsFragment;
import com.solbetec.ramadan.ui.main.fatwa.FatwaFragment;
import com.solbetec.ramadan.ui.main.gsonRamadan.GsonRamadanFragment;
import com.solbetec.ramadan.ui.main.information.InformationFragment;
import com.solbetec.ramadan.ui.main.khawater.KhawaterFragment;
import com.solbetec.ramadan.ui.main.mobasher.MobasherFragment;
import com.solbetec.ramadan.ui.main.morsaleen.MorsaleenFragment;
import com.solbetec.ramadan.ui.main.prints.PrintsFragment;
import com.solbetec.ramadan.ui.main.quranRamadan.QuranRamadanFragment;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehFragment;
import com.solbetec.ramadan.ui.main.waqafat.WaqafatFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class SlidingFragment extends Fragment implements SlidingMvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    private View view;
    String mLanguage;
    SlidingPresenter mSlidingPresenter;
    SideAdaptor mSideAdaptor;
    private KProgressHUD hud;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // detach a previously created view from its old parent
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflating, binding or initView is caught and dropped, and the method
        // still returns the current value of view.
        try {
            view = inflater.inflate(R.layout.fragment_sliding, container, false);
            // Binding must come before initView, because initView uses mRecyclerView.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
        }
        return view;
    }
    /**
     * The order matters: the presenter must be attached before getLanguage and getSlidingMenu,
     * because it reaches the view through getMvpView(). The adapter must also be set before
     * getSlidingMenu, which calls back into setSideMenuToRecycleView and adds items to
     * mSideAdaptor.
     */
    private void initView() {
        DataManager dataMgr = ((MvpApp) getActivity().getApplication()).getDataManager();
        mSlidingPresenter = new SlidingPresenter<>(dataMgr);
        mSlidingPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mLanguage = mSlidingPresenter.getLanguage();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSideAdaptor = new SideAdaptor(recyclerItemClickListener, getActivity());
        mRecyclerView.setAdapter(mSideAdaptor);
        mSlidingPresenter.getSlidingMenu();
    }
    @Override
    public void showProgress() {
        hud.show();
    }
    /**
     * Index of the last tapped row, 0 until the first tap; the click listener writes it before the
     * presenter calls updateRecyclerView, which reads it.
     */
    int pos=0;
    @Override
    public void updateRecyclerView(ArrayList<Side> data) {
        for (int i = 0; i < data.size(); i++) {
            Side side=data.get(i);
            mSideAdaptor.update(side,i);
        }
        SharedPreferences sharedPref = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The position is applied asynchronously; each case below then commits isFile
        // synchronously on the same editor before switching content.
        editor.putInt("position",pos);
        editor.apply();
       mSideAdaptor.notifyDataSetChanged();
       // Each index from 0 to 14 opens one fragment, in the same order as the presenter's menu
       // icons; only 9 and 11 set isFile to true. Example: tapping row 9 stores position 9 and
       // isFile true, then opens MobasherFragment. Any other value skips the switch, but the
       // position is still saved and the list still redrawn.
       switch (pos){
            case 0:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new EmsiqiaFragment(), 0);
                break;
            case 1:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new WaqafatFragment(), 1);
                break;
            case 2:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new QuranRamadanFragment(), 2);
                break;
            case 3:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new MorsaleenFragment(), 3);
                break;
            case 4:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new InformationFragment(), 4);
                break;
            case 5:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new GsonRamadanFragment(), 5);
                break;
            case 6:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new FatwaFragment(), 6);
                break;
            case 7:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new CompetitionFragment(), 7);
                break;
            case 8:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new MoshafFragment(), 8);
                break;
            case 9:
                editor.putBoolean("isFile", true);
                editor.commit();
                switchFragment(new MobasherFragment(), 9);
                break;
            case 10:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new KhawaterFragment(), 10);
                break;
            case 11:
                editor.putBoolean("isFile", true);
                editor.commit();
                switchFragment(new TaraweehFragment(), 11);
                break;
            case 12:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new AhkamAlsyamFragmet(), 12);
                break;
            case 13:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new PrintsFragment(), 13);
                break;
            case 14:
                editor.putBoolean("isFile", false);
                editor.commit();
                switchFragment(new ContactUsFragment(), 14);
                break;
        }

    }

    /**
     * pos is stored before the presenter call because updateSideMenu calls updateRecyclerView
     * straight back, and that method reads pos.
     */
    private MenuItemClickListner recyclerItemClickListener = new MenuItemClickListner() {
        @Override
        public void onItemClick(ArrayList<Side> data, int pos) {
            SlidingFragment.this.pos=pos;
            mSlidingPresenter.updateSideMenu(data, pos);
        }
    };
    /**
     * Does nothing when the fragment is detached or the host activity is not a MainActivity.
     */
    private void switchFragment(Fragment fragment, int position) {
        if (getActivity() == null)
            return;
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchContent(fragment, position);
        }
    }
    @Override
    public Context getcontext() {
        return getActivity();
    }
    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setSideMenuToRecycleView(ArrayList<Side> data) {
        for (Side item : data) {
            mSideAdaptor.add(item);
        }
        mSideAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        mSlidingPresenter.onStop();
    }
}
