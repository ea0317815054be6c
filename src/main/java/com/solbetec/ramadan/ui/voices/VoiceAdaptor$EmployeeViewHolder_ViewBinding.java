/*
 * Binds one voice row holder to its layout: the constructor looks up five views by id, casts them
 * to their field types and reads the white and yellow colour ints from the row's context. unbind
 * then clears the five view fields and the stored target.
 */
package com.solbetec.ramadan.ui.voices;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class VoiceAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private VoiceAdaptor.EmployeeViewHolder target;

  public VoiceAdaptor$EmployeeViewHolder_ViewBinding(VoiceAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has another type, the lookup throws and names the field
    // through this description string.
    target.mSoraTextView = Utils.findRequiredViewAsType(source, R.id.sora_text_view, "field 'mSoraTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mPlayImageButton = Utils.findRequiredViewAsType(source, R.id.play_audio, "field 'mPlayImageButton'", ImageButton.class);
    target.mProgressBarOne = Utils.findRequiredViewAsType(source, R.id.progressBarOne, "field 'mProgressBarOne'", ProgressBar.class);

    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  public void unbind() {
    VoiceAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoraTextView = null;
    target.seekBar = null;
    target.mNameTextView = null;
    target.mPlayImageButton = null;
    target.mProgressBarOne = null;
  }
}
