/*
 * Shows VedioModel items as RecyclerView rows: a title, the Hijri and Gregorian dates with their
 * label prefixes, a description, and an image that Universal Image Loader fills while a progress
 * bar is visible. The adapter owns its own list, and callers fill it with add, update and clear.
 * None of these methods calls notify, so the caller must notify afterwards. A row tap passes the
 * adapter's whole current list and the bound position to the listener given in the constructor.
 * Every row uses one layout and one view type.
 */
package com.solbetec.ramadan.ui.main.mobasher;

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

public class MobasherAdaptor extends RecyclerView.Adapter<MobasherAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    DisplayImageOptions options;
    String mLanguage;
    Context context;
    MobasherItemClickListner mMobasherClickListner;
    private ImageLoadingListener animateFirstListener;

    public MobasherAdaptor(Context context, MobasherItemClickListner mMobasherClickListner) {
        this.context = context;
        this.mMobasherClickListner = mMobasherClickListner;
        // Shared by every row: the launcher icon is shown for an empty URI or a failed load,
        // images are cached in memory and on disk, and they appear without animation.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();


    }

    /**
     * The rows currently shown. Positions in this list are the adapter positions, and the list
     * instance is never replaced, only refilled.
     */
    private ArrayList<VedioModel> dataList = new ArrayList<>();

    public void add(VedioModel vedioModel) {
        dataList.add(vedioModel);
    }

    /**
     * pos must be in [0, size), or ArrayList throws IndexOutOfBoundsException.
     */
    public void update(VedioModel vedioModel, int pos) {
        dataList.set(pos, vedioModel);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gson_ramadan_layout, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        holder.mTitleTextVieew.setText(dataList.get(position).getFileName());
        // Each date is appended to a label taken from resources. A null date becomes the text
        // "null" through string concatenation.
        holder.mHijriDateTextView.setText(context.getResources().getString(R.string.hijri_date) + dataList.get(position).getHijriDate());
        holder.mMiladeDateTextView.setText(context.getResources().getString(R.string.milad_date) + dataList.get(position).getMiladiDate());
        holder.mDescriptionDateTextView.setText(dataList.get(position).getDescription());
        // A non-recyclable holder is not returned to the pool and rebound to another position, so
        // the image callbacks below stay tied to this row.
        holder.setIsRecyclable(false);

        // The listener shows the progress bar when loading starts and hides it on failure or
        // completion.
        ImageLoader.getInstance().displayImage(dataList.get(position).getFileImage(), holder.mImageView, options, new SimpleImageLoadingListener() {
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, while dataList is the live list, so the listener
                // indexes whatever the list holds when the tap happens.
                mMobasherClickListner.onItemClick(dataList, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        // dataList is set at declaration, so an empty list gives 0.
        return (null != dataList ? dataList.size() : 0);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the normal type, so onCreateViewHolder can ignore viewType.
        return VIEW_TYPE_NORMAL;
    }


    /**
     * Fades an image in over 500 ms only on the first successful load of each URI. displayedImages
     * is static and synchronized, so it is shared by all instances and loader threads and grows by
     * one entry per new URI.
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
     * Its fields are package-private so that the generated binding class can assign them during
     * ButterKnife.bind.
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
        int colorPrimary;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.black)
        int black;


        EmployeeViewHolder(View view) {
            super(view);

            // Runs the generated binding for this class. The Unbinder it returns is not kept, so
            // unbind is never called on it here.
            ButterKnife.bind(this, view);
        }
    }

}
