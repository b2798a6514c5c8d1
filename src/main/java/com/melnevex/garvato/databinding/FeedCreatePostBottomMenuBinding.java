/*
 * Binds the feed_create_post_bottom_menu layout, a LinearLayoutCompat root holding seven children
 * whose IDs start with btn_ plus a select_menu_layout, all of them LinearLayoutCompat. inflate
 * builds the tree and passes its root to bind. bind resolves the children one by one, reuses the
 * root itself as postBottomMenuLayout and constructs the binding. In a binding from bind, rootView
 * and postBottomMenuLayout are the same object, so getRoot and that field give the same view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedCreatePostBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddArticle;

  @NonNull
  public final LinearLayoutCompat btnAddLive;

  @NonNull
  public final LinearLayoutCompat btnAddMedia;

  @NonNull
  public final LinearLayoutCompat btnAddQuiz;

  @NonNull
  public final LinearLayoutCompat btnAddService;

  @NonNull
  public final LinearLayoutCompat btnCollapse;

  @NonNull
  public final LinearLayoutCompat btnPost;

  @NonNull
  public final LinearLayoutCompat postBottomMenuLayout;

  @NonNull
  public final LinearLayoutCompat selectMenuLayout;

  /**
   * Takes the root and postBottomMenuLayout as separate parameters but does not check them; bind
   * passes the same view for both.
   */
  public FeedCreatePostBottomMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddArticle, @NonNull LinearLayoutCompat btnAddLive,
      @NonNull LinearLayoutCompat btnAddMedia, @NonNull LinearLayoutCompat btnAddQuiz,
      @NonNull LinearLayoutCompat btnAddService, @NonNull LinearLayoutCompat btnCollapse,
      @NonNull LinearLayoutCompat btnPost, @NonNull LinearLayoutCompat postBottomMenuLayout,
      @NonNull LinearLayoutCompat selectMenuLayout) {
    this.rootView = rootView;
    this.btnAddArticle = btnAddArticle;
    this.btnAddLive = btnAddLive;
    this.btnAddMedia = btnAddMedia;
    this.btnAddQuiz = btnAddQuiz;
    this.btnAddService = btnAddService;
    this.btnCollapse = btnCollapse;
    this.btnPost = btnPost;
    this.postBottomMenuLayout = postBottomMenuLayout;
    this.selectMenuLayout = selectMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCreatePostBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCreatePostBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_create_post_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCreatePostBottomMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if btn_add_article
    // through btn_add_quiz exist but btn_add_service does not, id is R.id.btn_add_service when
    // control falls to the exception below.
    missingId: {
      id = R.id.btn_add_article;
      LinearLayoutCompat btnAddArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddArticle == null) {
        break missingId;
      }

      id = R.id.btn_add_live;
      LinearLayoutCompat btnAddLive = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLive == null) {
        break missingId;
      }

      id = R.id.btn_add_media;
      LinearLayoutCompat btnAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedia == null) {
        break missingId;
      }

      id = R.id.btn_add_quiz;
      LinearLayoutCompat btnAddQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuiz == null) {
        break missingId;
      }

      id = R.id.btn_add_service;
      LinearLayoutCompat btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btn_collapse;
      LinearLayoutCompat btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btn_post;
      LinearLayoutCompat btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      // There is no lookup for this one, since it is the root. The cast sits between lookups, so a
      // wrong root type raises ClassCastException only when all seven btn_ children were found,
      // and before select_menu_layout is checked.
      LinearLayoutCompat postBottomMenuLayout = (LinearLayoutCompat) rootView;

      id = R.id.select_menu_layout;
      LinearLayoutCompat selectMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMenuLayout == null) {
        break missingId;
      }

      // The root appears twice, first as rootView and again as postBottomMenuLayout.
      return new FeedCreatePostBottomMenuBinding(postBottomMenuLayout, btnAddArticle,
          btnAddLive, btnAddMedia, btnAddQuiz, btnAddService, btnCollapse, btnPost,
          postBottomMenuLayout, selectMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
