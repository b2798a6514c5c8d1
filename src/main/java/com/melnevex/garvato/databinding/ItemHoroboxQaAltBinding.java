/*
 * Binds the item_horobox_qa_alt layout, whose root is a SwipeRevealLayout. It exposes two child
 * sections, each wrapped in its own binding class, rather than single views. bind finds each
 * section's root by ID and hands it to the matching nested binding's bind. The two resulting
 * bindings, plus the root cast to SwipeRevealLayout, form the result.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout;

public final class ItemHoroboxQaAltBinding implements ViewBinding {
  public final SwipeRevealLayout rootView;

  @NonNull
  public final LayoutHoroboxQaItemBinding layoutItemInfo;

  @NonNull
  public final LayoutHoroboxQaItemOptionBinding layoutItemOptions;

  public ItemHoroboxQaAltBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LayoutHoroboxQaItemBinding layoutItemInfo,
      @NonNull LayoutHoroboxQaItemOptionBinding layoutItemOptions) {
    this.rootView = rootView;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutItemOptions = layoutItemOptions;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroboxQaAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroboxQaAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the SwipeRevealLayout root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horobox_qa_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroboxQaAltBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_item_info;
      View layoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInfo == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws propagates out of
      // this method unchanged and the layout_item_options lookup is never reached.
      LayoutHoroboxQaItemBinding binding_layoutItemInfo = LayoutHoroboxQaItemBinding.bind(layoutItemInfo);

      id = R.id.layout_item_options;
      View layoutItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOptions == null) {
        break missingId;
      }
      LayoutHoroboxQaItemOptionBinding binding_layoutItemOptions = LayoutHoroboxQaItemOptionBinding.bind(layoutItemOptions);

      return new ItemHoroboxQaAltBinding((SwipeRevealLayout) rootView, binding_layoutItemInfo,
          binding_layoutItemOptions);
    }
    // Only failures of the two lookups in this method reach here, so the message names either
    // layout_item_info or layout_item_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
