/*
 * Binds the item_space_profile layout, a LinearLayoutCompat root holding a spacer view and a title
 * text. inflate builds the tree from the resource and passes the root to bind. bind casts the
 * root, then resolves the space and txt_title_space children in order, throwing with the first
 * missing ID's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemSpaceProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemSpaceProfileLayout;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView txtTitleSpace;

  public ItemSpaceProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemSpaceProfileLayout, @NonNull View space,
      @NonNull AppCompatTextView txtTitleSpace) {
    this.rootView = rootView;
    this.itemSpaceProfileLayout = itemSpaceProfileLayout;
    this.space = space;
    this.txtTitleSpace = txtTitleSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout parameters. Attaching it
    // later with addView therefore relies on that container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceProfileBinding bind(@NonNull View rootView) {
    // The root is exposed both as itemSpaceProfileLayout and as rootView, so both fields hold the
    // same LinearLayoutCompat. The cast fails immediately, before any child lookup, if the root is
    // another type.
    LinearLayoutCompat itemSpaceProfileLayout = (LinearLayoutCompat) rootView;

    // id holds the view that was looked up last, so the error names the missing one
    int id;
    missingId: {
      // space is typed as a plain View, so any widget class under this ID is accepted. Only its
      // absence causes an error.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txt_title_space;
      AppCompatTextView txtTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSpace == null) {
        break missingId;
      }

      // Both children were found, so construction cannot fail at this point. The repeated cast
      // matches the one already done for itemSpaceProfileLayout.
      return new ItemSpaceProfileBinding((LinearLayoutCompat) rootView, itemSpaceProfileLayout,
          space, txtTitleSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
