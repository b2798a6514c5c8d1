/*
 * Binds the donate_bottom_dialog_view layout, a LinearLayout root with increase and decrease
 * images, donate and edit buttons built from LinearLayouts, a RecyclerView, a coin text field and
 * two inner layouts. inflate creates the tree, and bind looks up all eight children, returning a
 * binding only if every one is present. Otherwise bind throws a NullPointerException that names
 * the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds references only; it sets no listeners, adapters or text on the views it finds.
 */
public final class DonateBottomDialogViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDecreaseCoin;

  @NonNull
  public final LinearLayout btnDonate;

  @NonNull
  public final LinearLayout btnEditCoin;

  @NonNull
  public final ImageView btnIncreaseCoin;

  /**
   * No adapter or layout manager is set here, so the RecyclerView shows nothing until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView donateRecyclerView;

  @NonNull
  public final EditText edtEditCoin;

  @NonNull
  public final LinearLayout layoutEditCoin;

  @NonNull
  public final ConstraintLayout layoutSelectCoin;

  public DonateBottomDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDecreaseCoin, @NonNull LinearLayout btnDonate,
      @NonNull LinearLayout btnEditCoin, @NonNull ImageView btnIncreaseCoin,
      @NonNull RecyclerView donateRecyclerView, @NonNull EditText edtEditCoin,
      @NonNull LinearLayout layoutEditCoin, @NonNull ConstraintLayout layoutSelectCoin) {
    this.rootView = rootView;
    this.btnDecreaseCoin = btnDecreaseCoin;
    this.btnDonate = btnDonate;
    this.btnEditCoin = btnEditCoin;
    this.btnIncreaseCoin = btnIncreaseCoin;
    this.donateRecyclerView = donateRecyclerView;
    this.edtEditCoin = edtEditCoin;
    this.layoutEditCoin = layoutEditCoin;
    this.layoutSelectCoin = layoutSelectCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateBottomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateBottomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attaching, when asked for, happens only through the
    // explicit addView call.
    View root = inflater.inflate(R.layout.donate_bottom_dialog_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws even when the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DonateBottomDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left set
    // to the view that was missing.
    missingId: {
      id = R.id.btn_decrease_coin;
      ImageView btnDecreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseCoin == null) {
        break missingId;
      }

      id = R.id.btn_donate;
      LinearLayout btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.btn_edit_coin;
      LinearLayout btnEditCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCoin == null) {
        break missingId;
      }

      id = R.id.btn_increase_coin;
      ImageView btnIncreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseCoin == null) {
        break missingId;
      }

      id = R.id.donate_recycler_view;
      RecyclerView donateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donateRecyclerView == null) {
        break missingId;
      }

      id = R.id.edt_edit_coin;
      EditText edtEditCoin = ViewBindings.findChildViewById(rootView, id);
      if (edtEditCoin == null) {
        break missingId;
      }

      id = R.id.layout_edit_coin;
      LinearLayout layoutEditCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditCoin == null) {
        break missingId;
      }

      id = R.id.layout_select_coin;
      ConstraintLayout layoutSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCoin == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The root must really be a LinearLayout, or
      // the cast throws ClassCastException.
      return new DonateBottomDialogViewBinding((LinearLayout) rootView, btnDecreaseCoin, btnDonate,
          btnEditCoin, btnIncreaseCoin, donateRecyclerView, edtEditCoin, layoutEditCoin,
          layoutSelectCoin);
    }
    // getResourceName gives the full resource name of the missing ID, and it throws
    // Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
