/*
 * Binds search_result_section_view, whose FrameLayout root is stored twice: in root, which getRoot
 * returns, and in rootView. bind looks up five children by id in this order: group_view_more,
 * imageView37, recycler_view, txt_see_more, txt_title. It throws a NullPointerException naming the
 * first one absent, and both inflate overloads route through it.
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

public final class SearchResultSectionViewBinding implements ViewBinding {
  /**
   * This is the field getRoot returns. The field named rootView below holds the same FrameLayout,
   * passed in as rootView2.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout groupViewMore;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * The first parameter, rootView, is stored in field root, and rootView2 is stored in field
   * rootView. bind passes one object for both, so they only differ if a caller builds the binding
   * directly with two different views.
   */
  public SearchResultSectionViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupViewMore, @NonNull ImageView imageView37,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView2,
      @NonNull TextView txtSeeMore, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.groupViewMore = groupViewMore;
    this.imageView37 = imageView37;
    this.recyclerView = recyclerView;
    this.rootView = rootView2;
    this.txtSeeMore = txtSeeMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the FrameLayout itself. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_result_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the failing id for the
    // exception message.
    missingId: {
      id = R.id.group_view_more;
      LinearLayout groupViewMore = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMore == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found like any other child; bind sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same object as rootView, cast before the last two lookups, so a root that is not a
      // FrameLayout throws ClassCastException before txt_see_more and txt_title are checked.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root goes in twice, once cast inline and once as rootView2, filling root and rootView
      // with one object.
      return new SearchResultSectionViewBinding((FrameLayout) rootView, groupViewMore, imageView37,
          recyclerView, rootView2, txtSeeMore, txtTitle);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
