/*
 * Wraps the item_topic layout in an immutable holder of its root LinearLayout, two RelativeLayout
 * groups and two TextViews. Both inflate overloads build the tree and then hand the root to bind.
 * bind resolves the four children by id, in a fixed order, and throws on the first one that is
 * absent. bind can also be used on a tree produced some other way.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupCustomItem;

  @NonNull
  public final RelativeLayout groupTopicItem;

  @NonNull
  public final TextView txtCustomAddItem;

  @NonNull
  public final TextView txtItemName;

  public ItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupCustomItem, @NonNull RelativeLayout groupTopicItem,
      @NonNull TextView txtCustomAddItem, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.groupCustomItem = groupCustomItem;
    this.groupTopicItem = groupTopicItem;
    this.txtCustomAddItem = txtCustomAddItem;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent only shapes the layout
    // params, and addView below attaches it, which fails if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any missing child breaks out of this block with id still holding that child's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.group_custom_item;
      RelativeLayout groupCustomItem = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomItem == null) {
        break missingId;
      }

      id = R.id.group_topic_item;
      RelativeLayout groupTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (groupTopicItem == null) {
        break missingId;
      }

      id = R.id.txt_custom_add_item;
      TextView txtCustomAddItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomAddItem == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new ItemTopicBinding((LinearLayout) rootView, groupCustomItem, groupTopicItem,
          txtCustomAddItem, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the resource, such
    // as one ending in group_topic_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
