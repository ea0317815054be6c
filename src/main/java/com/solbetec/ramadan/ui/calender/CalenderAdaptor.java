/*
 * RecyclerView adapter over a list of strings that it owns. Callers fill it with add, update and
 * clear, which never notify, so they must call notifyDataSetChanged afterwards. Row 0 shows its
 * text as is, and every other row gets the ramadan string appended. A tap hands the live backing
 * list and the row index to the CalenderItemClickListner.
 */
package com.solbetec.ramadan.ui.calender;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CalenderAdaptor extends RecyclerView.Adapter<CalenderAdaptor.EmployeeViewHolder> {


    /**
     * This same reference is given to the click listener, so the listener sees later changes.
     */
    private ArrayList<String> dataList;
    Context context;
    private CalenderItemClickListner calenderItemClickListner;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener;
    String mLanguage;

    public CalenderAdaptor(CalenderItemClickListner calenderItemClickListner, Context context) {
        this.calenderItemClickListner = calenderItemClickListner;
        dataList = new ArrayList<>();
        this.context = context;

    }


    public void add(String item) {
        dataList.add(item);
    }

    /**
     * List.set throws IndexOutOfBoundsException when position is not below the current size.
     */
    public void update(String item, int position) {
        dataList.set(position, item);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_row, parent, false);
        return new EmployeeViewHolder(itemView);
    }


    public void clear() {
        dataList.clear();
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {

        // Position 0 holds the caller's leading entry. Any other item, for example "5", is shown
        // as "5" plus two spaces and the ramadan string.
        if (position == 0) {
            holder.mTitleTextView.setText( dataList.get(position));
        } else {
            holder.mTitleTextView.setText(dataList.get(position) + "  " + context.getResources().getString(R.string.ramadan));
        }

        // The listener captures the position that was bound, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calenderItemClickListner.onCalenderClick(dataList, position);
            }
        });
        // Keeps this holder out of the recycled pool, so rows are not reused across positions.
        holder.setIsRecyclable(false);

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the single main_row layout, so one type is returned for all positions.
        return VIEW_TYPE_NORMAL;

    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view)
        TextView mTitleTextView;

        @BindColor(R.color.black)
        int black;

        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Fades an image in over 500 ms the first time its URI finishes loading, and shows it directly
     * after that.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static and synchronized, so the set of already shown URIs is shared by all instances and
         * threads.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A linear contains scan on the list, which costs more as URIs build up.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }


}
