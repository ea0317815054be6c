/*
 * Connects NewsDetailsActivity's annotated view fields and click handlers to the views in its
 * layout. The constructor looks up each required id in the source view, casts it into the matching
 * field, and installs debouncing click listeners that call link, like, comment and finishActvity.
 * The clickable views are also kept in fields so unbind can detach their listeners. unbind clears
 * every reference and may run only once.
 */
package com.solbetec.ramadan.ui.newsDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View linkView;
  private View likeView;
  private View commentView;
  private View backView;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type fails with an exception naming the
    // quoted field or method, not a later NullPointerException.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_text, "field 'mLinkTextView' and method 'link'");
    target.mLinkTextView = Utils.castView(view, R.id.link_text, "field 'mLinkTextView'", TextView.class);
    linkView = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of taps on the link opens
    // a single WebViewActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.link();
      }
    });
    target.mTitleNewsTextView = Utils.findRequiredViewAsType(source, R.id.title_new, "field 'mTitleNewsTextView'", TextView.class);
    target.mDescriptionNewsTextView = Utils.findRequiredViewAsType(source, R.id.description_new, "field 'mDescriptionNewsTextView'", TextView.class);
    target.mNewsImageView = Utils.findRequiredViewAsType(source, R.id.image_new, "field 'mNewsImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.like_image_view, "field 'mLikeImageView' and method 'like'");
    target.mLikeImageView = Utils.castView(view, R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    target.mNoOfLikesTextView = Utils.findRequiredViewAsType(source, R.id.no_of_likes, "field 'mNoOfLikesTextView'", TextView.class);
    // login_button and back_button feed only click methods and fill no field, so only their
    // listener and the view kept for unbind are set up.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'comment'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'finishActvity'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActvity();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLinkTextView = null;
    target.mTitleNewsTextView = null;
    target.mDescriptionNewsTextView = null;
    target.mNewsImageView = null;
    target.mProgressBar = null;
    target.mLikeImageView = null;
    target.mNoOfLikesTextView = null;

    // Removing the listeners drops each view's reference to the activity held by the anonymous
    // click handlers.
    linkView.setOnClickListener(null);
    linkView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
