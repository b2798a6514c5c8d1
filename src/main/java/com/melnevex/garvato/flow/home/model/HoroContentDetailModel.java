package com.melnevex.garvato.flow.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one section of a horoscope: its title and text.
 */
public class HoroContentDetailModel {
   @SerializedName("title")
   private String title;
   @SerializedName("text")
   private String text;

   public String getText() {
      return this.text;
   }

   public String getTitle() {
      return this.title;
   }
}
