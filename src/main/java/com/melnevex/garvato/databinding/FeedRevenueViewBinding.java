/*
 * Provides typed fields for the feed_revenue_view layout: a LinearLayout root with two
 * LinearLayouts and two TextViews. Both inflate overloads create the layout and call bind. bind
 * looks up the four children by ID and throws a NullPointerException naming the first one missing.
 * The constructor takes verifyWarningSign before the two TextViews, unlike the order in which the
 * fields are declared and looked up, so callers must pass its arguments in its own order.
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

public final class FeedRevenueViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupRevenue;

  @NonNull
  public final TextView txtRevenue;

  @NonNull
  public final TextView txtWarningRevenue;

  @NonNull
  public final LinearLayout verifyWarningSign;

  /**
   * Parameters are ordered groupRevenue, verifyWarningSign, txtRevenue, txtWarningRevenue; each is
   * stored in the field of the same name, so the declaration order of the fields does not matter.
   */
  public FeedRevenueViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupRevenue, @NonNull LinearLayout verifyWarningSign,
      @NonNull TextView txtRevenue, @NonNull TextView txtWarningRevenue) {
    this.rootView = rootView;
    this.groupRevenue = groupRevenue;
    this.txtRevenue = txtRevenue;
    this.txtWarningRevenue = txtWarningRevenue;
    this.verifyWarningSign = verifyWarningSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRevenueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRevenueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved, while attaching is done
    // separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_revenue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRevenueViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // Lookups follow field order, so verify_warning_sign is checked last even though the
    // constructor takes it second.
    missingId: {
      id = R.id.group_revenue;
      LinearLayout groupRevenue = ViewBindings.findChildViewById(rootView, id);
      if (groupRevenue == null) {
        break missingId;
      }

      id = R.id.txt_revenue;
      TextView txtRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenue == null) {
        break missingId;
      }

      id = R.id.txt_warning_revenue;
      TextView txtWarningRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningRevenue == null) {
        break missingId;
      }

      id = R.id.verify_warning_sign;
      LinearLayout verifyWarningSign = ViewBindings.findChildViewById(rootView, id);
      if (verifyWarningSign == null) {
        break missingId;
      }

      // verifyWarningSign is passed before the two TextViews to match the order of the
      // constructor's parameters; swapping them would not compile, since a LinearLayout and a
      // TextView do not fit each other's parameter.
      return new FeedRevenueViewBinding((LinearLayout) rootView, groupRevenue, verifyWarningSign,
          txtRevenue, txtWarningRevenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
