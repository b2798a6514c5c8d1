/*
 * Binds a result row made of a LinearLayout root with one ImageView and four TextViews. Both
 * inflate overloads route through bind. bind checks img_result, txt_lottery_date,
 * txt_lottery_number, txt_prize and txt_result in that order. It returns a fully populated binding
 * only when all five are present, and otherwise reports the first missing one. Every field is
 * final, so a binding keeps pointing at the views it was built with.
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

public final class ItemLotteryCheckResultViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtLotteryDate;

  @NonNull
  public final TextView txtLotteryNumber;

  @NonNull
  public final TextView txtPrize;

  @NonNull
  public final TextView txtResult;

  /**
   * Parameters follow the same order in which bind checks and passes the views.
   */
  public ItemLotteryCheckResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResult, @NonNull TextView txtLotteryDate,
      @NonNull TextView txtLotteryNumber, @NonNull TextView txtPrize, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.txtLotteryDate = txtLotteryDate;
    this.txtLotteryNumber = txtLotteryNumber;
    this.txtPrize = txtPrize;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryCheckResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryCheckResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent, while a non-null parent
    // still supplies layout params. Attaching manually needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_lottery_check_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryCheckResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The check order decides which ID the error names. If both img_result and txt_prize were
      // absent, the block is left at img_result and only that name appears in the message.
      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txt_lottery_date;
      TextView txtLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryDate == null) {
        break missingId;
      }

      id = R.id.txt_lottery_number;
      TextView txtLotteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryNumber == null) {
        break missingId;
      }

      id = R.id.txt_prize;
      TextView txtPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtPrize == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLotteryCheckResultViewBinding((LinearLayout) rootView, imgResult,
          txtLotteryDate, txtLotteryNumber, txtPrize, txtResult);
    }
    // Reached only by a break, so id holds the one of the five IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
