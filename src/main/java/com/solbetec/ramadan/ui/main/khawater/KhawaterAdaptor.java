/*
 * Backs a vertical list of video entries. The fragment pushes models in through add, clear and
 * update, then calls notifyDataSetChanged itself, because none of those methods notify the
 * RecyclerView. Each bound row shows the file name, both dates after their localized labels, and
 * the description. It also loads the thumbnail through the shared Universal Image Loader singleton
 * and toggles the row's progress bar while that runs. A tap passes the adapter's whole current
 * list and the row position to the listener given at construction, and the receiver picks the
 * model out itself.
 */
package com.solbetec.ramadan.ui.main.khawater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.VedioModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class KhawaterAdaptor extends RecyclerView.Adapter<KhawaterAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    String mLanguage;
    Context context;
    KhawaterItemClickListner mKhawaterClickListner;
    /**
     * The only list the adapter reads. It holds whatever the caller last added, which may be a
     * filtered subset of the fragment's full list.
     */
    private ArrayList<VedioModel> dataList = new ArrayList<>();


    DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener;

    public KhawaterAdaptor(Context context,KhawaterItemClickListner mKhawaterClickListner) {
        this.context=context;
        this.mKhawaterClickListner=mKhawaterClickListner;
        // Missing or failing thumbnails fall back to R.drawable.icon. Images are cached in memory
        // and on disk and are shown without a fade.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * Appends without notifying, so callers can batch several adds and call notifyDataSetChanged
     * once.
     */
    public void add(VedioModel model) {
        dataList.add(model);

    }

    /**
     * Replaces the entry at index, which must be in 0..size-1 or ArrayList.set throws
     * IndexOutOfBoundsException. No change notification is sent.
     */
    public void update(VedioModel model, int index) {
        dataList.set(index, model);
    }


    @Override
    public KhawaterAdaptor.EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gson_ramadan_layout, parent, false);
        return new EmployeeViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final KhawaterAdaptor.EmployeeViewHolder holder, final int position) {
        holder.mTitleTextVieew.setText(dataList.get(position).getFileName());
        // The label resource and the raw date are concatenated directly, so any separator between
        // them must come from the resource.
        holder.mHijriDateTextView.setText(context.getResources().getString(R.string.hijri_date)+dataList.get(position).getHijriDate());
        holder.mMiladeDateTextView.setText(context.getResources().getString(R.string.milad_date)+dataList.get(position).getMiladiDate());
        holder.mDescriptionDateTextView.setText(dataList.get(position).getDescription());
        // With recycling off, the holder captured by the loading callbacks below is never rebound
        // to another position while its image is loading.
        holder.setIsRecyclable(false);

        // The progress bar stays visible from the start of the load until it either completes or
        // fails.
        ImageLoader.getInstance().displayImage(dataList.get(position).getFileImage(), holder.mImageView,options, new SimpleImageLoadingListener(){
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

        // The position captured at bind time is passed with the adapter's live dataList, so it
        // indexes the list this row was built from as long as that list has not changed without a
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mKhawaterClickListner.onItemClick(dataList,position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Fades an image in over 500 ms only the first time its URI is shown. The static synchronized
     * list remembers URIs across all instances for the life of the process.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    /**
     * Empties the list without notifying; the caller must call notifyDataSetChanged afterwards.
     */
    public void clear() {
        dataList.clear();
    }

    /**
     * Always reports VIEW_TYPE_NORMAL, so onCreateViewHolder only ever inflates the one row layout
     * and VIEW_TYPE_EMPTY is never returned here.
     */
    @Override
    public int getItemViewType(int index) {
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Holds the views of one row. The annotated fields are filled by ButterKnife.bind in the
     * constructor, and the colours are resolved once per holder.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text_view)
        TextView mTitleTextVieew;
        @BindView(R.id.hijri_date)
        TextView mHijriDateTextView;
        @BindView(R.id.milade_date)
        TextView mMiladeDateTextView;
        @BindView(R.id.description_date)
        TextView mDescriptionDateTextView;
        @BindView(R.id.news_image)
        ImageView mImageView;
        @BindView(R.id.loading)
        ProgressBar mProgressBar;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.white)
        int colorPrimary;
        @BindColor(R.color.black)
        int black;



        EmployeeViewHolder(View itemView) {
            super(itemView);
            // Binding must finish before onBindViewHolder touches any field, or those fields are
            // still null.
            ButterKnife.bind(this, itemView);
        }
    }
}
