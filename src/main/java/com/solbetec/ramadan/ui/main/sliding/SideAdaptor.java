/*
 * Feeds the side-menu RecyclerView from a list of Side items the adapter owns. Each row shows its
 * title and icon, with a yellow background when selected and white otherwise. Taps go to the
 * MenuItemClickListner along with the list itself and the tapped index. add and update do not
 * notify the view, so callers must call notifyDataSetChanged after changing the list.
 */
package com.solbetec.ramadan.ui.main.sliding;

import android.content.Context;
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
import com.solbetec.ramadan.model.Side;

import java.util.ArrayList;

public class SideAdaptor extends RecyclerView.Adapter<SideAdaptor.EmployeeViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private MenuItemClickListner recyclerItemClickListener;
    private ArrayList<Side> dataList;
    Context context;
    public SideAdaptor(MenuItemClickListner recyclerItemClickListener , Context context) {
        this.recyclerItemClickListener = recyclerItemClickListener;
        dataList = new ArrayList<>();
        this.context=context;
    }

    public void add(Side item) {
        dataList.add(item);
    }
    /**
     * pos must be an existing index (0 to size-1), otherwise ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public void update(Side item , int pos) {
        dataList.set(pos,item);
    }
    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.side_row, parent, false);
        return new EmployeeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {
        holder.itemView.setBackgroundColor(dataList.get(position).isSelected() ? holder.yellow : holder.white);
        holder.mTitleTextView.setText(dataList.get(position).getTitle());
        holder.mImageView.setImageResource(dataList.get(position).getImageResource());
        // Marking the holder not recyclable keeps it out of RecyclerView's reuse pool, so it is
        // not rebound for another position.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, and the listener gets the adapter's own
                // list, so selection flags it changes on those items show up here on the next
                // redraw.
                recyclerItemClickListener.onItemClick(dataList,position);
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
     * Holds the row's two views and its two background colors, all filled by ButterKnife.bind in
     * the constructor.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_text)
        TextView mTitleTextView;
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.yellow)
        int yellow;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
