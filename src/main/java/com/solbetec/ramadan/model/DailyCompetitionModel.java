/*
 * Maps one competition question from JSON: its id, its text and four answer strings, each read
 * from its own key rather than from an array. The id is a boxed Integer, so a missing "QuestionId"
 * leaves null instead of 0, and a caller that unboxes it must check first.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyCompetitionModel {

    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;

    @SerializedName("Question")
    @Expose
    private String question;

    @SerializedName("Answer1")
    @Expose
    private String answer1;

    @SerializedName("Answer2")
    @Expose
    private String answer2;

    @SerializedName("Answer3")
    @Expose
    private String answer3;

    @SerializedName("Answer4")
    @Expose
    private String answer4;

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }
}
