/*
 * Holds a question parsed by Gson: its text, call flag, image URLs, creation date, type code,
 * owner and nested answer. Some getters rename their fields: getQuestionId returns id,
 * getAnswerModel returns answer, and getOwnerModel returns owner.
 */
package com.melnevex.garvato.flow.horobox.model.qa;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionInfoModel {
   @SerializedName("id")
   private int id;
   @SerializedName("text")
   private String text;
   @SerializedName("isCallEnable")
   private boolean callEnable;
   /**
    * The key imageMediaModelList is read as plain strings, so each JSON element must be a string
    * or Gson parsing fails.
    */
   @SerializedName("imageMediaModelList")
   private List<String> imageUrls;
   @SerializedName("createdDate")
   private String createdDate;
   @SerializedName("type")
   private int type;
   @SerializedName("owner")
   private QuestionUserInfoModel owner;
   /**
    * Null when the JSON has no answer object.
    */
   @SerializedName("answer")
   private QuestionAnswerModel answer;

   public QuestionAnswerModel getAnswerModel() {
      return this.answer;
   }

   public String getCreatedDate() {
      return this.createdDate;
   }

   public List<String> getImageUrls() {
      return this.imageUrls;
   }

   public QuestionUserInfoModel getOwnerModel() {
      return this.owner;
   }

   public int getQuestionId() {
      return this.id;
   }

   public String getText() {
      return this.text;
   }

   public int getType() {
      return this.type;
   }

   public boolean isCallEnable() {
      return this.callEnable;
   }
}
