/*
 * Holds the request body for sending a question, filled through the full constructor. toJsonObject
 * turns the fields into a JSONObject under fixed keys. The image list becomes a JSON array.
 * flashSaleId is added only when it is non-zero.
 */
package com.melnevex.garvato.flow.horobox.model.qa;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendQuestionBodyModel {
   public int serviceId;
   public String info;
   public String question;
   public boolean isPublic;
   /**
    * A raw List field that holds the List<String> given to the constructor.
    */
   public List imageUrl;
   public boolean userInfoAccessPermission;
   public String discountCode;
   public int flashSaleId;

   /**
    * The image list is stored by reference, so later changes by the caller change what
    * toJsonObject sends.
    */
   public SendQuestionBodyModel(int serviceId, String info, String question, boolean isPublic, List<String> imageUrl, boolean userInfoAccessPermission, String discountCode, int flashSaleId) {
      this.serviceId = serviceId;
      this.info = info;
      this.question = question;
      this.isPublic = isPublic;
      this.imageUrl = imageUrl;
      this.userInfoAccessPermission = userInfoAccessPermission;
      this.discountCode = discountCode;
      this.flashSaleId = flashSaleId;
   }

   public List<String> getImageUrl() {
      return this.imageUrl;
   }

   public String getInfo() {
      return this.info;
   }

   public String getQuestion() {
      return this.question;
   }

   public int getServiceId() {
      return this.serviceId;
   }

   public boolean isPublic() {
      return this.isPublic;
   }

   public boolean isUserInfoAccessPermission() {
      return this.userInfoAccessPermission;
   }

   public JSONObject toJsonObject() {
      // The array is built from the list before any put call, so it holds the list's contents at
      // the moment of serialization.
      JSONArray imageJsonArray = new JSONArray(this.imageUrl);
      JSONObject jsonObject = new JSONObject();

      try {
         jsonObject.put("serviceId", this.serviceId);
         jsonObject.put("info", this.info);
         jsonObject.put("question", this.question);
         jsonObject.put("isPublic", this.isPublic);
         jsonObject.put("imageUrl", imageJsonArray);
         jsonObject.put("userInfoAccessPermission", this.userInfoAccessPermission);
         // With org.json, putting a null value removes the key, so a null discountCode, info or
         // question is left out of the JSON.
         jsonObject.put("discountCode", this.discountCode);
         // flashSaleId is only sent when set
         if (this.flashSaleId != 0) {
            jsonObject.put("flashSaleId", this.flashSaleId);
         }
      } catch (JSONException e) {
         // On failure the stack trace is printed and the object filled so far is returned, not
         // null.
         e.printStackTrace();
      }

      return jsonObject;
   }

   /**
    * The no-argument constructor leaves strings and the list null, booleans false and the ids 0.
    */
   public SendQuestionBodyModel() {
   }
}
