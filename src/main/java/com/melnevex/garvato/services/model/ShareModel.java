/*
 * Holds the single string Gson reads from the JSON key response, exposed read-only.
 */
package com.melnevex.garvato.services.model;

import com.google.gson.annotations.SerializedName;

public class ShareModel {

  @SerializedName("response")
  private String response;

  public String getResponse() {
    return response;
  }
}
