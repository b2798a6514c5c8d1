/*
 * Binds the feed_personal_skill_view layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by ID and hands them, with the root
 * cast to LinearLayout, to the constructor. The resulting object only holds final references, so
 * callers reach the views through its fields and getRoot. If the layout lacks any required ID,
 * bind throws before any binding object exists.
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

public final class FeedPersonalSkillViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtNoSkillInfo;

  /**
   * The parameter order differs from the field order: imgMore comes first and rootView second.
   * bind passes the cast root in the second position, so any direct caller must match positions
   * exactly.
   */
  public FeedPersonalSkillViewBinding(@NonNull ImageView imgMore,
      @NonNull LinearLayout rootView, @NonNull LinearLayout groupMore,
      @NonNull TextView txtEdit, @NonNull TextView txtNoSkillInfo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtEdit = txtEdit;
    this.txtNoSkillInfo = txtNoSkillInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPersonalSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPersonalSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done by hand below, but a non-null
    // parent is still used to build the root's layout params. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_personal_skill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPersonalSkillViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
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

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_no_skill_info;
      TextView txtNoSkillInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSkillInfo == null) {
        break missingId;
      }

      // The root itself is the rootView field. If the layout's root is not a LinearLayout, this
      // cast throws ClassCastException.
      return new FeedPersonalSkillViewBinding(imgMore, (LinearLayout) rootView, groupMore,
          txtEdit, txtNoSkillInfo, recyclerView);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    // For example, if txt_edit is absent, its resource name is reported and txt_no_skill_info is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
