/*
 * Gives typed access to the six text fields of the item_transfer_log layout, each a TextView held
 * by a final field. Both inflate overloads create the view tree and pass its root to bind. bind
 * checks every child by id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws, naming the first missing id. getRoot returns the LinearLayout at the top of
 * that tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemTransferLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReference;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtTransferCoin;

  @NonNull
  public final TextView txtTransferCount;

  @NonNull
  public final TextView txtTransferStatus;

  public ItemTransferLogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtReference, @NonNull TextView txtSeeDetail,
      @NonNull TextView txtTransferCoin, @NonNull TextView txtTransferCount,
      @NonNull TextView txtTransferStatus) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtReference = txtReference;
    this.txtSeeDetail = txtSeeDetail;
    this.txtTransferCoin = txtTransferCoin;
    this.txtTransferCount = txtTransferCount;
    this.txtTransferStatus = txtTransferStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here so that bind runs on the inflated root itself;
    // attachToParent is honored by the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferLogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labelled block acts as a shared failure exit: every null lookup breaks to the same error
    // path, and id was set just before the lookup, so it names the absent view.
    missingId: {
      id = R.id.txt_date;
      // The generic return type is inferred from the variable; a view with this id but of a
      // non-TextView type would throw ClassCastException on assignment rather than yield null.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_reference;
      TextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.txt_see_detail;
      TextView txtSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      id = R.id.txt_transfer_coin;
      TextView txtTransferCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferCoin == null) {
        break missingId;
      }

      id = R.id.txt_transfer_count;
      TextView txtTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferCount == null) {
        break missingId;
      }

      id = R.id.txt_transfer_status;
      TextView txtTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must also be a
      // LinearLayout for this cast to succeed.
      return new ItemTransferLogBinding((LinearLayout) rootView, txtDate, txtReference,
          txtSeeDetail, txtTransferCoin, txtTransferCount, txtTransferStatus);
    }
    // Converts the failing numeric id into its full resource name, for example one ending in
    // txt_transfer_status, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
