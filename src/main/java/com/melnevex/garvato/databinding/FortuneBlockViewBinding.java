/*
 * Binds the fortune_block_view layout, whose root is a FrameLayout holding an inner LinearLayout
 * with ID root_view, a title, a see-more group with text and icon, and a RecyclerView. inflate
 * creates the views and hands the root to bind, which finds each child by ID and builds the
 * instance, or throws a NullPointerException naming the first ID not found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FortuneBlockViewBinding implements ViewBinding {
  /**
   * The outer FrameLayout; getRoot returns this, not the rootView field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout groupViewMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner LinearLayout found by the root_view ID below root; it is not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtBlockTitle;

  @NonNull
  public final TextView txtSeeMore;

  public FortuneBlockViewBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout groupViewMore, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView txtBlockTitle, @NonNull TextView txtSeeMore) {
    this.root = root;
    this.groupViewMore = groupViewMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txtBlockTitle = txtBlockTitle;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FortuneBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it;
    // attaching is done by addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fortune_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneBlockViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_view_more;
      LinearLayout groupViewMore = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMore == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ so it does not clash with the rootView parameter; the lookup searches
      // under the outer root, so it finds the inner LinearLayout.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txt_block_title;
      TextView txtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockTitle == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // The outer root must be a FrameLayout for this cast, and rootView_ fills the rootView
      // field.
      return new FortuneBlockViewBinding((FrameLayout) rootView, groupViewMore, imgMore,
          recyclerView, rootView_, txtBlockTitle, txtSeeMore);
    }
    // id holds the ID of the lookup that failed, e.g. R.id.recycler_view when the group and icon
    // were found but not the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
