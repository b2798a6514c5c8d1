/*
 * Binds the header_title_view layout: inflate builds the tree, then bind fetches the edit button,
 * an image and the title text by id and wraps them together with the root. The root LinearLayout
 * is stored twice, as rootView and as rootItem, and a missing child aborts binding with an
 * exception naming its id.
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

public final class HeaderTitleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final ImageView imageView37;

  /**
   * The same object as rootView; bind fills it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the arguments without checks; rootView and rootItem are separate parameters here,
   * though bind passes the same view for both.
   */
  public HeaderTitleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEdit,
      @NonNull ImageView imageView37, @NonNull LinearLayout rootItem,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imageView37 = imageView37;
    this.rootItem = rootItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      // There is no id lookup for this step, so it cannot fail on a missing id and it leaves id
      // unchanged, but a root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HeaderTitleViewBinding((LinearLayout) rootView, btnEdit, imageView37, rootItem,
          txtTitle);
    }
    // id holds whichever of btn_edit, imageView37 or txt_title was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
