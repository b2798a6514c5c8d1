/*
 * Gives typed access to the nine child views of an inflated layout_inventory_detail_bottom_sheet
 * layout, whose root is a NestedScrollView. Callers either inflate the layout through an inflate
 * method or pass an existing tree to bind, and both paths end in bind. bind searches for each
 * child by id, throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds the binding through the constructor. discountCode is the project's
 * TextWithActionButtonEnd view, found and stored the same way as the AppCompat views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.TextWithActionButtonEnd;

public final class LayoutInventoryDetailBottomSheetBinding implements ViewBinding {
  /**
   * A NestedScrollView holds at most one direct child, so the nine views below sit inside that
   * child. findChildViewById still reaches them because it searches below each child of the root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView desTextView;

  @NonNull
  public final TextWithActionButtonEnd discountCode;

  @NonNull
  public final AppCompatTextView expireTextView;

  @NonNull
  public final AppCompatImageView imageInventoryItem;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView stackTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView typeItemTextView;

  /**
   * Stores the views without checking them; only bind ensures that none is null.
   */
  public LayoutInventoryDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView desTextView,
      @NonNull TextWithActionButtonEnd discountCode, @NonNull AppCompatTextView expireTextView,
      @NonNull AppCompatImageView imageInventoryItem, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView stackTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView typeItemTextView) {
    this.rootView = rootView;
    this.button = button;
    this.desTextView = desTextView;
    this.discountCode = discountCode;
    this.expireTextView = expireTextView;
    this.imageInventoryItem = imageInventoryItem;
    this.imgClose = imgClose;
    this.stackTextView = stackTextView;
    this.titleTextView = titleTextView;
    this.typeItemTextView = typeItemTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied as layout params until
   * the caller adds it to a container.
   */
  @NonNull
  public static LayoutInventoryDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Adding the root to parent
   * happens here, and only when attachToParent is true.
   */
  @NonNull
  public static LayoutInventoryDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inventory_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, button first. The first null jumps past the return to
    // the error path, leaving id set to the id of that lookup.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.des_text_view;
      AppCompatTextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.discount_code;
      // The assignment casts to TextWithActionButtonEnd, so a plain view under discount_code
      // throws ClassCastException instead of reaching the missing-id path.
      TextWithActionButtonEnd discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.expire_text_view;
      AppCompatTextView expireTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireTextView == null) {
        break missingId;
      }

      id = R.id.image_inventory_item;
      AppCompatImageView imageInventoryItem = ViewBindings.findChildViewById(rootView, id);
      if (imageInventoryItem == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.stack_text_view;
      AppCompatTextView stackTextView = ViewBindings.findChildViewById(rootView, id);
      if (stackTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.type_item_text_view;
      AppCompatTextView typeItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new LayoutInventoryDetailBottomSheetBinding((NestedScrollView) rootView, button,
          desTextView, discountCode, expireTextView, imageInventoryItem, imgClose, stackTextView,
          titleTextView, typeItemTextView);
    }
    // For example, if every view except type_item_text_view is present, the first eight lookups
    // succeed and the ninth breaks out, so the message names type_item_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
