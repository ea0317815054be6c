/*
 * Callback carrying the nickname and text to submit as a new comment.
 */
package com.solbetec.ramadan.ui.comments;

public interface AddCommentInterface {

    void addCommentInterface(String nickName, String comment);
}
