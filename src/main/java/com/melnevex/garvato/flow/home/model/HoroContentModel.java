package com.melnevex.garvato.flow.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one zodiac's part of a horoscope: its sections, cover image and video.
 */
public class HoroContentModel {
   @SerializedName("zodiac")
   private int zodiac;
   @SerializedName("coverImageUrl")
   private String coverImageUrl;
   @SerializedName("videoUrl")
   private String videoUrl;
   @SerializedName("contents")
   private List<HoroContentDetailModel> contents;

   public List<HoroContentDetailModel> getContentList() {
      return this.contents;
   }

   public String getCoverImageUrl() {
      return this.coverImageUrl;
   }

   public String getVideoUrl() {
      return this.videoUrl;
   }

   public int getZodiac() {
      return this.zodiac;
   }
}
