/*
 * Shows two image buttons: one opens the voices screen, the other opens a PDF viewer with a URL
 * and a title. As the view side of the moshaf presenter contract, it also shows and hides a
 * progress indicator, reports connectivity and takes a file-list response. From that response it
 * picks a file URL and opens it in a browser. onCreateView inflates and binds the layout through
 * ButterKnife, and any exception raised there is swallowed.
 */
package com.solbetec.ramadan.ui.main.Moshaf;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.main.fatwa.FatwaViewPagerAdaptor;
import com.solbetec.ramadan.ui.main.pdfdisplay.DisplaypdfActivity;
import com.solbetec.ramadan.ui.voices.VoicesActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;

public class MoshafFragment extends Fragment implements MoshafMvpView {

    private View view;
    private KProgressHUD hud;
    MoshafPresenter mMoshafPresenter;
    @BindView(R.id.syam_button)
    ImageButton mSyamButton;
    @BindView(R.id.fatwa_button)
    ImageButton mFatwaButton;
    FatwaViewPagerAdaptor mFatwaViewPagerAdaptor;
    private DownloadManager mgr = null;
    private long lastDownload = -1L;
    String mId = "";
    String moshafUrl = "";
    private Locale mBackedUpLocale = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view kept from an earlier creation is detached from its old parent first. The field is
        // then replaced when inflation succeeds, and is returned unchanged when inflation throws.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.fragment_moshaf, container, false);
            // Binding needs the freshly inflated view, because the generated binder looks up
            // syam_button and fatwa_button in it and attaches their click handlers.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public void showProgress() {
        // Precondition: hud must be assigned before the presenter calls this.
        hud.show();
    }

    @Override
    public Context getcontext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public boolean checkInternet() {
        // Connectivity is judged by CheckInternet against the host activity.
        return CheckInternet.isNetwork(getActivity());
    }

    @OnClick(R.id.syam_button)
    void syam() {
        startActivity(new Intent(getActivity(), VoicesActivity.class));
    }

    @OnClick(R.id.fatwa_button)
    void fatwa() {
        Intent intent = new Intent(getActivity(), DisplaypdfActivity.class);
        // The URL comes from the system property ramadan.moshaf.url and falls back to the built-in
        // default when that property is unset. The extras are passed under the keys url and title.
        intent.putExtra("url", System.getProperty("ramadan.moshaf.url", "https://files.example/Uploads/ManageFiles/kuwait-mushaf-100mb.pdf"));
        intent.putExtra("title", "moshaf.pdf");
        startActivity(intent);
    }

    private void initView() {
    }

    @Override
    public void setFatwaResponse(ManageFileResponse response) {
        // Only status 1 is acted on; any other status leaves the screen as it is.
        if (response.getStatus() == 1) {
            // Takes the first entry whose file type is 3 and stops. For types [1, 3, 3], the file
            // at index 1 is used. If nothing matches, moshafUrl keeps its earlier value, which
            // starts empty.
            for (int i = 0; i < response.getData().size(); i++) {
                if(response.getData().get(i).getFileTypeID() ==3){
                    // String concatenation turns a null file into the text "null" rather than
                    // throwing.
                    moshafUrl = "" + response.getData().get(i).getFile();
                    break;
                }
            }
            // Prefer Chrome, fall back to any app that can open the URL
            Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(moshafUrl));
            // The browser is started in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Clearing the package lets the system pick any app that handles the URL; with none
                // (or an empty URL), nothing opens.
                intent.setPackage(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException none) {
                    none.printStackTrace();
                }
            }

        }
    }
}
