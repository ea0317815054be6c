/*
 * Maps one comment from JSON through its "NickName" and "Comments" keys, and serves as the element
 * type of the comment lists in news and video items.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentNewsTokenModel {

    @SerializedName("NickName")
    @Expose
    private String nickName;

    @SerializedName("Comments")
    @Expose
    private String comments;

    public String getNickName() {
        return nickName;
    }

    public String getComments() {
        return comments;
    }
}
