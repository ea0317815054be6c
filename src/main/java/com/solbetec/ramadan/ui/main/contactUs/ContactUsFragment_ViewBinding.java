/*
 * Connects ContactUsFragment's view fields and click handlers to the inflated layout, and undoes
 * this in unbind. The constructor looks up each required view by id and casts and stores eight
 * field views on the target. It also wires eight clickable views to the fragment's handler methods
 * through debouncing listeners. The clickable views are kept in this object's own fields so that
 * unbind can clear their listeners later. A lookup throws if a required id is missing or the view
 * has the wrong type, using the description string to name the field or method.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.ramadan.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ContactUsFragment target;

  /**
   * Kept so unbind can remove each click listener; the login, Facebook, YouTube, web and mail
   * views have a handler but no field on the fragment.
   */
  private View instagramButtonView;
  private View twitterButtonView;
  private View phoneButtonView;
  private View loginButtonView;
  private View facebookView;
  private View youtubeView;
  private View webButtonView;
  private View mailButtonView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    // Reused for each lookup; one view can be both a bound field and a click source, as with the
    // three ImageButtons.
    View view;
    view = Utils.findRequiredView(source, R.id.instagram_button, "field 'mInstagramImageButton' and method 'instagram'");
    target.mInstagramImageButton = Utils.castView(view, R.id.instagram_button, "field 'mInstagramImageButton'", ImageButton.class);
    instagramButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton' and method 'twitter'");
    target.mTwitterButton = Utils.castView(view, R.id.twitter_button, "field 'mTwitterButton'", ImageButton.class);
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton' and method 'phone'");
    target.mPhoneButton = Utils.castView(view, R.id.phone_button, "field 'mPhoneButton'", ImageButton.class);
    phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    // Views that only need a field, with no click handler, are found and cast in a single call.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditTet = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditTet'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'sumbit'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'faceBook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube, "method 'youtube'");
    youtubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youtube();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_button, "method 'webSite'");
    webButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "method 'mail'");
    mailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mail();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // target is cleared before the views are released, so a repeated unbind hits this check rather
    // than releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding on to the destroyed layout.
    target.mInstagramImageButton = null;
    target.mTwitterButton = null;
    target.mPhoneButton = null;
    target.mNameEditText = null;
    target.mPhoneEditTet = null;
    target.mEmailEditText = null;
    target.mMessageEditText = null;
    target.mSpinner = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that refer to the fragment.
    instagramButtonView.setOnClickListener(null);
    instagramButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    webButtonView.setOnClickListener(null);
    webButtonView = null;
    mailButtonView.setOnClickListener(null);
    mailButtonView = null;
  }
}
