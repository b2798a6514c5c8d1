/*
 * Holds typed references to a GroupFocusableLayout root and eleven children: decrease and increase
 * image views, a GroupFocusableEditText, two LinearLayouts, a ConstraintLayout, a RecyclerView and
 * four TextViews. inflate loads the layout and passes it to bind. bind looks up every child by id
 * in a fixed order and throws on the first one absent. Only when all eleven are found does it cast
 * the root and call the constructor, so no field of a returned binding is null.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.groupfocusable.GroupFocusableEditText;
import com.akexorcist.groupfocusable.GroupFocusableLayout;
import com.melnevex.garvato.R;

/**
 * A view binding for the layout_setting_price_bottom_sheet.xml layout file.
 *
 */
public final class LayoutSettingPriceBottomSheetBinding implements ViewBinding {
  /**
   * Its type is fixed by the cast in bind, so the layout's outermost element must be a
   * GroupFocusableLayout.
   */
  public final GroupFocusableLayout root;

  @NonNull
  public final AppCompatImageView btnDecreaseCoin;

  @NonNull
  public final AppCompatImageView btnIncreaseCoin;

  @NonNull
  public final GroupFocusableEditText edtEditCoin;

  @NonNull
  public final LinearLayout layoutEditCoin;

  @NonNull
  public final ConstraintLayout layoutSelectCoin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleEditTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final LinearLayout submitByEditButton;

  @NonNull
  public final TextView titleEditTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters are positional, and several share a type: four TextViews and two LinearLayouts, two
   * AppCompatImageViews. Swapping two arguments of the same type still compiles but binds the
   * wrong views, so the order here must match the call in bind.
   */
  public LayoutSettingPriceBottomSheetBinding(GroupFocusableLayout root,
      AppCompatImageView btnDecreaseCoin, AppCompatImageView btnIncreaseCoin,
      GroupFocusableEditText edtEditCoin, LinearLayout layoutEditCoin,
      ConstraintLayout layoutSelectCoin, RecyclerView recyclerView, TextView subTitleEditTextView,
      TextView subTitleTextView, LinearLayout submitByEditButton, TextView titleEditTextView,
      TextView titleTextView) {
    this.root = root;
    this.btnDecreaseCoin = btnDecreaseCoin;
    this.btnIncreaseCoin = btnIncreaseCoin;
    this.edtEditCoin = edtEditCoin;
    this.layoutEditCoin = layoutEditCoin;
    this.layoutSelectCoin = layoutSelectCoin;
    this.recyclerView = recyclerView;
    this.subTitleEditTextView = subTitleEditTextView;
    this.subTitleTextView = subTitleTextView;
    this.submitByEditButton = submitByEditButton;
    this.titleEditTextView = titleEditTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public GroupFocusableLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSettingPriceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the field declarations, from btn_decrease_coin to
    // title_text_view. For example, if edt_edit_coin and recycler_view are both absent, the break
    // happens at edt_edit_coin; only that id is reported and the remaining eight lookups never
    // run.
    missingId: {
      id = R.id.btn_decrease_coin;
      AppCompatImageView btnDecreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseCoin == null) {
        break missingId;
      }

      id = R.id.btn_increase_coin;
      AppCompatImageView btnIncreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseCoin == null) {
        break missingId;
      }

      id = R.id.edt_edit_coin;
      GroupFocusableEditText edtEditCoin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title_edit_text_view;
      TextView subTitleEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEditTextView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submit_by_edit_button;
      LinearLayout submitByEditButton = ViewBindings.findChildViewById(rootView, id);
      if (submitByEditButton == null) {
        break missingId;
      }

      id = R.id.title_edit_text_view;
      TextView titleEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All eleven children were found by this point. The cast throws ClassCastException if
      // rootView is not a GroupFocusableLayout.
      return new LayoutSettingPriceBottomSheetBinding((GroupFocusableLayout) rootView,
          btnDecreaseCoin, btnIncreaseCoin, edtEditCoin, layoutEditCoin, layoutSelectCoin,
          recyclerView, subTitleEditTextView, subTitleTextView, submitByEditButton,
          titleEditTextView, titleTextView);
    }
    // The id of the failed step is turned into its resource name and thrown as a
    // NullPointerException, rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent and no attachment, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static LayoutSettingPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below keeps bind's argument the layout root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_price_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
