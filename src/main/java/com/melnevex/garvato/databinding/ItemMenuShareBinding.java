/*
 * Finds the ImageView and TextView of the item_menu_share layout under a LinearLayout root and
 * holds them in final fields. inflate creates the tree from the layout and calls bind. bind checks
 * both ids in order and only then calls the constructor, so a returned binding never has a null
 * field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemMenuShareBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShareType;

  @NonNull
  public final TextView txtShareType;

  public ItemMenuShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShareType,
      @NonNull TextView txtShareType) {
    this.rootView = rootView;
    this.imgShareType = imgShareType;
    this.txtShareType = txtShareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from the inflater, so its layout_ attributes
   * from the XML are dropped.
   */
  @NonNull
  public static ItemMenuShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_share_type, then txt_share_type, beneath rootView. The first one missing is named
   * in a NullPointerException, and a root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ItemMenuShareBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_share_type;
      ImageView imgShareType = ViewBindings.findChildViewById(rootView, id);
      if (imgShareType == null) {
        break missingId;
      }

      id = R.id.txt_share_type;
      TextView txtShareType = ViewBindings.findChildViewById(rootView, id);
      if (txtShareType == null) {
        break missingId;
      }

      return new ItemMenuShareBinding((LinearLayout) rootView, imgShareType, txtShareType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
