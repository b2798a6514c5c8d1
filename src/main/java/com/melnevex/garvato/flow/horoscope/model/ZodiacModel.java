/*
 * Holds a zodiac entry parsed by Gson: an int zodiac code, an image URL and a list of
 * HoroContentDetailModel contents, with read-only getters.
 */
package com.melnevex.garvato.flow.horoscope.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.home.model.HoroContentDetailModel;

import java.util.List;

public class ZodiacModel {
   @SerializedName("zodiac")
   private int zodiac;
   @SerializedName("imageUrl")
   private String imageUrl;
   @SerializedName("contents")
   private List<HoroContentDetailModel> contents;

   public List<HoroContentDetailModel> getContents() {
      return this.contents;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public int getZodiac() {
      return this.zodiac;
   }
}
