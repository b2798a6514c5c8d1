/*
 * Binds the upvote_view layout to its RelativeLayout root, upvote ImageView and count TextView.
 * inflate always inflates without attaching, adds the root to the parent only when asked, then
 * calls bind. bind finds btn_upvote and then txt_upvote among the root's descendants. If either is
 * missing, it throws NullPointerException naming that resource. rootView and rootUpvote end up as
 * the same object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class UpvoteViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnUpvote;

  @NonNull
  public final RelativeLayout rootUpvote;

  @NonNull
  public final TextView txtUpvote;

  /**
   * The parameter order puts the button before the root, unlike the field order, so positional
   * callers must follow this order.
   */
  public UpvoteViewBinding(@NonNull ImageView btnUpvote, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootUpvote, @NonNull TextView txtUpvote) {
    this.rootView = rootView;
    this.btnUpvote = btnUpvote;
    this.rootUpvote = rootUpvote;
    this.txtUpvote = txtUpvote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpvoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpvoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but returns the layout root
    // rather than the parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.upvote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpvoteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upvote;
      ImageView btnUpvote = ViewBindings.findChildViewById(rootView, id);
      if (btnUpvote == null) {
        break missingId;
      }

      // rootUpvote is the root itself, taken by cast rather than lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rootUpvote = (RelativeLayout) rootView;

      id = R.id.txt_upvote;
      TextView txtUpvote = ViewBindings.findChildViewById(rootView, id);
      if (txtUpvote == null) {
        break missingId;
      }

      return new UpvoteViewBinding(btnUpvote, (RelativeLayout) rootView, rootUpvote, txtUpvote);
    }
    // id holds whichever lookup failed, e.g. R.id.txt_upvote when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
