/*
 * Feeds a RecyclerView with prayer-schedule rows kept in an internal list. The owner fills the
 * list with clear and add and must then call notifyDataSetChanged itself, because neither method
 * notifies the view. Each bind writes the day title, both dates and the description from a
 * PrayerScheduleModel. It then loads the model's file string as an image through Universal Image
 * Loader, showing the row's progress bar while the load runs and hiding it on success or failure.
 */
package com.solbetec.ramadan.ui.main.EmsiqiaFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.PrayerScheduleModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class EmsiqiaAdaptor extends RecyclerView.Adapter<EmsiqiaAdaptor.EmployeeViewHolder> {
    Context context;
    private ArrayList<PrayerScheduleModel> dataList = new ArrayList<>();
    /**
     * These display options are shared by every row. An empty image address or a failed load both
     * show R.drawable.icon, and images are cached in memory and on disk so a rebind can use the
     * cached copy.
     */
    DisplayImageOptions options;

    public EmsiqiaAdaptor(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    public void add(PrayerScheduleModel model) {
        dataList.add(model);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gson_ramadan_layout, parent, false);
        return new EmployeeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, int position) {
        PrayerScheduleModel model = dataList.get(position);
        // The title is the ramadan string, a space, then the day, so a day of 5 ends in " 5". The
        // two date labels below get no separator, so their strings must carry their own spacing.
        holder.mTitleTextVieew.setText(context.getResources().getString(R.string.ramadan) + " " + model.getRamadanDay());
        holder.mHijriDateTextView.setText(context.getResources().getString(R.string.hijri_date) + model.getHijriDate());
        holder.mMiladeDateTextView.setText(context.getResources().getString(R.string.milad_date) + model.getRamadanDate());
        holder.mDescriptionDateTextView.setText(model.getDescription());
        // Keeping this holder out of the recycle pool stops the image callbacks below, which close
        // over this holder, from changing the spinner of a row that was rebound to another item.
        holder.setIsRecyclable(false);

        ImageLoader.getInstance().displayImage(model.getFile(), holder.mImageView, options, new SimpleImageLoadingListener() {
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
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each row's six views once by id, so binding does no further view searches.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextVieew;
        TextView mHijriDateTextView;
        TextView mMiladeDateTextView;
        TextView mDescriptionDateTextView;
        ImageView mImageView;
        ProgressBar mProgressBar;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            mTitleTextVieew = itemView.findViewById(R.id.title_text_view);
            mHijriDateTextView = itemView.findViewById(R.id.hijri_date);
            mMiladeDateTextView = itemView.findViewById(R.id.milade_date);
            mDescriptionDateTextView = itemView.findViewById(R.id.description_date);
            mImageView = itemView.findViewById(R.id.news_image);
            mProgressBar = itemView.findViewById(R.id.loading);
        }
    }
}
