/*
 * RecyclerView adapter over CommentNewsTokenModel items that it owns. Each row shows a nickname
 * and the comment text, and a blank nickname is replaced by the un_known string. add and update
 * never notify, so callers must refresh the view themselves.
 */
package com.solbetec.ramadan.ui.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.CommentNewsTokenModel;

import java.util.ArrayList;

public class CommentsAdaptor extends RecyclerView.Adapter<CommentsAdaptor.EmployeeViewHolder> {


    /**
     * Filled only through add and update. getItemCount reads its size.
     */
    private ArrayList<CommentNewsTokenModel> dataList;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    Context context;

    public CommentsAdaptor(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
    }


    public void add(CommentNewsTokenModel item) {
        dataList.add(item);
    }

    public void update(CommentNewsTokenModel item, int position) {
        // Throws IndexOutOfBoundsException if position is not below the list size.
        dataList.set(position, item);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_row, parent, false);
        return new EmployeeViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {

        String mName = dataList.get(position).getNickName();
        // Trims before comparing, so "   " also counts as blank. A null nickname would throw a
        // NullPointerException at trim.
        if (mName.trim().equalsIgnoreCase("")) {
            mName = context.getResources().getString(R.string.un_known);

        }
        holder.mNameTextView.setText(mName);
        holder.mCommentTextView.setText(dataList.get(position).getComments());

        // Keeps holders out of the recycled pool, so each row keeps its own holder.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // All rows share the comment_row layout, so every position reports one type.
        return VIEW_TYPE_NORMAL;

    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text_view)
        TextView mNameTextView;
        @BindView(R.id.comment_text_view)
        TextView mCommentTextView;

        /**
         * Filled with resolved color ints by the generated binding when the holder is created.
         */
        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.yellow)
        int yellow;

        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
