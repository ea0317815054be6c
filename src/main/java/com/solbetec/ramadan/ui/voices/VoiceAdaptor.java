/*
 * Shows a list of VoiceModel rows, each with the item's shiekhName and suraName and a button whose
 * icon shows play, stop or download from the item's flags. A tap on the button records the row as
 * selectedPosition and hands the list, the position and that row's progress bar and seek bar to
 * the play listener. When the selected row binds while playing, a Handler ticker moves its seek
 * bar with the static VoicesActivity.mp player once a second, and a seek listener sends user drags
 * back to that player. One handler and one runnable are shared by whichever row last bound as
 * selected.
 */
package com.solbetec.ramadan.ui.voices;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.model.VoiceModel;

import java.util.ArrayList;

public class VoiceAdaptor extends RecyclerView.Adapter<VoiceAdaptor.EmployeeViewHolder> {
    private ArrayList<VoiceModel> dataList = new ArrayList<>();


    Context context;
    Handler handler;
    /**
     * Starts at 0, so before any tap the first row counts as selected when it binds while playing.
     */
    int selectedPosition;
    MediaPlayer mp;
    VoicePlayClickListner voicePlayClickListner;
    VoiceStopClickListner voiceStopClickListner;
    Runnable mRunnable;

    public VoiceAdaptor(Context context, VoicePlayClickListner voicePlayClickListner, VoiceStopClickListner voiceStopClickListner, MediaPlayer mp) {
        this.context = context;
        this.mp = mp;
        this.voicePlayClickListner = voicePlayClickListner;
        this.voiceStopClickListner = voiceStopClickListner;

    }

    /**
     * Appends without notifying the RecyclerView; the row shows only after a notify call.
     */
    public void add(VoiceModel item) {
        dataList.add(item);

    }

    /**
     * Replaces the item in place; a position outside the list throws IndexOutOfBoundsException.
     */
    public void update(VoiceModel item, int position) {
        dataList.set(position, item);

    }


    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_row, parent, false);
        return new EmployeeViewHolder(v);


    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {

        String shiekhName = dataList.get(position).getShiekhName();
        String soraName = dataList.get(position).getSuraName();

        // The string resource is joined directly to the name, with no separator added here.
        holder.mNameTextView.setText(context.getResources().getString(R.string.soat) + shiekhName);
        holder.mSoraTextView.setText(soraName);
        boolean isPlay = dataList.get(position).isPlay();
        boolean isFileExists = dataList.get(position).isFileExists();
        if (isPlay)
            holder.mPlayImageButton.setImageResource(R.drawable.stop);
        else
            holder.mPlayImageButton.setImageResource(R.drawable.play);
        // Every bind resets progress to 0; for the playing row the ticker sets the real position
        // on its next run.
        holder.seekBar.setProgress(0);


        if (isFileExists) {
            if (isFileExists && !isPlay)
                holder.mPlayImageButton.setImageResource(R.drawable.play);
            holder.mProgressBarOne.setVisibility(View.GONE);
            holder.seekBar.setVisibility(View.VISIBLE);

        } else {
            // The download icon overrides the play or stop icon set above, and INVISIBLE keeps the
            // seek bar's space in the row.
            holder.mPlayImageButton.setImageResource(R.drawable.download);
            holder.mProgressBarOne.setVisibility(View.VISIBLE);
            holder.seekBar.setVisibility(View.INVISIBLE);

        }

        // Any earlier ticker is removed before a new one starts, so two runnables never drive the
        // shared handler at once.
        if (position == selectedPosition && isPlay) {
            if (handler != null) {
                handler.removeCallbacks(mRunnable);
                handler = null;
            }

            handler = new Handler();
            holder.seekBar.setEnabled(true);
            // Max is in whole seconds: a 185000 ms track gives 185, and a later player position of
            // 61500 ms shows as 61.
            holder.seekBar.setMax(VoicesActivity.mp.getDuration() / 1000);
            // Moves the seek bar along with the shared player once per second
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    if (VoicesActivity.mp != null) {
                        int mCurrentPosition = VoicesActivity.mp.getCurrentPosition() / 1000;
                        holder.seekBar.setProgress(mCurrentPosition);
                        // Reposts itself every second while a player exists, until it is removed
                        // on the next rebind of the selected row.
                        handler.postDelayed(this, 1000);
                    }
                }
            };
            handler.postDelayed(mRunnable, 1000);
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (VoicesActivity.mp != null && fromUser) {

                        // Progress in seconds goes back to milliseconds, so 61 seeks to 61000; the
                        // fromUser check keeps the ticker's own updates from seeking.
                        VoicesActivity.mp.seekTo(progress * 1000);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } else {
            holder.seekBar.setEnabled(false);
            // The selected row rebinds without playing: its ticker stops.
            if (position == selectedPosition && handler != null) {
                handler.removeCallbacks(mRunnable);
                handler = null;
            }
        }


        holder.mPlayImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at this bind, so the listener reports that index
                // even if items move later.
                selectedPosition = position;
                voicePlayClickListner.onItemPlay(dataList, position, holder.mProgressBarOne, holder.seekBar);


            }

        });

        // A holder marked non-recyclable is not put back in the pool, so its views and listeners
        // are not handed to another row.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemViewType(int position) {
        // Always the normal type; onCreateViewHolder ignores viewType and inflates voice_row for
        // every row.
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sora_text_view)
        TextView mSoraTextView;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.name_text_view)
        TextView mNameTextView;
        @BindView(R.id.play_audio)
        ImageButton mPlayImageButton;
        @BindView(R.id.progressBarOne)
        ProgressBar mProgressBarOne;

        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.yellow)
        int yellow;

        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }


    }


    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

}
