/*
 * Pairs a recording's Gson-mapped fields (Id, SuraName, ShiekhName, FileName) with two local flags
 * that track playback and whether the file is present.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceModel {
    private boolean isPlay = false;
    private boolean isFileExists;

    public boolean isFileExists() {
        return isFileExists;
    }

    public void setFileExists(boolean fileExists) {
        this.isFileExists = fileExists;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        this.isPlay = play;
    }

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("SuraName")
    @Expose
    private String suraName;

    /**
     * The key must match the JSON spelling "ShiekhName" exactly, or the field stays null.
     */
    @SerializedName("ShiekhName")
    @Expose
    private String shiekhName;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSuraName() {
        return suraName;
    }

    public void setSuraName(String suraName) {
        this.suraName = suraName;
    }

    public String getShiekhName() {
        return shiekhName;
    }

    public void setShiekhName(String shiekhName) {
        this.shiekhName = shiekhName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
