/*
 * Builds a service attachment record of id, status and owner id, either from direct values or from
 * a JSON string; all three are ints that default to 0.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAttachModel {

  private int id;
  private int status;
  private int ownerId;

  public int getId() {
    return id;
  }

  public int getOwnerId() {
    return ownerId;
  }

  public int getStatus() {
    return status;
  }

  public ServiceAttachModel() {
  }

  public ServiceAttachModel(int id, int status, int ownerId) {
    this.id = id;
    this.status = status;
    this.ownerId = ownerId;
  }

  /**
   * Ints are read in order, so a missing key stops parsing there, keeps the earlier values and
   * leaves the later ones at 0. An empty string skips parsing.
   */
  public ServiceAttachModel(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      try {
        JSONObject jsonTip = new JSONObject(msg);
        this.id = jsonTip.getInt("id");
        this.status = jsonTip.getInt("status");
        this.ownerId = jsonTip.getInt("ownerId");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
