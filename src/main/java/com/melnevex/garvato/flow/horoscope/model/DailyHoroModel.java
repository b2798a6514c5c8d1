/*
 * Holds a daily horoscope post parsed by Gson: id, title, image URL, description, creator, a list
 * of HoroContentModel contents and three dates. The getter for contents is named getContentsList.
 * Only date is parsed into a java.util.Date; createdDate and publishedDate stay raw strings.
 */
package com.melnevex.garvato.flow.horoscope.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.home.model.HoroContentModel;
import com.melnevex.garvato.services.model.ShortUserModel;

import java.util.Date;
import java.util.List;

public class DailyHoroModel {
   @SerializedName("id")
   private int id;
   @SerializedName("title")
   private String title;
   @SerializedName("imageUrl")
   private String imageUrl;
   @SerializedName("description")
   private String description;
   @SerializedName("creator")
   private ShortUserModel creator;
   @SerializedName("contents")
   private List<HoroContentModel> contents;
   @SerializedName("createdDate")
   private String createdDate;
   /**
    * Gson parses this into a Date, so its JSON form must match the date format the Gson instance
    * accepts or parsing fails.
    */
   @SerializedName("date")
   private Date date;
   @SerializedName("publishedDate")
   private String publishedDate;

   public List<HoroContentModel> getContentsList() {
      return this.contents;
   }

   public String getCreatedDate() {
      return this.createdDate;
   }

   public ShortUserModel getCreator() {
      return this.creator;
   }

   public Date getDate() {
      return this.date;
   }

   public String getDescription() {
      return this.description;
   }

   public int getId() {
      return this.id;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public String getPublishedDate() {
      return this.publishedDate;
   }

   public String getTitle() {
      return this.title;
   }
}
