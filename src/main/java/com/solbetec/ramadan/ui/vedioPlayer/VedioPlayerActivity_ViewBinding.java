/*
 * Connects VedioPlayerActivity's annotated fields and click methods to the views under a root
 * view. Each required view is looked up by id and cast to the field's type. The like, back and
 * link-text views get debounced click listeners that call like, finishActvity and addComment. The
 * one-argument constructor uses the window's decor view as the root, and unbind clears the fields
 * and listeners and can succeed only once.
 */
package com.solbetec.ramadan.ui.vedioPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.potyvideo.library.AndExoPlayerView;

public class VedioPlayerActivity_ViewBinding implements Unbinder {
  private VedioPlayerActivity target;

  /**
   * These view references are kept only so that unbind can remove their click listeners.
   */
  private View like;

  private View backButton;

  private View linkText;

  public VedioPlayerActivity_ViewBinding(VedioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VedioPlayerActivity_ViewBinding(final VedioPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found in the layout, using the quoted text
    // to name the missing field.
    target.youTubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeView'", YouTubePlayerView.class);
    target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", AndExoPlayerView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.like_image_view, "field 'mLikeImageView' and method 'like'");
    target.mLikeImageView = Utils.castView(view, R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    like = view;
    // DebouncingOnClickListener ignores repeat clicks until its re-enable runs on the next
    // main-thread pass, so a quick double tap sends one like request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    target.mNoOfLikesTextView = Utils.findRequiredViewAsType(source, R.id.no_of_likes, "field 'mNoOfLikesTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_text, "method 'addComment'");
    linkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
  }

  @Override
  public void unbind() {
    VedioPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup makes any second unbind call fail the null
    // check above with IllegalStateException.
    this.target = null;

    target.youTubeView = null;
    target.andExoPlayerView = null;
    target.mTitleTextView = null;
    target.mRecyclerView = null;
    target.mLikeImageView = null;
    target.mNoOfLikesTextView = null;

    like.setOnClickListener(null);
    like = null;
    backButton.setOnClickListener(null);
    backButton = null;
    linkText.setOnClickListener(null);
    linkText = null;
  }
}
