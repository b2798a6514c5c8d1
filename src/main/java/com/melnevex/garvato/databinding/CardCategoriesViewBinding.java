/*
 * Binds the card_categories_view layout, a LinearLayout root holding one image and three text
 * views, to typed fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first child it cannot find.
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

public final class CardCategoriesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCardCategories;

  @NonNull
  public final TextView txtCardMeaning;

  @NonNull
  public final TextView txtCategoriesElement;

  @NonNull
  public final TextView txtCategoriesName;

  public CardCategoriesViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCardCategories, @NonNull TextView txtCardMeaning,
      @NonNull TextView txtCategoriesElement, @NonNull TextView txtCategoriesName) {
    this.rootView = rootView;
    this.imgCardCategories = imgCardCategories;
    this.txtCardMeaning = txtCardMeaning;
    this.txtCategoriesElement = txtCategoriesElement;
    this.txtCategoriesName = txtCategoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; use the three-argument overload to get layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.card_categories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCategoriesViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the error path below names exactly the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.img_card_categories;
      ImageView imgCardCategories = ViewBindings.findChildViewById(rootView, id);
      if (imgCardCategories == null) {
        break missingId;
      }

      id = R.id.txt_card_meaning;
      TextView txtCardMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMeaning == null) {
        break missingId;
      }

      id = R.id.txt_categories_element;
      TextView txtCategoriesElement = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesElement == null) {
        break missingId;
      }

      id = R.id.txt_categories_name;
      TextView txtCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even after
      // all four children were found.
      return new CardCategoriesViewBinding((LinearLayout) rootView, imgCardCategories,
          txtCardMeaning, txtCategoriesElement, txtCategoriesName);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
