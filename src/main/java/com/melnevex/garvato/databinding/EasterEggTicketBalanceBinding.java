/*
 * Holds typed references to the easter_egg_ticket_balance layout's LinearLayout root and two
 * TextViews. inflate builds the tree and optionally attaches it to a parent. bind then resolves
 * both ids in order and constructs the binding, or throws with the name of the first id it could
 * not find.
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

public final class EasterEggTicketBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTicketBalance;

  @NonNull
  public final TextView txtTicketTime;

  public EasterEggTicketBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTicketBalance, @NonNull TextView txtTicketTime) {
    this.rootView = rootView;
    this.txtTicketBalance = txtTicketBalance;
    this.txtTicketTime = txtTicketTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggTicketBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggTicketBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.easter_egg_ticket_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggTicketBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_ticket_balance;
      TextView txtTicketBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketBalance == null) {
        break missingId;
      }

      id = R.id.txt_ticket_time;
      TextView txtTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketTime == null) {
        break missingId;
      }

      return new EasterEggTicketBalanceBinding((LinearLayout) rootView, txtTicketBalance,
          txtTicketTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. If txt_ticket_balance exists but
    // txt_ticket_time does not, the message ends with the latter's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
