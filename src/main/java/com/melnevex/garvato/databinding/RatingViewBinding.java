/*
 * Binds the rating_view layout: a LinearLayout holding five numbered sets, each made of a
 * ProgressBar, a RatingBar and a count TextView. inflate creates the tree and passes it to bind.
 * bind resolves all fifteen child views by id before building the binding, so callers get either a
 * complete set of non-null references or a NullPointerException naming the first absent id. The
 * numbered views are separate fields rather than arrays, so code that walks the sets must address
 * progressRating1 to progressRating5, ratingBar1 to ratingBar5 and txtRatingCount1 to
 * txtRatingCount5 by name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds view references only, with no state beyond what bind found. getRoot returns the same
 * LinearLayout that bind received.
 */
public final class RatingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressRating1;

  @NonNull
  public final ProgressBar progressRating2;

  @NonNull
  public final ProgressBar progressRating3;

  @NonNull
  public final ProgressBar progressRating4;

  @NonNull
  public final ProgressBar progressRating5;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final RatingBar ratingBar5;

  @NonNull
  public final TextView txtRatingCount1;

  @NonNull
  public final TextView txtRatingCount2;

  @NonNull
  public final TextView txtRatingCount3;

  @NonNull
  public final TextView txtRatingCount4;

  @NonNull
  public final TextView txtRatingCount5;

  /**
   * Stores the arguments without checking them, so only bind guarantees that the views come from
   * one inflated tree.
   */
  public RatingViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressRating1,
      @NonNull ProgressBar progressRating2, @NonNull ProgressBar progressRating3,
      @NonNull ProgressBar progressRating4, @NonNull ProgressBar progressRating5,
      @NonNull RatingBar ratingBar1, @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingBar3,
      @NonNull RatingBar ratingBar4, @NonNull RatingBar ratingBar5,
      @NonNull TextView txtRatingCount1, @NonNull TextView txtRatingCount2,
      @NonNull TextView txtRatingCount3, @NonNull TextView txtRatingCount4,
      @NonNull TextView txtRatingCount5) {
    this.rootView = rootView;
    this.progressRating1 = progressRating1;
    this.progressRating2 = progressRating2;
    this.progressRating3 = progressRating3;
    this.progressRating4 = progressRating4;
    this.progressRating5 = progressRating5;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.txtRatingCount1 = txtRatingCount1;
    this.txtRatingCount2 = txtRatingCount2;
    this.txtRatingCount3 = txtRatingCount3;
    this.txtRatingCount4 = txtRatingCount4;
    this.txtRatingCount5 = txtRatingCount5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the view that failed. The
    // lookups go progress bars 1 to 5, then rating bars 1 to 5, then counts 1 to 5. So if both
    // rating_bar_2 and txt_rating_count_1 were absent, the message would name rating_bar_2.
    int id;
    missingId: {
      id = R.id.progress_rating_1;
      // findChildViewById searches only the children of rootView, so an id carried by rootView
      // itself would not be found here.
      ProgressBar progressRating1 = ViewBindings.findChildViewById(rootView, id);
      if (progressRating1 == null) {
        break missingId;
      }

      id = R.id.progress_rating_2;
      ProgressBar progressRating2 = ViewBindings.findChildViewById(rootView, id);
      if (progressRating2 == null) {
        break missingId;
      }

      id = R.id.progress_rating_3;
      ProgressBar progressRating3 = ViewBindings.findChildViewById(rootView, id);
      if (progressRating3 == null) {
        break missingId;
      }

      id = R.id.progress_rating_4;
      ProgressBar progressRating4 = ViewBindings.findChildViewById(rootView, id);
      if (progressRating4 == null) {
        break missingId;
      }

      id = R.id.progress_rating_5;
      ProgressBar progressRating5 = ViewBindings.findChildViewById(rootView, id);
      if (progressRating5 == null) {
        break missingId;
      }

      id = R.id.rating_bar_1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_bar_3;
      RatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.rating_bar_4;
      RatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.rating_bar_5;
      RatingBar ratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar5 == null) {
        break missingId;
      }

      id = R.id.txt_rating_count_1;
      TextView txtRatingCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount1 == null) {
        break missingId;
      }

      id = R.id.txt_rating_count_2;
      TextView txtRatingCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount2 == null) {
        break missingId;
      }

      id = R.id.txt_rating_count_3;
      TextView txtRatingCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount3 == null) {
        break missingId;
      }

      id = R.id.txt_rating_count_4;
      TextView txtRatingCount4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount4 == null) {
        break missingId;
      }

      id = R.id.txt_rating_count_5;
      TextView txtRatingCount5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException after all fifteen lookups succeed.
      return new RatingViewBinding((LinearLayout) rootView, progressRating1, progressRating2,
          progressRating3, progressRating4, progressRating5, ratingBar1, ratingBar2, ratingBar3,
          ratingBar4, ratingBar5, txtRatingCount1, txtRatingCount2, txtRatingCount3, txtRatingCount4,
          txtRatingCount5);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
