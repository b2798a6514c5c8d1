/*
 * Binds the item_voice_live_bottom_sheet_option layout, a LinearLayout holding an option icon and
 * a title, to two typed fields. The inflate overloads inflate the layout and then call bind, which
 * finds both children by id and throws if either is absent; getRoot returns the LinearLayout.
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

public final class ItemVoiceLiveBottomSheetOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvOptionIcon;

  @NonNull
  public final TextView txtTitle;

  public ItemVoiceLiveBottomSheetOptionBinding(@NonNull LinearLayout rootView,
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
  public static ItemVoiceLiveBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. addView does so only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ItemVoiceLiveBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_live_bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveBottomSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then title, so if both are absent the error names imv_option_icon
    // only.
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

      // Casting the root requires the layout's top view to be a LinearLayout; any other type
      // raises ClassCastException here.
      return new ItemVoiceLiveBottomSheetOptionBinding((LinearLayout) rootView, imvOptionIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
