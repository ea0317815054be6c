/*
 * Shows a list of strings passed in the launching intent, sorted and with a fixed entry put first,
 * and returns the tapped one to the caller. onCreate binds the views, fills a CalenderAdaptor row
 * by row and refreshes it once. A tap in the adapter reaches the listener field, which writes the
 * chosen string and its index into the result intent and closes the screen.
 */
package com.solbetec.ramadan.ui.calender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;

import java.util.ArrayList;
import java.util.Collections;

public class CalenderActivity extends AppCompatActivity {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.row_layout)
    LinearLayout mLinearLayout;

    CalenderAdaptor calenderAdaptor;

    ArrayList<String> calenderArrayList;

    /**
     * Writes the tapped string under "result" and its index under "pos". Index 0 is the inserted
     * leading entry, so an index i above 0 refers to sorted item i - 1.
     */
    private CalenderItemClickListner calenderItemClickListner = new CalenderItemClickListner() {
        @Override
        public void onCalenderClick(ArrayList<String> list, int position) {
            Intent i = getIntent();
            i.putExtra("result", list.get(position));
            i.putExtra("pos", position);
            setResult(RESULT_OK, i);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_ahkam_alsyam_fragmet);

        ButterKnife.bind(this);

        // The shared layout's row_layout is hidden so only the list shows.
        mLinearLayout.setVisibility(View.GONE);

        // If the extra is missing this is null, and the sort below throws a NullPointerException.
        calenderArrayList = getIntent().getStringArrayListExtra("calenderArrayList");

        calenderAdaptor = new CalenderAdaptor(calenderItemClickListner, this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(calenderAdaptor);

        // By the days' numbers: ["3", "10", "2"] becomes ["2", "3", "10"].
        Collections.sort(calenderArrayList, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));

        // Inserted after sorting so that it stays at index 0, which the adapter shows without the
        // suffix.
        calenderArrayList.add(0, "الكل");


        for (String day : calenderArrayList) {
            calenderAdaptor.add(day);
        }

        // Needed because CalenderAdaptor.add changes the list without notifying the RecyclerView.
        calenderAdaptor.notifyDataSetChanged();



    }



}
