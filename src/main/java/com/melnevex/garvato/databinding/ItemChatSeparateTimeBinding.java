/*
 * Binds the item_chat_separate_time layout, a RelativeLayout root with one required TextView.
 * inflate creates the view and passes it to bind, which either returns the binding or throws,
 * naming the missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatSeparateTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtDateSeparate;

  public ItemChatSeparateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtDateSeparate) {
    this.rootView = rootView;
    this.txtDateSeparate = txtDateSeparate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSeparateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSeparateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root parent-matching
    // layout params. The addView below attaches it only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_separate_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSeparateTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_date_separate;
      TextView txtDateSeparate = ViewBindings.findChildViewById(rootView, id);
      if (txtDateSeparate == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemChatSeparateTimeBinding((RelativeLayout) rootView, txtDateSeparate);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
