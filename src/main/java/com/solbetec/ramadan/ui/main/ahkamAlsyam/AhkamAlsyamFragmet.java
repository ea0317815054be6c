/*
 * Shows a list of news items fetched for the push token stored on the device, under a header text
 * that opens an archive screen. onCreateView inflates and binds the layout and sets the header
 * text. initView then creates and attaches the presenter, builds the progress HUD, wires the
 * adapter and requests news with the token sent as TokenId. The presenter replies through
 * setNewsResponse, which appends the items. Both the details screen and the archive screen are
 * started with request code 3, and an OK result clears the list and fetches it again.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.NewTokenModel;
import com.solbetec.ramadan.model.NewsTokenResponse;
import com.solbetec.ramadan.ui.archiveNews.ArchiveNewsActivity;
import com.solbetec.ramadan.ui.newsDetails.NewsDetailsActivity;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

public class AhkamAlsyamFragmet extends Fragment implements AhkamAlsyamMvpView {

    private View view;
    private KProgressHUD hud;
    AhkamAlsyamPresenter mAhkamAlsyamPresenter;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.row_text)
    TextView mRowTextView;
    AhkamAlsyamAdaptor mAhkamAlsyamAdaptor;
    String mId = "";
    String mToken;
    String mLanguage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Detaches a view kept from an earlier creation before a new one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Any exception from inflation, binding, setting the header or initView is swallowed, and
        // whatever view was assigned is returned.
        try {
            view = inflater.inflate(R.layout.fragment_ahkam_alsyam_fragmet, container, false);
            ButterKnife.bind(this, view);
            mRowTextView.setText(getResources().getString(R.string.archive_news));
            initView();
        } catch (Exception e) {
        }
        return view;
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
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setNewsResponse(NewsTokenResponse newsResponse) {
        // Only status 1 is shown. Items are appended after any that are already listed, so a
        // refresh must clear the adapter first, as onActivityResult does.
        if (newsResponse.getStatus() == 1) {
            for (NewTokenModel newTokenModel : newsResponse.getData()) {
                mAhkamAlsyamAdaptor.add(newTokenModel);
            }
            // A full refresh is needed because the adapter's add method sends no change
            // notification.
            mAhkamAlsyamAdaptor.notifyDataSetChanged();
        }
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        // The presenter is attached before getNews is called, because it reports back through the
        // attached view.
        mAhkamAlsyamPresenter = new AhkamAlsyamPresenter<>(dataManager);
        mAhkamAlsyamPresenter.onAttach(this);
        // The HUD has to exist before the presenter calls showProgress.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The token comes from the PushKey entry in the SharedPrefs preferences. It is an empty
        // string when nothing has been stored yet.
        mToken = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("TokenId", mToken);
        mAhkamAlsyamAdaptor = new AhkamAlsyamAdaptor(getcontext(), mAhkamAlsyamClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getcontext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAhkamAlsyamAdaptor);
        mAhkamAlsyamPresenter.getNews(hashMap);
    }

    /**
     * The clicked item is serialized to JSON under the key news. Sharing request code 3 with the
     * archive screen means an OK result from either screen reloads the list.
     */
    private AhkamAlsyamItemClickListner mAhkamAlsyamClickListner = new AhkamAlsyamItemClickListner() {
        @Override
        public void onItemClick(ArrayList<NewTokenModel> newsList, int position) {
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("news", new Gson().toJson(newsList.get(position)));
            startActivityForResult(intent, 3);

        }
    };

    @OnClick(R.id.row_text)
    void archiveNews() {
        startActivityForResult(new Intent(getActivity(), ArchiveNewsActivity.class), 3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request so its callbacks do not reach a destroyed view.
        mAhkamAlsyamPresenter.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold. A cancelled result, or any other request code, leaves the
        // list as it is. For example, details returning RESULT_OK with code 3 empties and redraws
        // the list, reads the token again and sends a fresh request.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            mAhkamAlsyamAdaptor.clear();
            mAhkamAlsyamAdaptor.notifyDataSetChanged();
            mToken = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("PushKey", "");
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("TokenId", mToken);
            mAhkamAlsyamPresenter.getNews(hashMap);
        }
    }
}
