/*
 * Callback the side-menu adapter uses to report a tapped row, passing its list and index.
 */
package com.solbetec.ramadan.ui.main.sliding;

import com.solbetec.ramadan.model.Side;

import java.util.ArrayList;

public interface MenuItemClickListner {
    void onItemClick(ArrayList<Side> data , int pos);
}
