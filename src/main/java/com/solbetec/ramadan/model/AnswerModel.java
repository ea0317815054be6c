/*
 * Holds one answer's text and whether it is selected, as a plain mutable holder with no Gson
 * annotations and no logic.
 */
package com.solbetec.ramadan.model;

public class AnswerModel {

    private String mAnswer;
    private boolean selected;

    public String getmAnswer() {
        return mAnswer;
    }

    public void setmAnswer(String mAnswer) {
        this.mAnswer = mAnswer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
