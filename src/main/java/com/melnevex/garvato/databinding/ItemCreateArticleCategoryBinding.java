/*
 * Binds the item_create_article_category layout to fields for a check icon, a category title and a
 * view named line, all found under a ConstraintLayout root. The inflate overloads create the tree
 * and pass it to bind, which resolves the three ids in order and builds the binding only if every
 * one is found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemCreateArticleCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCheckIcon;

  @NonNull
  public final AppCompatTextView itemTitleCategory;

  /**
   * Declared as plain View, so any widget type with the line id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View line;

  public ItemCreateArticleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCheckIcon, @NonNull AppCompatTextView itemTitleCategory,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemCheckIcon = itemCheckIcon;
    this.itemTitleCategory = itemTitleCategory;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateArticleCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_check_icon;
      AppCompatImageView itemCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckIcon == null) {
        break missingId;
      }

      id = R.id.item_title_category;
      AppCompatTextView itemTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleCategory == null) {
        break missingId;
      }

      // Being typed as View, this is the one lookup here that can fail only by absence, never by
      // type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemCreateArticleCategoryBinding((ConstraintLayout) rootView, itemCheckIcon,
          itemTitleCategory, line);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
