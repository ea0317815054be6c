/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView
 * (com.google.android.youtube.player), a Google service that can't be had here: a text view
 * whose player shows the id of the video it is asked to load.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private final YouTubePlayer mPlayer = new YouTubePlayer() {

        private boolean mFullscreen;
        private boolean mShowFullscreenButton = true;
        private OnFullscreenListener mOnFullscreenListener;

        @Override
        public void loadVideo(String videoId) {
            setText("YouTube: " + videoId);
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            boolean changed = mFullscreen != fullscreen;
            mFullscreen = fullscreen;
            if (changed && mOnFullscreenListener != null) {
                mOnFullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            mOnFullscreenListener = listener;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            mShowFullscreenButton = show;
        }
    };

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, mPlayer, false);
    }
}
