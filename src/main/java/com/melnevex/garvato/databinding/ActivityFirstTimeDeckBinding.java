/*
 * Binds the activity_first_time_deck layout: three numbered sets, each a LinearLayout group, an
 * ImageView and a TextView, plus an included main toolbar. inflate creates the tree from the
 * layout resource and passes its root to bind. bind resolves all ten children by id, wraps the
 * toolbar include in a ToolbarMainBinding, and builds the binding with the root cast to
 * LinearLayout. Any missing child ends the lookups and throws a NullPointerException naming its
 * id.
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

public final class ActivityFirstTimeDeckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 form three parallel sets. Each set has a group, an image and a
   * name view, found by matching numbered ids.
   */
  @NonNull
  public final LinearLayout groupDefaultDeck1;

  @NonNull
  public final LinearLayout groupDefaultDeck2;

  @NonNull
  public final LinearLayout groupDefaultDeck3;

  @NonNull
  public final ImageView imgDeck1;

  @NonNull
  public final ImageView imgDeck2;

  @NonNull
  public final ImageView imgDeck3;

  /**
   * Nested binding for the inc_toolbar_main include, not the included root View itself.
   */
  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final TextView txtNameDeck1;

  @NonNull
  public final TextView txtNameDeck2;

  @NonNull
  public final TextView txtNameDeck3;

  /**
   * Only stores its arguments, without checking them. bind is what ensures each one was found.
   */
  public ActivityFirstTimeDeckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupDefaultDeck1, @NonNull LinearLayout groupDefaultDeck2,
      @NonNull LinearLayout groupDefaultDeck3, @NonNull ImageView imgDeck1,
      @NonNull ImageView imgDeck2, @NonNull ImageView imgDeck3,
      @NonNull ToolbarMainBinding incToolbarMain, @NonNull TextView txtNameDeck1,
      @NonNull TextView txtNameDeck2, @NonNull TextView txtNameDeck3) {
    this.rootView = rootView;
    this.groupDefaultDeck1 = groupDefaultDeck1;
    this.groupDefaultDeck2 = groupDefaultDeck2;
    this.groupDefaultDeck3 = groupDefaultDeck3;
    this.imgDeck1 = imgDeck1;
    this.imgDeck2 = imgDeck2;
    this.imgDeck3 = imgDeck3;
    this.incToolbarMain = incToolbarMain;
    this.txtNameDeck1 = txtNameDeck1;
    this.txtNameDeck2 = txtNameDeck2;
    this.txtNameDeck3 = txtNameDeck3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the root is attached by
    // addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_first_time_deck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeDeckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set,
    // with no separate flag. Ids are tried alphabetically: groups, then images, then the include,
    // then names.
    missingId: {
      id = R.id.group_default_deck_1;
      LinearLayout groupDefaultDeck1 = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultDeck1 == null) {
        break missingId;
      }

      id = R.id.group_default_deck_2;
      LinearLayout groupDefaultDeck2 = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultDeck2 == null) {
        break missingId;
      }

      id = R.id.group_default_deck_3;
      LinearLayout groupDefaultDeck3 = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultDeck3 == null) {
        break missingId;
      }

      id = R.id.img_deck_1;
      ImageView imgDeck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeck1 == null) {
        break missingId;
      }

      id = R.id.img_deck_2;
      ImageView imgDeck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeck2 == null) {
        break missingId;
      }

      id = R.id.img_deck_3;
      ImageView imgDeck3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeck3 == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // Converted right after its null check, so the include is wrapped before the name lookups
      // run.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      id = R.id.txt_name_deck_1;
      TextView txtNameDeck1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDeck1 == null) {
        break missingId;
      }

      id = R.id.txt_name_deck_2;
      TextView txtNameDeck2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDeck2 == null) {
        break missingId;
      }

      id = R.id.txt_name_deck_3;
      TextView txtNameDeck3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDeck3 == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityFirstTimeDeckBinding((LinearLayout) rootView, groupDefaultDeck1,
          groupDefaultDeck2, groupDefaultDeck3, imgDeck1, imgDeck2, imgDeck3, binding_incToolbarMain,
          txtNameDeck1, txtNameDeck2, txtNameDeck3);
    }
    // With all deck groups and images present but inc_toolbar_main absent, id here is
    // R.id.inc_toolbar_main and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
