/*
 * Binds the feed_post_suggest_teller_view layout, a LinearLayout root with a RecyclerView and a
 * TextView under it, to typed fields. Inflating always goes through bind, which finds both
 * children by ID, the RecyclerView first. It throws as soon as one is missing, naming that ID, so
 * a binding that exists has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedPostSuggestTellerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSuggestTeller;

  @NonNull
  public final TextView txtSeeMoreTeller;

  public FeedPostSuggestTellerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSuggestTeller, @NonNull TextView txtSeeMoreTeller) {
    this.rootView = rootView;
    this.recyclerViewSuggestTeller = recyclerViewSuggestTeller;
    this.txtSeeMoreTeller = txtSeeMoreTeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostSuggestTellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostSuggestTellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root keep layout params sized for that
    // container; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feed_post_suggest_teller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostSuggestTellerViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // If both views are absent, only recycler_view_suggest_teller is reported, because the first
    // failed lookup exits before the second runs.
    missingId: {
      id = R.id.recycler_view_suggest_teller;
      RecyclerView recyclerViewSuggestTeller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestTeller == null) {
        break missingId;
      }

      id = R.id.txt_see_more_teller;
      TextView txtSeeMoreTeller = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMoreTeller == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after both lookups succeed.
      return new FeedPostSuggestTellerViewBinding((LinearLayout) rootView, recyclerViewSuggestTeller,
          txtSeeMoreTeller);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
