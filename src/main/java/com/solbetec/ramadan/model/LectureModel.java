/*
 * Holds one lecture entry as Gson maps it from JSON. Each private field is filled from the JSON
 * key named in its @SerializedName, and the getters and setters read and replace those values with
 * no checks. @Expose matters only when the Gson instance is built to exclude unannotated fields;
 * all eight fields carry it, so none are dropped.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LectureModel {

    @SerializedName("Department")
    @Expose
    private String department;

    /**
     * Boxed Integer, so a missing or null RamadanDay leaves it null; unboxing it to int without a
     * check throws NullPointerException.
     */
    @SerializedName("RamadanDay")
    @Expose
    private Integer ramadanDay;

    /**
     * Both dates stay as raw strings; nothing here parses or validates their format.
     */
    @SerializedName("HijriDate")
    @Expose
    private String hijriDate;

    @SerializedName("MiladiDate")
    @Expose
    private String miladiDate;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("File")
    @Expose
    private String file;

    @SerializedName("FileImage")
    @Expose
    private String fileImage;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Integer getRamadanDay() {
        return ramadanDay;
    }

    public void setRamadanDay(Integer ramadanDay) {
        this.ramadanDay = ramadanDay;
    }

    public String getHijriDate() {
        return hijriDate;
    }

    public void setHijriDate(String hijriDate) {
        this.hijriDate = hijriDate;
    }

    public String getMiladiDate() {
        return miladiDate;
    }

    public void setMiladiDate(String miladiDate) {
        this.miladiDate = miladiDate;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }
}
