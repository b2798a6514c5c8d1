/*
 * Holds the views of the item_live_option_menu_bottom_sheet layout: a LinearLayout root with an
 * option icon and a title text. Inflating goes through the three-argument inflate, which always
 * ends in bind. bind also accepts a root inflated by other code, as long as it is a LinearLayout
 * that holds both IDs.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLiveOptionMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvOptionIcon;

  @NonNull
  public final TextView txtTitle;

  public ItemLiveOptionMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvOptionIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imvOptionIcon = imvOptionIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOptionMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOptionMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent afterwards only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_option_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOptionMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then names whichever lookup came back null,
    // starting with imv_option_icon.
    missingId: {
      id = R.id.imv_option_icon;
      AppCompatImageView imvOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvOptionIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemLiveOptionMenuBottomSheetBinding((LinearLayout) rootView, imvOptionIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name rather than as a
    // null field, so every field of a built holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
