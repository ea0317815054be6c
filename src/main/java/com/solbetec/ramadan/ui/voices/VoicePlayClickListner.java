/*
 * Callback for a row's button tap, given the whole list, the tapped index, and that row's progress
 * bar and seek bar.
 */
package com.solbetec.ramadan.ui.voices;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.solbetec.ramadan.model.VoiceModel;

import java.util.ArrayList;

public interface VoicePlayClickListner {

    public void onItemPlay(ArrayList<VoiceModel> voiceList, int position, ProgressBar progressBar, SeekBar seekBar);


}
