/*
 * Binds the item_profile_selected layout's LinearLayout root and its three children, a group, a
 * check image and a name text, to final fields. inflate produces the root and bind resolves each
 * child by id in turn, throwing a NullPointerException that names the first one missing instead of
 * returning a partial binding.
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

public final class ItemProfileSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupSelect;

  @NonNull
  public final ImageView imgCheckText;

  @NonNull
  public final TextView txtName;

  public ItemProfileSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupSelect, @NonNull ImageView imgCheckText,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.groupSelect = groupSelect;
    this.imgCheckText = imgCheckText;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no container supplies layout params for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so the method still returns a binding over the
    // item root. The optional attach happens afterwards through addView, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On each break, id still holds the id of the lookup that failed; for example, a missing
    // txt_name leaves id at R.id.txt_name for the message below.
    missingId: {
      id = R.id.group_select;
      RelativeLayout groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.img_check_text;
      ImageView imgCheckText = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new ItemProfileSelectedBinding((LinearLayout) rootView, groupSelect, imgCheckText,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
