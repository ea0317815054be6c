/*
 * Pager page that shows one ManageFileModel: its file loaded as an image through Universal Image
 * Loader, its description as the title, and a spinner while the image loads. newInstance stores
 * the model as Gson JSON, together with its position, in the argument Bundle. initView reads both
 * back after the views are bound. AnimateFirstDisplayListener fades an image in only the first
 * time its URI finishes loading for any instance.
 */
package com.solbetec.ramadan.ui.main.fatwa;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.ManageFileModel;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FatwaPagerFragment extends Fragment {
    @BindView(R.id.event_image)
    ImageView mImageView;
    @BindView(R.id.row_title)
    TextView mRowTitleTextView;
    @BindView(R.id.loading)
    ProgressBar mProgressBar;

    ManageFileModel mManageFileModel;
    private View view;
    int position = 0;
    DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A view from an earlier call is detached from its old parent before a new one is
        // inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_fatwa_pager, container, false);
            ButterKnife.bind(this, view);
            initView();

        } catch (Exception e) {
        }


        return view;
    }

    private void initView() {


        // Arguments are read without a null check, so the page must be created through
        // newInstance; a failure here is caught in onCreateView.
        position = getArguments().getInt("position");
        // An empty URI or a failed load shows R.drawable.slider. Loaded images are cached in
        // memory and on disk and are set without animation.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.slider)
                .showImageOnFail(R.drawable.slider)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer()).build();
        // Reverses the toJson in newInstance, reading the same key.
        mManageFileModel = new Gson().fromJson(getArguments().getString("homeSlider"), ManageFileModel.class);
        // The listener shows the progress bar when loading starts and hides it on failure or
        // completion. On failure the placeholder image stays in view.
        ImageLoader.getInstance().displayImage(mManageFileModel.getFile(),
                mImageView, options,
                new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                        mProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        mProgressBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        mProgressBar.setVisibility(View.GONE);
                    }
                });

        mRowTitleTextView.setText(mManageFileModel.getDescription());
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
    }


    /**
     * The model is carried as a JSON string under the key homeSlider because initView reads it
     * back with Gson. Example: newInstance(2, m) gives the arguments homeSlider = JSON of m and
     * position = 2.
     */
    public static Fragment newInstance(int position, ManageFileModel manageFileModel) {
        FatwaPagerFragment fatwaPagerFragment = new FatwaPagerFragment();
        String value = new Gson().toJson(manageFileModel);
        Bundle args = new Bundle();
        args.putString("homeSlider", value);
        args.putInt("position", position);
        fatwaPagerFragment.setArguments(args);
        return fatwaPagerFragment;
    }

    /**
     * Fades a loaded image in over 500 ms the first time its URI completes, and shows it without
     * the fade after that.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * The list is static, so every page shares it; the synchronized wrapper serializes each
         * contains and add call.
         */
        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap gets no animation and is not recorded, so a later successful load of
            // that URI still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Example: URI u completes for the first time, is absent from the list, fades in
                // and is added. The next completion for u finds it and skips the fade.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

}
