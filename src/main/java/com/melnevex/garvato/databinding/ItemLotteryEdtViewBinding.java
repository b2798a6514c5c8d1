/*
 * Binds a row with an EditText, an ImageView and an inner LinearLayout, all under an outer
 * LinearLayout. getRoot returns rootLayout, which is the inflated root. rootView is instead the
 * inner child with ID root_view, which bind finds by lookup. bind checks edt_lottery, img_delete
 * and root_view in order and throws, naming the first that is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLotteryEdtViewBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText edtLottery;

  @NonNull
  public final ImageView imgDelete;

  /**
   * A child found by the root_view ID, not the top-level view, so code that needs the top-level
   * view must use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The constructor takes the root third and the inner layout fourth, matching how bind passes
   * them.
   */
  public ItemLotteryEdtViewBinding(@NonNull EditText edtLottery, @NonNull ImageView imgDelete,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.edtLottery = edtLottery;
    this.imgDelete = imgDelete;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLotteryEdtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryEdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_lottery_edt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryEdtViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.edt_lottery;
      EditText edtLottery = ViewBindings.findChildViewById(rootView, id);
      if (edtLottery == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout so it does not shadow the rootView parameter, which is still needed
      // for the cast below.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The cast root goes into rootLayout and the looked-up child into rootView. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemLotteryEdtViewBinding(edtLottery, imgDelete, (LinearLayout) rootView,
          rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
