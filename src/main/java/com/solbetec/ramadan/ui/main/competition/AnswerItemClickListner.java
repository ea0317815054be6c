/*
 * Callback that receives the adapter's whole answer list and the tapped row's zero-based index.
 */
package com.solbetec.ramadan.ui.main.competition;

import com.solbetec.ramadan.model.AnswerModel;

import java.util.ArrayList;

public interface AnswerItemClickListner {
    void onItemClick(ArrayList<AnswerModel> answerModels, int pos);

}
