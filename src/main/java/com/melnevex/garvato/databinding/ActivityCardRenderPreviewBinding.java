/*
 * Holds typed references to the views of the card render preview layout, so screen code can reach
 * them without its own lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind finds each required child by ID, wraps the three
 * included layouts in their own binding classes, and only then calls the constructor. Every field
 * is final and set once, so an instance keeps pointing at the views of the tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityCardRenderPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the root it is given to FrameLayout, so a layout with
   * another root type fails with ClassCastException at that cast.
   */
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final RelativeLayout btnAskTeller;

  @NonNull
  public final RelativeLayout btnOpenAllCard;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This field and the next two hold bindings of included layouts, so their inner views are
   * reached through those objects rather than through this class.
   */
  @NonNull
  public final SpreadByColumnBinding incSpreadByColumn;

  @NonNull
  public final SpreadByRowBinding incSpreadByRow;

  @NonNull
  public final ToolbarTransparentBinding incToolbarMain;

  @NonNull
  public final RelativeLayout layoutSpreadRoot;

  @NonNull
  public final TextView txtOpenAllCard;

  /**
   * Stores the arguments without checks or lookups; bind is the path that makes sure they all come
   * from one inflated tree.
   */
  public ActivityCardRenderPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout backgroundContainer,
      @NonNull RelativeLayout btnAskTeller, @NonNull RelativeLayout btnOpenAllCard,
      @NonNull LinearLayout contentContainer, @NonNull SpreadByColumnBinding incSpreadByColumn,
      @NonNull SpreadByRowBinding incSpreadByRow, @NonNull ToolbarTransparentBinding incToolbarMain,
      @NonNull RelativeLayout layoutSpreadRoot, @NonNull TextView txtOpenAllCard) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backgroundContainer = backgroundContainer;
    this.btnAskTeller = btnAskTeller;
    this.btnOpenAllCard = btnOpenAllCard;
    this.contentContainer = contentContainer;
    this.incSpreadByColumn = incSpreadByColumn;
    this.incSpreadByRow = incSpreadByRow;
    this.incToolbarMain = incToolbarMain;
    this.layoutSpreadRoot = layoutSpreadRoot;
    this.txtOpenAllCard = txtOpenAllCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRenderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRenderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. The add, if wanted, is done by hand below, so the root rather than the parent reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_card_render_preview, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRenderPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it searched
    // for; a complete pass returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.background_container;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.btn_ask_teller;
      RelativeLayout btnAskTeller = ViewBindings.findChildViewById(rootView, id);
      if (btnAskTeller == null) {
        break missingId;
      }

      id = R.id.btn_open_all_card;
      RelativeLayout btnOpenAllCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAllCard == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.inc_spread_by_column;
      View incSpreadByColumn = ViewBindings.findChildViewById(rootView, id);
      if (incSpreadByColumn == null) {
        break missingId;
      }
      SpreadByColumnBinding binding_incSpreadByColumn = SpreadByColumnBinding.bind(incSpreadByColumn);

      id = R.id.inc_spread_by_row;
      View incSpreadByRow = ViewBindings.findChildViewById(rootView, id);
      if (incSpreadByRow == null) {
        break missingId;
      }
      SpreadByRowBinding binding_incSpreadByRow = SpreadByRowBinding.bind(incSpreadByRow);

      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      ToolbarTransparentBinding binding_incToolbarMain = ToolbarTransparentBinding.bind(incToolbarMain);

      id = R.id.layout_spread_root;
      RelativeLayout layoutSpreadRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpreadRoot == null) {
        break missingId;
      }

      id = R.id.txt_open_all_card;
      TextView txtOpenAllCard = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenAllCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; for example, if content_container were absent,
      // the break there leaves id at R.id.content_container and the later lookups never run.
      return new ActivityCardRenderPreviewBinding((FrameLayout) rootView, actionContainer,
          backgroundContainer, btnAskTeller, btnOpenAllCard, contentContainer,
          binding_incSpreadByColumn, binding_incSpreadByRow, binding_incToolbarMain,
          layoutSpreadRoot, txtOpenAllCard);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
