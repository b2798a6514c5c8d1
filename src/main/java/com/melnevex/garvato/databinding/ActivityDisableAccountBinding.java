/*
 * Holds typed references to thirteen views below the root of the activity_disable_account layout,
 * whose root must be a LinearLayout. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind on a view they already have. The constructor
 * only stores what bind looked up. bind stops with a NullPointerException naming the first absent
 * id, so an instance returned by bind has no null fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDisableAccountBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteAccount;

  @NonNull
  public final AppCompatTextView btnDisableAccount;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation changes to
   * the views it references by id.
   */
  @NonNull
  public final Group groupProviderVacation;

  @NonNull
  public final ImageView imgExclamationIcon;

  @NonNull
  public final ImageView imgEyeCrossedIcon;

  @NonNull
  public final ImageView imgUmbrellaIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDeleteAccountRefundWarning;

  @NonNull
  public final TextView txtDeleteAccountWarning;

  @NonNull
  public final TextView txtDisableAccountRefundWarning;

  @NonNull
  public final TextView txtDisableAccountWarning;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final TextView txtVacationWarning;

  public ActivityDisableAccountBinding(LinearLayout rootView,
      AppCompatTextView btnDeleteAccount, AppCompatTextView btnDisableAccount,
      Group groupProviderVacation, ImageView imgExclamationIcon,
      ImageView imgEyeCrossedIcon, ImageView imgUmbrellaIcon,
      Toolbar toolbar, TextView txtDeleteAccountRefundWarning,
      TextView txtDeleteAccountWarning, TextView txtDisableAccountRefundWarning,
      TextView txtDisableAccountWarning, AppCompatTextView txtTitleToolbar,
      TextView txtVacationWarning) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnDisableAccount = btnDisableAccount;
    this.groupProviderVacation = groupProviderVacation;
    this.imgExclamationIcon = imgExclamationIcon;
    this.imgEyeCrossedIcon = imgEyeCrossedIcon;
    this.imgUmbrellaIcon = imgUmbrellaIcon;
    this.toolbar = toolbar;
    this.txtDeleteAccountRefundWarning = txtDeleteAccountRefundWarning;
    this.txtDeleteAccountWarning = txtDeleteAccountWarning;
    this.txtDisableAccountRefundWarning = txtDisableAccountRefundWarning;
    this.txtDisableAccountWarning = txtDisableAccountWarning;
    this.txtTitleToolbar = txtTitleToolbar;
    this.txtVacationWarning = txtVacationWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisableAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisableAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Passing
    // parent still lets the root's layout params be built for that parent. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_disable_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisableAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step stores its id in id before searching. The return at the end of the block is
    // reached only when all thirteen lookups return a view. The order of the steps decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.btn_delete_account;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view message.
      AppCompatTextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_disable_account;
      AppCompatTextView btnDisableAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableAccount == null) {
        break missingId;
      }

      id = R.id.group_provider_vacation;
      Group groupProviderVacation = ViewBindings.findChildViewById(rootView, id);
      if (groupProviderVacation == null) {
        break missingId;
      }

      id = R.id.img_exclamation_icon;
      ImageView imgExclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExclamationIcon == null) {
        break missingId;
      }

      id = R.id.img_eye_crossed_icon;
      ImageView imgEyeCrossedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeCrossedIcon == null) {
        break missingId;
      }

      id = R.id.img_umbrella_icon;
      ImageView imgUmbrellaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUmbrellaIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_delete_account_refund_warning;
      TextView txtDeleteAccountRefundWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccountRefundWarning == null) {
        break missingId;
      }

      id = R.id.txt_delete_account_warning;
      TextView txtDeleteAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccountWarning == null) {
        break missingId;
      }

      id = R.id.txt_disable_account_refund_warning;
      TextView txtDisableAccountRefundWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDisableAccountRefundWarning == null) {
        break missingId;
      }

      id = R.id.txt_disable_account_warning;
      TextView txtDisableAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDisableAccountWarning == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_vacation_warning;
      TextView txtVacationWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtVacationWarning == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityDisableAccountBinding((LinearLayout) rootView, btnDeleteAccount,
          btnDisableAccount, groupProviderVacation, imgExclamationIcon, imgEyeCrossedIcon,
          imgUmbrellaIcon, toolbar, txtDeleteAccountRefundWarning, txtDeleteAccountWarning,
          txtDisableAccountRefundWarning, txtDisableAccountWarning, txtTitleToolbar,
          txtVacationWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing toolbar gives a message ending in id/toolbar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
