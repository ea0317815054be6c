/*
 * Callback through which a tapped print row passes the list and its position.
 */
package com.solbetec.ramadan.ui.main.prints;

import com.solbetec.ramadan.model.ManageFileModel;

import java.util.ArrayList;

public interface PrintsItemClickListner {
    void onItemClick(ArrayList<ManageFileModel> list, int pos);
}
