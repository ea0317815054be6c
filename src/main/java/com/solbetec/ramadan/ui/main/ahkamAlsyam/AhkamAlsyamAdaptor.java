/*
 * RecyclerView adapter that lists NewTokenModel items in news_row rows. Each row shows a title and
 * an image loaded by Universal Image Loader, with rounded corners and a per-row spinner while the
 * image loads. A click passes the adapter's list and the row position to the listener. add, update
 * and clear only change dataList and send no notification, so callers must call
 * notifyDataSetChanged themselves, as the fragment does.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.NewTokenModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AhkamAlsyamAdaptor extends RecyclerView.Adapter<AhkamAlsyamAdaptor.EmployeeViewHolder> {
    /**
     * onCreateViewHolder inflates the same row layout whatever the viewType, and getItemViewType
     * reports VIEW_TYPE_NORMAL for every position.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;
    private ArrayList<NewTokenModel> dataList = new ArrayList<>();
    AhkamAlsyamItemClickListner mAhkamAlsyamClickListner;
    String mLanguage;
    private ImageLoadingListener animateFirstListener;
    DisplayImageOptions options;

    public AhkamAlsyamAdaptor(Context context, AhkamAlsyamItemClickListner mAhkamAlsyamClickListner) {
        this.context = context;
        this.mAhkamAlsyamClickListner = mAhkamAlsyamClickListner;
        // The launcher icon is shown for an empty URI or a failed load. Images are cached both in
        // memory and on disk. The corner radius is the d10 dimension in pixels, truncated to an
        // int by the cast.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher).showImageOnFail
                        (R.mipmap.ic_launcher).cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer((int) context.getResources().getDimension(R.dimen.d10)))
                .build();
    }

    /**
     * Appends at the end without notifying the RecyclerView.
     */
    public void add(NewTokenModel item) {
        dataList.add(item);
    }

    /**
     * Replaces the item at position, which must lie in 0..size-1 or set throws
     * IndexOutOfBoundsException. No notification is sent.
     */
    public void update(NewTokenModel item, int position) {
        dataList.set(position, item);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        // Concatenating with an empty string shows a null title as the text "null" instead of
        // throwing.
        holder.titleTextView.setText(dataList.get(position).getNewsTitle() + "");
        // The listener makes the row's spinner visible when loading starts and hides it again when
        // loading fails or completes.
        ImageLoader.getInstance().displayImage(dataList.get(position).getFileImage(), holder.newsImageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                holder.mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                holder.mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.mProgressBar.setVisibility(View.GONE);
            }
        });

        // The click passes the position captured at bind time together with the adapter's own list
        // object, so the listener sees the list as it is when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAhkamAlsyamClickListner.onItemClick(dataList, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Caches the row's title, image and spinner views. The three color fields are filled by
     * AhkamAlsyamAdaptor$EmployeeViewHolder_ViewBinding when that binding runs.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        AppCompatImageView newsImageView;
        @BindColor(R.color.black)
        int black;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.white)
        int colorPrimary;
        public ProgressBar mProgressBar;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id that is not in news_row.
            titleTextView = itemView.findViewById(R.id.title_text_view);
            newsImageView = itemView.findViewById(R.id.news_image);
            mProgressBar = itemView.findViewById(R.id.loading);

        }
    }

    /**
     * Fades an image in over 500 ms the first time its URI finishes loading. displayedImages is
     * static, so the record of shown URIs is shared by every instance and lasts as long as the
     * class is loaded. Wrapping the list with synchronizedList guards each single call to contains
     * and add.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A completed load with no bitmap is skipped and is not recorded.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // contains scans the linked list, which grows by one entry for each distinct URI.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
