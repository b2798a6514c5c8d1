/*
 * Wraps the item_gift_category_menu layout, a ConstraintLayout root holding a TextView and a plain
 * View, in a binding with typed fields. The inflate overloads build the view tree and hand it to
 * bind. bind finds both children by ID and throws with the missing ID's resource name if either is
 * absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemGiftCategoryMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewNoticeIndicator;

  public ItemGiftCategoryMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName,
      @NonNull View viewNoticeIndicator) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.viewNoticeIndicator = viewNoticeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the item root. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_gift_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCategoryMenuBinding bind(@NonNull View rootView) {
    int id;
    // txt_name is checked before view_notice_indicator, so if both are absent the exception names
    // txt_name.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_notice_indicator;
      View viewNoticeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here, after both lookups have succeeded.
      return new ItemGiftCategoryMenuBinding((ConstraintLayout) rootView, txtName,
          viewNoticeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
