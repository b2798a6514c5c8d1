/*
 * Holds one video call log entry parsed by Gson: caller and target users, rating, coin amount,
 * review flag, creation date, duration as both an int and a span string, and a comment. Read-only
 * getters expose each field. The JSON key isReviewed maps to the field reviewed, which
 * isReviewed() returns.
 */
package com.melnevex.garvato.flow.horobox.model.qa;

import com.google.gson.annotations.SerializedName;

public class VideoCallLogModel {
   @SerializedName("id")
   private int id;
   @SerializedName("caller")
   private QuestionUserInfoModel caller;
   @SerializedName("target")
   private QuestionUserInfoModel target;
   @SerializedName("rating")
   private float rating;
   @SerializedName("coinAmount")
   private int coinAmount;
   @SerializedName("isReviewed")
   private boolean reviewed;
   @SerializedName("createdDate")
   private String createdDate;
   @SerializedName("durationSpan")
   private String durationSpan;
   @SerializedName("comment")
   private String comment;
   @SerializedName("duration")
   private int duration;

   public QuestionUserInfoModel getCaller() {
      return this.caller;
   }

   public int getCoinAmount() {
      return this.coinAmount;
   }

   public String getComment() {
      return this.comment;
   }

   public String getCreatedDate() {
      return this.createdDate;
   }

   public int getDuration() {
      return this.duration;
   }

   public String getDurationSpan() {
      return this.durationSpan;
   }

   public int getId() {
      return this.id;
   }

   public float getRating() {
      return this.rating;
   }

   public QuestionUserInfoModel getTarget() {
      return this.target;
   }

   public boolean isReviewed() {
      return this.reviewed;
   }
}
