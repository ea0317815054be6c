/*
 * Maps only a reply's "Status" integer, which stays 0 when the key is absent.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentNewsResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
