/*
 * Binds the item_qa_flash_sale_small_view layout to typed fields for two images and four text
 * views under a LinearLayout root. Both inflate overloads feed the inflated root to bind. bind
 * resolves the six children by id one after another and builds the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first one missing.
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

public final class ItemQaFlashSaleSmallViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imgServiceCover;

  @NonNull
  public final TextView txtAsked;

  @NonNull
  public final TextView txtReducePercent;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServicePrice;

  /**
   * Stores the references unchecked, and bind is the path that guarantees none is null.
   */
  public ItemQaFlashSaleSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView61, @NonNull ImageView imgServiceCover,
      @NonNull TextView txtAsked, @NonNull TextView txtReducePercent,
      @NonNull TextView txtServiceName, @NonNull TextView txtServicePrice) {
    this.rootView = rootView;
    this.imageView61 = imageView61;
    this.imgServiceCover = imgServiceCover;
    this.txtAsked = txtAsked;
    this.txtReducePercent = txtReducePercent;
    this.txtServiceName = txtServiceName;
    this.txtServicePrice = txtServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaFlashSaleSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaFlashSaleSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root itself. Attaching, when
    // requested, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_qa_flash_sale_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaFlashSaleSmallViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides which missing view gets reported: if both txt_asked and
    // txt_service_price are absent, the search stops at txt_asked and id holds R.id.txt_asked.
    missingId: {
      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.img_service_cover;
      ImageView imgServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCover == null) {
        break missingId;
      }

      id = R.id.txt_asked;
      TextView txtAsked = ViewBindings.findChildViewById(rootView, id);
      if (txtAsked == null) {
        break missingId;
      }

      id = R.id.txt_reduce_percent;
      TextView txtReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtReducePercent == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txt_service_price;
      TextView txtServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtServicePrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown after all
      // six lookups have succeeded.
      return new ItemQaFlashSaleSmallViewBinding((LinearLayout) rootView, imageView61,
          imgServiceCover, txtAsked, txtReducePercent, txtServiceName, txtServicePrice);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
