/*
 * Binds the item_profile_add layout, a LinearLayout root holding a RelativeLayout group and a name
 * text. inflate builds the tree and bind finds both children by id, throwing a
 * NullPointerException that names whichever is missing first, group_more before txt_item_name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemProfileAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupMore;

  @NonNull
  public final TextView txtItemName;

  public ItemProfileAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupMore, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root, not the parent, is returned and bound;
    // attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.item_profile_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_more;
      RelativeLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemProfileAddBinding((LinearLayout) rootView, groupMore, txtItemName);
    }
    // This line is reached only through a break, with id set to the missing view, which
    // getResourceName turns into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
