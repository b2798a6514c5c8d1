/*
 * Binds the item_service_category layout to typed view fields. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up the three required
 * children by ID and throws if any of them is absent. The root itself becomes rootView, cast
 * unchecked to LinearLayout. Callers keep the binding for as long as they use the views it
 * references.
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

public final class ItemServiceCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupCategoryItem;

  @NonNull
  public final ImageView imgCheckCategory;

  @NonNull
  public final TextView txtCategoryName;

  public ItemServiceCategoryBinding(@NonNull ImageView imgCheckCategory,
      @NonNull LinearLayout rootView, @NonNull LinearLayout groupCategoryItem,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.groupCategoryItem = groupCategoryItem;
    this.imgCheckCategory = imgCheckCategory;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // root's layout_ attributes in the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is done by hand afterwards so that bind always receives the inflated root, not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCategoryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if
    // group_category_item is present but img_check_category is not, txt_category_name is never
    // searched.
    missingId: {
      id = R.id.group_category_item;
      LinearLayout groupCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (groupCategoryItem == null) {
        break missingId;
      }

      id = R.id.img_check_category;
      ImageView imgCheckCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCategory == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemServiceCategoryBinding(imgCheckCategory, (LinearLayout) rootView,
          groupCategoryItem, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
