/*
 * Carries a tip attachment with id, owner id, amount and status, filled from direct values or from
 * a JSON string.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TipsAttachModel {

  public int id;
  public int ownerId;
  public int amount;
  public int status;

  public int getAmount() {
    return amount;
  }

  public int getId() {
    return id;
  }

  public int getOwnerId() {
    return ownerId;
  }

  public int getStatus() {
    return status;
  }

  public TipsAttachModel() {
  }

  /**
   * Status is not set here, so it stays 0.
   */
  public TipsAttachModel(int id, int ownerId, int amount) {
    this.id = id;
    this.ownerId = ownerId;
    this.amount = amount;
  }

  /**
   * The four int keys are read in order; after a missing key the later fields stay 0, and the
   * stack trace is only printed.
   */
  public TipsAttachModel(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      try {
        JSONObject jsonTip = new JSONObject(msg);
        this.id = jsonTip.getInt("id");
        this.ownerId = jsonTip.getInt("ownerId");
        this.amount = jsonTip.getInt("amount");
        this.status = jsonTip.getInt("status");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

}
