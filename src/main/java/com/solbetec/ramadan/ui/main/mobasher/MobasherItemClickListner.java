/*
 * The callback for a row tap, receiving the adapter's current list and the tapped index.
 */
package com.solbetec.ramadan.ui.main.mobasher;

import com.solbetec.ramadan.model.VedioModel;

import java.util.ArrayList;

public interface MobasherItemClickListner {
    void onItemClick(ArrayList<VedioModel> list, int pos);
}
