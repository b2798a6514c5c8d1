/*
 * Holds an image attachment for chat: a URL, type and size, given directly or parsed from a JSON
 * string using the key constants. With an empty or null string, or a failed parse, the fields stay
 * at their defaults, null for strings and 0.0 for sizes.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachModel {

  private static final String key_attachment = "attachment";
  private static final String key_type = "type";
  private static final String key_imgHeight = "imgHeight";
  private static final String key_imgWidth = "imgWidth";

  private String attachment;
  private String type;
  private double imgHeight;
  private double imgWidth;

  public ImageAttachModel() {
  }

  public String getAttachmentUrl() {
    return attachment;
  }

  public Double getImgHeight() {
    return imgHeight;
  }

  public Double getImgWidth() {
    return imgWidth;
  }

  public String getType() {
    return type;
  }

  public void setAttachment(String attachment) {
    this.attachment = attachment;
  }

  /**
   * Keys are read in this order, so a missing or mistyped key leaves the fields read before it set
   * and the rest at their defaults. The exception is only printed.
   */
  public ImageAttachModel(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      try {
        JSONObject jsonTip = new JSONObject(msg);
        this.attachment = jsonTip.getString(key_attachment);
        this.type = jsonTip.getString(key_type);
        this.imgHeight = jsonTip.getDouble(key_imgHeight);
        this.imgWidth = jsonTip.getDouble(key_imgWidth);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public ImageAttachModel(String attachment, String type, double imgHeight, double imgWidth) {
    this.attachment = attachment;
    this.type = type;
    this.imgHeight = imgHeight;
    this.imgWidth = imgWidth;
  }

}
