/*
 * Binds the views of the feed_personal_info_view layout into typed fields, all under a
 * LinearLayout root. These are a title, a personal-info text, a text for when there is none, an
 * edit text, and a "more" group with its icon. inflate builds the tree from the layout and passes
 * its root to bind, which finds the six required children in a fixed order. A missing child stops
 * the search and raises a NullPointerException naming it, so a returned binding never holds a null
 * view.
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

public final class FeedPersonalInfoViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMyLittleStoryTitle;

  @NonNull
  public final TextView txtNoPersonalInfo;

  @NonNull
  public final TextView txtPersonalInfo;

  /**
   * Stores the views as given; only bind checks that each one exists.
   */
  public FeedPersonalInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgMore, @NonNull TextView txtEdit,
      @NonNull TextView txtMyLittleStoryTitle, @NonNull TextView txtNoPersonalInfo,
      @NonNull TextView txtPersonalInfo) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.txtEdit = txtEdit;
    this.txtMyLittleStoryTitle = txtMyLittleStoryTitle;
    this.txtNoPersonalInfo = txtNoPersonalInfo;
    this.txtPersonalInfo = txtPersonalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_personal_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPersonalInfoViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      // id is set before each of the six lookups. If, say, txt_edit is absent after group_more and
      // img_more were found, the thrown message names txt_edit.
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

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_my_little_story_title;
      TextView txtMyLittleStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyLittleStoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_personal_info;
      TextView txtNoPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPersonalInfo == null) {
        break missingId;
      }

      id = R.id.txt_personal_info;
      TextView txtPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child is found; a root of another class
      // throws ClassCastException here.
      return new FeedPersonalInfoViewBinding((LinearLayout) rootView, groupMore, imgMore, txtEdit,
          txtMyLittleStoryTitle, txtNoPersonalInfo, txtPersonalInfo);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
