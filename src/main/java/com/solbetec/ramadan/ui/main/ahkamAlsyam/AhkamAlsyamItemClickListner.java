/*
 * Callback that receives the adapter's item list and the position of the clicked row.
 */
package com.solbetec.ramadan.ui.main.ahkamAlsyam;

import com.solbetec.ramadan.model.NewTokenModel;

import java.util.ArrayList;

public interface AhkamAlsyamItemClickListner {

    void onItemClick(ArrayList<NewTokenModel> newsList, int position);

}
