/*
 * Extends GiftModel with a selection flag, false until set, that callers read and toggle.
 */
package com.melnevex.garvato.flow.live.model;

public class GiftExModel extends GiftModel {
  public boolean stateSelected ;

  public boolean isStateSelected() {
    return stateSelected;
  }

  public void setStateSelected(boolean stateSelected) {
    this.stateSelected = stateSelected;
  }
}
