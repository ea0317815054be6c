/*
 * Each showCustomDialog call builds a new dialog and wires its send button to the callback with
 * both typed texts. cancellDialog dismisses only the most recent one.
 */
package com.solbetec.ramadan.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.ui.comments.AddCommentInterface;

/**
 * Dialog asking for a nickname and a comment; send hands both to the callback, which closes the
 * dialog through cancellDialog once the comment is accepted.
 */
public class AddComment {

    AddCommentInterface addCommentInterface;
    Activity activity;
    /**
     * Only the last dialog built is kept; calling showCustomDialog twice leaves the earlier dialog
     * out of cancellDialog's reach.
     */
    Dialog dialog;

    public AddComment(AddCommentInterface addCommentInterface, Activity activity) {
        this.addCommentInterface = addCommentInterface;
        this.activity = activity;
    }

    public void showCustomDialog() {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_comment);
        // Set after setContentView, so the dialog spans the screen's width and is only as tall as
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText mNameEditText = dialog.findViewById(R.id.name_edit_text);
        final EditText mCommentEditText = dialog.findViewById(R.id.comment_edit_text);
        Button mSendButton = dialog.findViewById(R.id.send_button);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both texts go out as typed, empty ones included; nothing here checks them or
                // closes the dialog.
                addCommentInterface.addCommentInterface(mNameEditText.getText().toString(), mCommentEditText.getText().toString());
            }
        });
        dialog.show();
    }

    public void cancellDialog() {
        // Does nothing if showCustomDialog never ran.
        if (dialog != null)
            dialog.dismiss();
    }
}
