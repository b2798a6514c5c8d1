/*
 * View binding for the drawer navigation layout. inflate creates the view tree, and bind looks up
 * twelve required children by id and returns an object that exposes them as final fields. bind
 * checks each id in turn inside a labelled block. The first lookup that returns null breaks out of
 * the block, and an exception names that id's resource, so a layout missing any of these views
 * fails at once instead of producing null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DrawerNavLayoutBinding implements ViewBinding {
  /**
   * The root is kept separately from the looked-up children; it is the view passed to bind and the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout rootFooterMenu;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View topInsetBackground;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtAllRightReserved;

  @NonNull
  public final TextView txtJoinProvider;

  @NonNull
  public final TextView txtVersion;

  public DrawerNavLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawerRecyclerView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout rootFooterMenu,
      @NonNull TextView textView8, @NonNull View topInsetBackground, @NonNull TextView txtAgreement,
      @NonNull TextView txtAllRightReserved, @NonNull TextView txtJoinProvider,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.drawerRecyclerView = drawerRecyclerView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.rootFooterMenu = rootFooterMenu;
    this.textView8 = textView8;
    this.topInsetBackground = topInsetBackground;
    this.txtAgreement = txtAgreement;
    this.txtAllRightReserved = txtAllRightReserved;
    this.txtJoinProvider = txtJoinProvider;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.drawer_nav_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.drawer_recycler_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these
      // views need not be direct children.
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.root_footer_menu;
      ConstraintLayout rootFooterMenu = ViewBindings.findChildViewById(rootView, id);
      if (rootFooterMenu == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.top_inset_background;
      View topInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (topInsetBackground == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txt_all_right_reserved;
      TextView txtAllRightReserved = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRightReserved == null) {
        break missingId;
      }

      id = R.id.txt_join_provider;
      TextView txtJoinProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinProvider == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DrawerNavLayoutBinding((ConstraintLayout) rootView, drawerRecyclerView, imageView6,
          imageView7, linearLayout10, linearLayout9, rootFooterMenu, textView8, topInsetBackground,
          txtAgreement, txtAllRightReserved, txtJoinProvider, txtVersion);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
