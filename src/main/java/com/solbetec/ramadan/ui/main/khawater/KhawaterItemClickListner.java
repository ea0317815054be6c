/*
 * Callback for a row tap, given the adapter's current list and the tapped index into that list.
 */
package com.solbetec.ramadan.ui.main.khawater;

import com.solbetec.ramadan.model.VedioModel;

import java.util.ArrayList;

public interface KhawaterItemClickListner {
    void onItemClick(ArrayList<VedioModel> dataList, int position);
}
