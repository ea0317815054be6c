/*
 * Stand-in for AndExoPlayerView (com.potyvideo.library), which no registry serves: a frame
 * holding the platform's VideoView, which plays the URL given to setSource.
 */
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class AndExoPlayerView extends FrameLayout {

    private final VideoView mVideoView;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setSource(String source) {
        mVideoView.setVideoURI(Uri.parse(source));
        mVideoView.start();
    }
}
