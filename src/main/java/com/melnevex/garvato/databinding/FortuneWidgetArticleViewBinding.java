/*
 * Binds the fortune_widget_article_view layout: a LinearLayout root with a title, a view-more
 * group with text and icon, a RecyclerView and a txtNoArticle text view. inflate builds the views
 * and passes the root to bind, which finds the six children by ID in a fixed order and returns
 * them in one holder of final fields. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FortuneWidgetArticleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBlockTitle;

  @NonNull
  public final TextView txtNoArticle;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Takes views already found and does no lookup or null check; bind is what checks each view
   * first.
   */
  public FortuneWidgetArticleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBlockTitle,
      @NonNull TextView txtNoArticle, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtBlockTitle = txtBlockTitle;
    this.txtNoArticle = txtNoArticle;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortuneWidgetArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneWidgetArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params here; attachToRoot is false so that this
    // method adds the root itself, and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fortune_widget_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneWidgetArticleViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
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

      id = R.id.txt_block_title;
      TextView txtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockTitle == null) {
        break missingId;
      }

      // Checked after the title, so when both the title and txt_no_article are absent, the message
      // names the title's ID.
      id = R.id.txt_no_article;
      TextView txtNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoArticle == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new FortuneWidgetArticleViewBinding((LinearLayout) rootView, groupMore, imgMore,
          recyclerView, txtBlockTitle, txtNoArticle, txtViewMore);
    }
    // Reached only by a break, so id is the failed lookup's ID; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
