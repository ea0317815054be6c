/*
 * Callback receiving the backing list and the index of the tapped row.
 */
package com.solbetec.ramadan.ui.calender;

import java.util.ArrayList;

public interface CalenderItemClickListner {

    void onCalenderClick(ArrayList<String> list, int pos);
}
