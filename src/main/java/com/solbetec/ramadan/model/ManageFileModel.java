/*
 * Maps one file entry from JSON: an integer file type id, the "File" string and a description. The
 * type id is a primitive int, so a missing key reads as 0.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageFileModel {

    @SerializedName("FileTypeID")
    @Expose
    private int fileTypeID;

    @SerializedName("File")
    @Expose
    private String file;

    @SerializedName("Description")
    @Expose
    private String description;

    public int getFileTypeID() {
        return fileTypeID;
    }

    public String getFile() {
        return file;
    }

    public String getDescription() {
        return description;
    }
}
