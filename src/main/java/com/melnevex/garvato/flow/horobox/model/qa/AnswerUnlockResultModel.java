/*
 * Holds one answer record parsed by Gson: its id, content text, type code, up and down vote
 * counts, creation date and author. Each @SerializedName ties a private field to its JSON key.
 * Read-only getters expose the values.
 */
package com.melnevex.garvato.flow.horobox.model.qa;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.services.model.ShortUserModel;

public class AnswerUnlockResultModel {
   @SerializedName("id")
   private int id;
   @SerializedName("content")
   private String content;
   @SerializedName("type")
   private int type;
   @SerializedName("upVote")
   private int upVote;
   @SerializedName("downVote")
   private int downVote;
   @SerializedName("createdDate")
   private String createdDate;
   @SerializedName("user")
   private ShortUserModel user;

   public String getContent() {
      return this.content;
   }

   public String getCreatedDate() {
      return this.createdDate;
   }

   public int getDownVote() {
      return this.downVote;
   }

   public int getId() {
      return this.id;
   }

   public int getType() {
      return this.type;
   }

   public int getUpVote() {
      return this.upVote;
   }

   public ShortUserModel getUser() {
      return this.user;
   }
}
