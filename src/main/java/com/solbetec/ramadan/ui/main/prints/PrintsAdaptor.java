/*
 * RecyclerView adapter that shows each ManageFileModel's description in a prints_row layout. The
 * owner fills it with add and clear and then calls notifyDataSetChanged itself. A tap on a row
 * hands the whole backing list and the row's bound position to the listener given at construction.
 */
package com.solbetec.ramadan.ui.main.prints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.ManageFileModel;

import java.util.ArrayList;

public class PrintsAdaptor extends RecyclerView.Adapter<PrintsAdaptor.EmployeeViewHolder> {
    Context context;
    PrintsItemClickListner mPrintsClickListner;
    /**
     * The only data source for the rows. add and clear change it without notifying, so a caller
     * must call notifyDataSetChanged afterwards, as PrintsFragment does after each rebuild.
     */
    private ArrayList<ManageFileModel> dataList = new ArrayList<>();

    public PrintsAdaptor(Context context, PrintsItemClickListner mPrintsClickListner) {
        this.context = context;
        this.mPrintsClickListner = mPrintsClickListner;
    }

    public void add(ManageFileModel model) {
        dataList.add(model);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.prints_row, parent, false);
        return new EmployeeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        // Concatenating with "" turns a null description into the text "null" instead of passing
        // null to setText.
        holder.mTitleTextView.setText(dataList.get(position).getDescription() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured when this row was bound. The listener gets the live
                // list, so it reads whatever the list holds at tap time.
                mPrintsClickListner.onItemClick(dataList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.title_text_view);
        }
    }
}
