/*
 * Callback that takes the voice list and the index of one item.
 */
package com.solbetec.ramadan.ui.voices;

import com.solbetec.ramadan.model.VoiceModel;

import java.util.ArrayList;

public interface VoiceStopClickListner {


    public void onItemStop(ArrayList<VoiceModel> voiceList, int position);


}
