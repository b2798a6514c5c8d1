/*
 * Binds the item_drawer_menu layout. The layout has a LinearLayout root and eight required
 * children: a ConstraintLayout with an image and a text, a RelativeLayout, two further
 * AppCompatImageViews, a text view and a separator. Callers inflate through either inflate
 * overload, which hands the new root to bind, or call bind on an existing view. bind checks the
 * ids one by one in a fixed order and stops at the first missing one, so an instance always has
 * every field filled.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemDrawerMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from an unchecked cast in bind, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLoginLayout;

  @NonNull
  public final AppCompatImageView drawerLoginMenuImageView;

  @NonNull
  public final AppCompatTextView drawerLoginMenuTextView;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgMenuIcon;

  @NonNull
  public final RelativeLayout rootNormalMenu;

  /**
   * Declared as plain View, so any view type carrying separate_view is accepted. For the other
   * fields, a view of an incompatible type under the right id fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final View separateView;

  @NonNull
  public final AppCompatTextView txtMenuName;

  public ItemDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout drawerLoginLayout,
      @NonNull AppCompatImageView drawerLoginMenuImageView,
      @NonNull AppCompatTextView drawerLoginMenuTextView, @NonNull AppCompatImageView imgFlag,
      @NonNull AppCompatImageView imgMenuIcon, @NonNull RelativeLayout rootNormalMenu,
      @NonNull View separateView, @NonNull AppCompatTextView txtMenuName) {
    this.rootView = rootView;
    this.drawerLoginLayout = drawerLoginLayout;
    this.drawerLoginMenuImageView = drawerLoginMenuImageView;
    this.drawerLoginMenuTextView = drawerLoginMenuTextView;
    this.imgFlag = imgFlag;
    this.imgMenuIcon = imgMenuIcon;
    this.rootNormalMenu = rootNormalMenu;
    this.separateView = separateView;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately so
    // the returned View is the layout's own root, which bind requires. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, its id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // drawer_login_layout and img_flag are absent, only drawer_login_layout appears in the
      // message.
      id = R.id.drawer_login_layout;
      ConstraintLayout drawerLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginLayout == null) {
        break missingId;
      }

      id = R.id.drawer_login_menu_image_view;
      AppCompatImageView drawerLoginMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginMenuImageView == null) {
        break missingId;
      }

      id = R.id.drawer_login_menu_text_view;
      AppCompatTextView drawerLoginMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginMenuTextView == null) {
        break missingId;
      }

      id = R.id.img_flag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_menu_icon;
      AppCompatImageView imgMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.root_normal_menu;
      RelativeLayout rootNormalMenu = ViewBindings.findChildViewById(rootView, id);
      if (rootNormalMenu == null) {
        break missingId;
      }

      id = R.id.separate_view;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.txt_menu_name;
      AppCompatTextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // Arguments are positional. imgFlag and imgMenuIcon share a type, as do the two
      // AppCompatTextViews, so swapping them would still compile but bind the wrong views.
      return new ItemDrawerMenuBinding((LinearLayout) rootView, drawerLoginLayout,
          drawerLoginMenuImageView, drawerLoginMenuTextView, imgFlag, imgMenuIcon, rootNormalMenu,
          separateView, txtMenuName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
