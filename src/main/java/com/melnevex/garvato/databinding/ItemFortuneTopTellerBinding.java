/*
 * Provides the item_fortune_top_teller view holder. inflate creates the layout and defers to bind,
 * which finds a RelativeLayout group, a profile ImageView and four TextViews by ID under a
 * LinearLayout root. Only when all six lookups succeed is the holder built; otherwise bind throws,
 * naming the missing ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemFortuneTopTellerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout groupTellerItem;

  @NonNull
  public final ImageView imgTellerProfile;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final TextView txtTellerPosition;

  @NonNull
  public final TextView txtTellerSignature;

  @NonNull
  public final TextView txtTellerSkill;

  public ItemFortuneTopTellerBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout groupTellerItem, @NonNull ImageView imgTellerProfile,
      @NonNull TextView txtTellerName, @NonNull TextView txtTellerPosition,
      @NonNull TextView txtTellerSignature, @NonNull TextView txtTellerSkill) {
    this.root = root;
    this.groupTellerItem = groupTellerItem;
    this.imgTellerProfile = imgTellerProfile;
    this.txtTellerName = txtTellerName;
    this.txtTellerPosition = txtTellerPosition;
    this.txtTellerSignature = txtTellerSignature;
    this.txtTellerSkill = txtTellerSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFortuneTopTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned unattached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneTopTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while false keeps the inflater
    // from adding it; the addView below must then see a non-null parent.
    View root = inflater.inflate(R.layout.item_fortune_top_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneTopTellerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run from group_teller_item to txt_teller_skill; the first null leaves the block with
    // its ID still in id.
    missingId: {
      id = R.id.group_teller_item;
      RelativeLayout groupTellerItem = ViewBindings.findChildViewById(rootView, id);
      if (groupTellerItem == null) {
        break missingId;
      }

      id = R.id.img_teller_profile;
      // The result is cast to ImageView on assignment, so a view of another class under
      // img_teller_profile throws ClassCastException instead of breaking out.
      ImageView imgTellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerProfile == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.txt_teller_position;
      TextView txtTellerPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerPosition == null) {
        break missingId;
      }

      id = R.id.txt_teller_signature;
      TextView txtTellerSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerSignature == null) {
        break missingId;
      }

      id = R.id.txt_teller_skill;
      TextView txtTellerSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerSkill == null) {
        break missingId;
      }

      // Unlike the children, the root is cast here rather than found, because the search covers
      // descendants only; a root that is not a LinearLayout throws ClassCastException.
      return new ItemFortuneTopTellerBinding((LinearLayout) rootView, groupTellerItem,
          imgTellerProfile, txtTellerName, txtTellerPosition, txtTellerSignature, txtTellerSkill);
    }
    // For example, a missing txt_teller_position leaves id as R.id.txt_teller_position, reported
    // as package:id/txt_teller_position, after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
