/*
 * Screen with two image buttons, syam and fatwa, each of which opens a PDF in DisplaypdfActivity.
 * When the view is created, the fragment builds a FatwaPresenter from the application's
 * DataManager, attaches itself as the view and requests the file list. The presenter reports back
 * through showProgress, hideProgress and setFatwaResponse. setFatwaResponse stores the response
 * and keeps one URL per file type: 1 for fatwa and 2 for syam. Each click handler opens the viewer
 * only when its URL holds a real value.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.main.pdfdisplay.DisplaypdfActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public class FatwaFragment extends Fragment implements FatwaMvpView {
    @BindView(R.id.syam_button)
    ImageButton mSyamButton;
    @BindView(R.id.fatwa_button)
    ImageButton mFatwaButton;
    String mId = "";
    FatwaPresenter mFatwaPresenter;
    FatwaViewPagerAdaptor mFatwaViewPagerAdaptor;
    private KProgressHUD hud;
    private View view;
    String mSyamUrl = "";
    String mFatwaUrl = "";
    ManageFileResponse mManageFileResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent before a new one is
        // inflated and assigned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Exceptions thrown while inflating, binding or starting the request are caught here, and
        // view is returned as it then stands.
        try {
            view = inflater.inflate(R.layout.fragment_fatwa, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        // The presenter must be attached before getFatwa runs, because getFatwa calls back into
        // this view at once.
        mFatwaPresenter = new FatwaPresenter(dataManager);
        mFatwaPresenter.onAttach(this);
        // hud is built before the request so that showProgress, the first call inside getFatwa,
        // has a dialog to show.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mFatwaPresenter.getFatwa();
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
    public void setFatwaResponse(ManageFileResponse response) {
        mManageFileResponse = response;
        // Only status 1 fills the URLs, and any other status leaves them as they were. After a
        // first response with another status, both URLs stay empty and the buttons do nothing.
        if (response.getStatus() == 1) {
            for (int i = 0; i < response.getData().size(); i++) {
                    int fileTypeId=response.getData().get(i).getFileTypeID();
                if (fileTypeId==1) {
                    // Concatenating with "" turns a null file into the text "null", which the
                    // click handlers treat as no URL. If several entries share a type, the last
                    // one wins here.
                    mFatwaUrl = ""+response.getData().get(i).getFile();

                }else if(fileTypeId==2){
                    mSyamUrl = ""+response.getData().get(i).getFile();
                }
                }

        }
    }

    @OnClick(R.id.syam_button)
    void syam(){
        // A non-empty URL first appears in setFatwaResponse, right after mManageFileResponse is
        // stored, so this check also keeps the loop below from reading a response that has not
        // arrived. The loop takes the first type 2 entry, which is not the one setFatwaResponse
        // kept when several exist.
        if(!mSyamUrl.trim().equalsIgnoreCase("") && !mSyamUrl.trim().equalsIgnoreCase("null")) {
            for (int i = 0; i < mManageFileResponse.getData().size(); i++) {
                 if(mManageFileResponse.getData().get(i).getFileTypeID()==2){
                     mSyamUrl = ""+mManageFileResponse.getData().get(i).getFile();
                     break;
                }
            }
            Intent intent = new Intent(getActivity(), DisplaypdfActivity.class);
            intent.putExtra("url", mSyamUrl);
            intent.putExtra("title", "syam.pdf");
            startActivity(intent);
        }
    }

    @OnClick(R.id.fatwa_button)
     void fatwa(){
        // The same rules as syam apply here, with file type 1 and the title fatwa.pdf.
        if(!mFatwaUrl.trim().equalsIgnoreCase("") && !mFatwaUrl.trim().equalsIgnoreCase("null")) {
            for (int i = 0; i < mManageFileResponse.getData().size(); i++) {
                if (mManageFileResponse.getData().get(i).getFileTypeID()==1) {
                    mFatwaUrl = ""+mManageFileResponse.getData().get(i).getFile();
                    break;
                }
            }
            Intent intent = new Intent(getActivity(), DisplaypdfActivity.class);
            intent.putExtra("url", mFatwaUrl);
            intent.putExtra("title", "fatwa.pdf");
            startActivity(intent);
        }
    }
}
