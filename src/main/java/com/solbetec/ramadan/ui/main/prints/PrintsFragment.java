/*
 * Screen that lists downloadable print files, narrows them by search text and saves a tapped file
 * to disk. initView wires the presenter and adaptor and asks for the list; the presenter answers
 * through setPrintsResponse, and the full list is kept in arrayList while the adaptor holds only
 * what the current filter shows. Typed text goes to the presenter's filterList, which comes back
 * to filter. A tap stores the file name in mFileName before asking the presenter to download, and
 * saveToDisk later writes the body under that name, so the two calls share that field.
 */
package com.solbetec.ramadan.ui.main.prints;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.ManageFileModel;
import com.solbetec.ramadan.model.ManageFileResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PrintsFragment extends Fragment implements PrintsMvpView {

    private View view;
    @BindView(R.id.search_edit_text)
    EditText mSearchEditText;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    PrintsPresenter mPrintsPresenter;
    PrintsAdaptor mPrintsAdaptor;
    private KProgressHUD hud;
    /**
     * Name the next downloaded body is saved under: the last path segment of the tapped file's URL.
     */
    String mFileName = "";
    /**
     * The full, unfiltered list from the last successful response; filter always rebuilds the
     * adaptor from it.
     */
    ArrayList<ManageFileModel> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is detached from its old parent before a new
        // one is inflated in its place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_prints, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mPrintsPresenter = new PrintsPresenter(dataManager);
        mPrintsPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // mPrintsClickListner is a field initializer, so it is already set when this runs.
        mPrintsAdaptor = new PrintsAdaptor(getActivity(), mPrintsClickListner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mPrintsAdaptor);
        // The list request goes out before the search watcher is attached.
        mPrintsPresenter.getPrints();
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lower-cased here because filter compares it with lower-cased descriptions
                // without lower-casing it again.
                String text = mSearchEditText.getText().toString().toLowerCase();
                mPrintsPresenter.filterList(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void showProgress() {
        hud.show();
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
    public void setPrintsResponse(ManageFileResponse response) {
        if (response.getStatus() == 1) {
            // Only status 1 changes anything; any other status leaves both the stored list and the
            // rows as they were.
            arrayList = (ArrayList<ManageFileModel>) response.getData();
            for (ManageFileModel model : arrayList) {
                mPrintsAdaptor.add(model);
            }
            mPrintsAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void saveToDisk(ResponseBody body) {
        // The file goes into the directory from Utils.getRootDirPath, named after the last tapped
        // file.
        File file = new File(Utils.getRootDirPath(getActivity()), mFileName);
        try {
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            // Copies in 4096-byte chunks until read returns -1 at the end of the body.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            // The toast comes only after both streams are closed; an IOException skips it and just
            // prints the stack trace.
            Toast.makeText(getActivity(), getString(R.string.file_saved, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void filter(String text) {
        mPrintsAdaptor.clear();
        for (ManageFileModel model : arrayList) {
            String description = "" + model.getDescription();
            // Blank or whitespace-only text shows every file. Otherwise the untrimmed text must
            // occur in the lower-cased description: "eid" matches a description "Eid Prints", and
            // a null description is searched as the text "null".
            if (text.trim().equalsIgnoreCase("") || description.toLowerCase().contains(text)) {
                mPrintsAdaptor.add(model);
            }
        }
        mPrintsAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPrintsPresenter.onStop();
    }

    private PrintsItemClickListner mPrintsClickListner = new PrintsItemClickListner() {
        @Override
        public void onItemClick(ArrayList<ManageFileModel> list, int pos) {
            // "" + turns a null file value into "null". getLastPathSegment takes the name from the
            // URL path, so a path ending in /files/guide.pdf gives guide.pdf.
            String url = "" + list.get(pos).getFile();
            mFileName = Uri.parse(url).getLastPathSegment();
            mPrintsPresenter.downloadFile(mFileName, url);
        }
    };
}
