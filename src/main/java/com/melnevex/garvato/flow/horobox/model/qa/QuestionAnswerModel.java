/*
 * Holds the answer part of a question, parsed by Gson: its id, price, type code, permit flag, vote
 * counts, up and down voted flags, answered date and author. The boolean flags use "is"-prefixed
 * JSON keys but plain field names, so their getters are isPermit, isUpVoted and isDownVoted. A key
 * missing from the JSON leaves its field at 0, false or null.
 */
package com.melnevex.garvato.flow.horobox.model.qa;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.services.model.ShortUserModel;

public class QuestionAnswerModel {
   @SerializedName("id")
   private int id;
   @SerializedName("price")
   private int price;
   @SerializedName("type")
   private int type;
   /**
    * The JSON key "isPermit" is stored in the field permit, and isPermit() reads it back.
    */
   @SerializedName("isPermit")
   private boolean permit;
   @SerializedName("isUpVoted")
   private boolean upVoted;
   @SerializedName("upVote")
   private int upVote;
   @SerializedName("isDownVoted")
   private boolean downVoted;
   @SerializedName("downVote")
   private int downVote;
   @SerializedName("answeredDate")
   private String answeredDate;
   @SerializedName("user")
   private ShortUserModel user;

   public String getAnsweredDate() {
      return this.answeredDate;
   }

   public int getDownVote() {
      return this.downVote;
   }

   public int getId() {
      return this.id;
   }

   public int getPrice() {
      return this.price;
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

   public boolean isDownVoted() {
      return this.downVoted;
   }

   public boolean isPermit() {
      return this.permit;
   }

   public boolean isUpVoted() {
      return this.upVoted;
   }
}
