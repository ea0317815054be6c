/*
 * Shows a contact screen that loads contact links through a presenter, opens them with intents,
 * and submits a checked contact form. onCreateView reads a push token from shared preferences and
 * binds the views. It then builds a ContactUsPresenter over the app's DataManager, attaches
 * itself, and asks for the spinner entries and then the contact data. The presenter answers
 * through the ContactUsMvpView callbacks in this class. The link fields start as empty strings and
 * are filled only by setContactUsResponse, so a button tapped before a successful response does
 * nothing. The form type sent with each submission is whatever the spinner listener last stored in
 * mType.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.ContactUsResponse;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ContactUsFragment extends Fragment implements ContactUsMvpView {


    @BindView(R.id.instagram_button)
    ImageButton mInstagramImageButton;
    @BindView(R.id.twitter_button)
    ImageButton mTwitterButton;
    @BindView(R.id.phone_button)
    ImageButton mPhoneButton;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditTet;
    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;
    @BindView(R.id.message_edit_text)
    EditText mMessageEditText;
    @BindView(R.id.spinner)
    Spinner mSpinner;


    /**
     * These stay "" until a contact response with status 1 arrives; each button handler below
     * checks its own field for blank before acting.
     */
    String mInstagramUrl = "";
    String mTwitterUrl = "";
    String mPhone = "";
    String mText = "";
    String mWebUrl = "";
    String mFaceBookUrl = "";
    String mEmail = "";
    String mYoutubeUrl = "";
    /**
     * Chosen form type; stays "" until the spinner reports a selection, and is sent as FormType on
     * submit.
     */
    String mType = "";
    /**
     * Push key read in onCreateView, "" when the key is absent; sent as TokenId with each request.
     */
    String mToken = "";

    ContactUsPresenter mContactUsPresenter;
    private KProgressHUD hud;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // view is kept across calls. If it still has a parent, it is removed from that parent
        // before continuing, because Android lets a view have only one parent. The try block below
        // then inflates and binds a fresh layout.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // The token comes from the "SharedPrefs" file under the key "PushKey"; a missing key
            // yields "".
            SharedPreferences pref = getActivity().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
            mToken = pref.getString("PushKey", "");
            view = inflater.inflate(R.layout.fragment_contact_us, container, false);
            ButterKnife.bind(this, view);
            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            // onAttach(this) must come before the two requests, because both call view methods
            // such as showProgress straight away.
            DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
            mContactUsPresenter = new ContactUsPresenter<>(dataManager);
            mContactUsPresenter.onAttach(this);
            // The spinner is filled at once from a resource array; the contact data arrives later
            // on the main thread.
            mContactUsPresenter.getSpinner();
            mContactUsPresenter.getContactUs();
        } catch (Exception e) {

        }
        return view;
    }



    /**
     * Called by the presenter around each network request; hud exists only after onCreateView has
     * run.
     */
    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public Context getcontext() {
        return getActivity();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    /**
     * Checks the fields in the order name, phone, email, message and stops at the first failure,
     * marking only that field. For example, a blank name and a bad email show just the name error.
     * Only when all four pass is a request map built and passed to the presenter.
     */
    @OnClick(R.id.login_button)
    void sumbit() {
        String name = mNameEditText.getText().toString();
        String phone = mPhoneEditTet.getText().toString();
        String email = mEmailEditText.getText().toString();
        String message = mMessageEditText.getText().toString();

        if (name.trim().equalsIgnoreCase("")) {
            mNameEditText.setError(getResources().getString(R.string.user_name_error));
        } else if (!Utils.validatePhoneNumber(phone)) {
            mPhoneEditTet.setError(getResources().getString(R.string.mobile_error));
        } else if (!Utils.CheckEmailAddress(email)) {
            mEmailEditText.setError(getResources().getString(R.string.email_error));
        } else if (message.trim().equalsIgnoreCase("")) {
            mMessageEditText.setError(getResources().getString(R.string.message_error));
        } else {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.clear();
            // Id is always "0"; FormType is the spinner's last selection and TokenId the stored
            // push key.
            mHashMap.put("Id", "0");
            mHashMap.put("Name", name);
            mHashMap.put("Email", email);
            mHashMap.put("Mobile", phone);
            mHashMap.put("FormType", mType);
            mHashMap.put("TokenId", mToken);
            mHashMap.put("Notes", message);
            mContactUsPresenter.setUserRequest(mHashMap);
        }

    }

    @Override
    public void onResponseFailure(Throwable throwable) {
        // Every failure, whether an HTTP error code, a transport error or no network, shows the
        // same toast; the throwable is not inspected.
        Toast.makeText(getActivity(), getResources().getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    /**
     * Reads only the first element of getData() and only when status is 1; any other status leaves
     * the earlier values in place. mText takes the description with no "" default.
     */
    @Override
    public void setContactUsResponse(ContactUsResponse mContactUsResponse) {
        //get data
        if (mContactUsResponse.getStatus() == 1) {
            // A missing link becomes "", which its button's emptiness check skips.
            mInstagramUrl = Objects.toString(mContactUsResponse.getData().get(0).getInstagramLink(), "");
            mTwitterUrl = Objects.toString(mContactUsResponse.getData().get(0).getTwitterLink(), "");
            mPhone = Objects.toString(mContactUsResponse.getData().get(0).getTelephoneNumber(), "");
            mEmail = Objects.toString(mContactUsResponse.getData().get(0).getEmail(), "");

            mFaceBookUrl = Objects.toString(mContactUsResponse.getData().get(0).getFacebook(), "");
            mText = mContactUsResponse.getData().get(0).getDescription();
            mWebUrl = Objects.toString(mContactUsResponse.getData().get(0).getWebsite(), "");

            mYoutubeUrl = Objects.toString(mContactUsResponse.getData().get(0).getYoutube(), "");
        }
    }

    @Override
    public void setSpinner(ArrayList<String> mArrayList) {
        // The adapter inflates its own rows, so R.id.text_view is only handed on to the
        // ArrayAdapter constructor.
        ContactUsSpinnerAdaptor arrayAdapter = new ContactUsSpinnerAdaptor(getActivity(), R.id.text_view, mArrayList);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener captures the same list the adapter shows, so position i maps
                // straight to the form-type string sent on submit.
                mType = mArrayList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setUserResponse(CommentNewsResponse mCommentNewsResponse) {
        // On status 1 the form is cleared and the spinner goes back to its first entry, which
        // updates mType through the listener if the selection changes. Any other status gives no
        // feedback.
        if (mCommentNewsResponse.getStatus() == 1) {
            Toast.makeText(getActivity(), getResources().getString(R.string.do_string), Toast.LENGTH_SHORT).show();
            mNameEditText.setText("");
            mPhoneEditTet.setText("");
            mEmailEditText.setText("");
            mMessageEditText.setText("");
            mSpinner.setSelection(0);
        }
    }

    @OnClick(R.id.instagram_button)
    void instagram() {
        if (!mInstagramUrl.trim().equalsIgnoreCase("")) {
            // The Instagram, Facebook, YouTube and Twitter links open through ACTION_VIEW with
            // whichever app handles the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mInstagramUrl)));
        }
    }

    @OnClick(R.id.facebook)
    void faceBook() {
        if (!mFaceBookUrl.trim().equalsIgnoreCase("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFaceBookUrl)));
        }
    }

    @OnClick(R.id.youtube)
    void youtube() {
        if (!mYoutubeUrl.trim().equalsIgnoreCase("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mYoutubeUrl)));
        }
    }

    @OnClick(R.id.web_button)
    void webSite() {

        if (!mWebUrl.trim().equalsIgnoreCase("")) {
            // The website opens inside the app's WebViewActivity through the "url" extra, not in
            // an outside browser.
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("url", mWebUrl);
            startActivity(i);
        }

    }

    @OnClick(R.id.twitter_button)
    void twitter() {
        if (!mTwitterUrl.trim().equalsIgnoreCase("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mTwitterUrl)));
        }
    }

    @OnClick(R.id.mail_button)
    void mail() {
        if (!mEmail.trim().equalsIgnoreCase("")) {
            sendEmail(mEmail);
        }

    }

    @OnClick(R.id.phone_button)
    void phone() {
        if (!mPhone.trim().equalsIgnoreCase("")) {
            // For example, an mPhone of "123" gives the URI tel:123.
            String telephone = "tel:" + mPhone;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(telephone));
            // The intent is ACTION_DIAL, yet it starts only when CALL_PHONE is granted; otherwise
            // the tap returns without any message.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }

    }

    /**
     * Builds a mailto: intent for the recipient, with the app name as title and an empty subject
     * and body, then shows a chooser. If no app can take it, a toast is shown in place of the
     * exception.
     */
    private void sendEmail(String recipientEmail) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + recipientEmail));
        intent.putExtra(Intent.EXTRA_TITLE, getActivity().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");


        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_email)));
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(getActivity(), "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


}
