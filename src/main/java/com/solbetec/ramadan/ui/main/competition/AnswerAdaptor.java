/*
 * Shows answer options in a RecyclerView, each row a text and an image button whose picture
 * follows the item's selected flag. Items are appended with add or replaced by index with update,
 * and the caller then has to notify the adapter. A tap on the row or on the button hands the
 * listener the adapter's own list and the zero-based row index, so changes the listener makes to
 * those items show up at the next bind.
 */
package com.solbetec.ramadan.ui.main.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.AnswerModel;

import java.util.ArrayList;

public class AnswerAdaptor extends RecyclerView.Adapter<AnswerAdaptor.EmployeeViewHolder > {

    private ArrayList<AnswerModel> dataList;
    private AnswerItemClickListner recyclerItemClickListener;
    Context context;

    public AnswerAdaptor(AnswerItemClickListner aRecyclerItemClickListener, Context context) {
        this.recyclerItemClickListener = aRecyclerItemClickListener;
        dataList = new ArrayList<>();
        this.context = context;
    }

    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int VIEW_TYPE_NORMAL = 1;

    public void add(AnswerModel answerModel) {
        dataList.add(answerModel);
    }

    /**
     * pos must be an existing index, because ArrayList.set throws IndexOutOfBoundsException
     * otherwise.
     */
    public void update(AnswerModel answerModel,int pos) {
        dataList.set(pos, answerModel);
    }


    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.answer_row, parent, false);




        return new EmployeeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder,  int pos) {
        final int position = pos;

     boolean selected = dataList.get(position).isSelected();

        holder.mTitleTextView.setText(dataList.get(position).getmAnswer());



        if (selected){
            holder.mAnswerButton.setImageResource(R.drawable.selected);
        }
        else
            holder.mAnswerButton.setImageResource(R.drawable.unselected);



       // Non-recyclable holders are not handed to other positions, which keeps the position
       // captured by the listeners below tied to this row.
       holder.setIsRecyclable(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and the button report the same list and position, so either tap selects
                // the answer.
                recyclerItemClickListener.onItemClick(dataList,position);
            }
        });

        holder.mAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClickListener.onItemClick(dataList,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every row uses the normal type; onCreateViewHolder ignores viewType and always inflates
     * answer_row.
     */
    @Override
    public int getItemViewType(int position) {

            return VIEW_TYPE_NORMAL;

    }



    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answer_button)
        ImageButton mAnswerButton;

        @BindView(R.id.answer_text_view)
        TextView mTitleTextView;


        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.yellow)
        int yellow;



        EmployeeViewHolder(View itemView) {
            super(itemView);

           // Fills the annotated view and colour fields from the row, matching the generated
           // binding class.
           ButterKnife.bind(this, itemView);
        }
    }
}
