/*
 * Binds the item_setting layout, whose LinearLayout root contains two images, a RelativeLayout and
 * two text views. The inflate methods turn the layout resource into a view tree and pass its root
 * to bind. bind resolves the five children by ID in a fixed order and either returns the complete
 * binding or throws naming the first missing ID. Because all fields are final and non-null, a
 * binding never exists with a partial set of views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconLeft;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout rootSettingItem;

  @NonNull
  public final TextView txtStatusActive;

  @NonNull
  public final TextView txtTitleItem;

  public ItemSettingBinding(@NonNull ImageView imgIconLeft, @NonNull ImageView imgNext,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout rootSettingItem,
      @NonNull TextView txtStatusActive, @NonNull TextView txtTitleItem) {
    this.rootView = rootView;
    this.imgIconLeft = imgIconLeft;
    this.imgNext = imgNext;
    this.rootSettingItem = rootSettingItem;
    this.txtStatusActive = txtStatusActive;
    this.txtTitleItem = txtTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed only because attachToParent is false, so the three-argument
    // overload never calls addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can produce layout parameters without
    // attaching and still return the item's own root. Attachment is then performed separately so
    // that bind gets that root.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // The checks run in the order img_icon_left, img_next, root_setting_item, txt_status_active,
    // txt_title_item. For example, if both images exist but root_setting_item does not, the error
    // names root_setting_item and the two text views are not searched.
    missingId: {
      id = R.id.img_icon_left;
      ImageView imgIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLeft == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.root_setting_item;
      // root_setting_item is a child looked up like the others, not the layout root. If the view
      // found under that ID is not a RelativeLayout, assigning it throws ClassCastException.
      RelativeLayout rootSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (rootSettingItem == null) {
        break missingId;
      }

      id = R.id.txt_status_active;
      TextView txtStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusActive == null) {
        break missingId;
      }

      id = R.id.txt_title_item;
      TextView txtTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItem == null) {
        break missingId;
      }

      // The root is cast here, not checked earlier, so a non-LinearLayout root is detected only
      // after all five children are found.
      return new ItemSettingBinding(imgIconLeft, imgNext, (LinearLayout) rootView, rootSettingItem,
          txtStatusActive, txtTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
