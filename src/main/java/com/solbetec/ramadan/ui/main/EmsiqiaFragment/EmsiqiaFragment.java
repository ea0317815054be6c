/*
 * Shows the prayer schedule as a vertical list. On view creation it builds an EmsiqiaPresenter
 * from the application's DataManager, attaches itself as the view, and prepares a spinner HUD and
 * the EmsiqiaAdaptor. It then asks the presenter to load, and the presenter calls back on the main
 * thread to toggle the HUD and hand over the response. Destroying the view stops the presenter's
 * pending request.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.PrayerScheduleModel;
import com.solbetec.ramadan.model.PrayerScheduleResponsee;
import com.kaopiz.kprogresshud.KProgressHUD;

public class EmsiqiaFragment extends Fragment implements EmsiqiaMvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    EmsiqiaPresenter mEmsiqiaPresenter;
    EmsiqiaAdaptor mEmsiqiaAdaptor;
    private KProgressHUD hud;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A view left from an earlier onCreateView is detached from its old parent before a new
        // one is inflated and stored in its place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // fragment_sliding is a bare recycle_view
            view = inflater.inflate(R.layout.fragment_sliding, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mEmsiqiaPresenter = new EmsiqiaPresenter(dataManager);
        // The presenter must be attached, and the HUD created, before getPrayerSchedule runs
        // below, because that call immediately goes through this view to show progress.
        mEmsiqiaPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mEmsiqiaAdaptor = new EmsiqiaAdaptor(getcontext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mEmsiqiaAdaptor);
        mEmsiqiaPresenter.getPrayerSchedule();
    }

    @Override
    public void showProgress() {
        hud.show();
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
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void setPrayerScheduleResponse(PrayerScheduleResponsee response) {
        // Only status 1 replaces the rows; any other status leaves the list as it was.
        if (response.getStatus() == 1) {
            mEmsiqiaAdaptor.clear();
            for (PrayerScheduleModel model : response.getData()) {
                mEmsiqiaAdaptor.add(model);
            }
            mEmsiqiaAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here keeps a late response from calling back into a fragment whose views are
        // gone.
        mEmsiqiaPresenter.onStop();
    }
}
