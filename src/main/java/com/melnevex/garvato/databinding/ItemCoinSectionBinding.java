/*
 * Binds the item_coin_section layout, a LinearLayout root that also serves as the section group,
 * plus a title TextView. inflate creates the view and passes it to bind, which needs only the
 * title lookup to succeed.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemCoinSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout groupSection;

  @NonNull
  public final TextView txtTitleSection;

  public ItemCoinSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSection, @NonNull TextView txtTitleSection) {
    this.rootView = rootView;
    this.groupSection = groupSection;
    this.txtTitleSection = txtTitleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The group cast runs before any id lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing id can be reported.
    missingId: {
      // The root view itself is the section group.
      LinearLayout groupSection = (LinearLayout) rootView;

      // Only the title is searched for, so the message can only ever name txt_title_section.
      id = R.id.txt_title_section;
      TextView txtTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSection == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same instance, which is stored
      // in two fields.
      return new ItemCoinSectionBinding((LinearLayout) rootView, groupSection, txtTitleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
