/*
 * Binds the item_feed_empty_placeholder layout: a LinearLayout root holding one ImageView and two
 * TextViews. inflate creates the view tree and passes its root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first absent id, so a returned
 * binding never has a null field.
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

public final class ItemFeedEmptyPlaceholderBinding implements ViewBinding {
  /**
   * Root view. bind casts to LinearLayout, so another root type throws ClassCastException before
   * any field is used.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyPlaceholder;

  @NonNull
  public final TextView txtEmptyPlaceholderButton;

  @NonNull
  public final TextView txtEmptyPlaceholderDetail;

  public ItemFeedEmptyPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyPlaceholder, @NonNull TextView txtEmptyPlaceholderButton,
      @NonNull TextView txtEmptyPlaceholderDetail) {
    this.rootView = rootView;
    this.imgEmptyPlaceholder = imgEmptyPlaceholder;
    this.txtEmptyPlaceholderButton = txtEmptyPlaceholderButton;
    this.txtEmptyPlaceholderDetail = txtEmptyPlaceholderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root and not the parent. The
    // optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, its id is reported.
    int id;
    missingId: {
      // A lookup that fails breaks out of the labelled block with id still set to that view's id,
      // skipping the constructor.
      id = R.id.img_empty_placeholder;
      ImageView imgEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_empty_placeholder_button;
      TextView txtEmptyPlaceholderButton = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaceholderButton == null) {
        break missingId;
      }

      id = R.id.txt_empty_placeholder_detail;
      TextView txtEmptyPlaceholderDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaceholderDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The button and detail fields share the
      // TextView type, so their argument order must follow the constructor.
      return new ItemFeedEmptyPlaceholderBinding((LinearLayout) rootView, imgEmptyPlaceholder,
          txtEmptyPlaceholderButton, txtEmptyPlaceholderDetail);
    }
    // Builds the error from the id left by the failed lookup, for example
    // com.melnevex.garvato:id/txt_empty_placeholder_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
