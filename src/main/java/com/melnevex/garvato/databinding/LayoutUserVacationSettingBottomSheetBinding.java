/*
 * Gives typed access to the three option rows of the vacation setting bottom sheet. inflate always
 * inflates detached, adds the root to the parent only on request, then hands it to bind. bind
 * looks up each required row by id in a fixed order and throws on the first one not found. The
 * root also serves as vacationSettingLayout, so that field and rootView point to the same object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutUserVacationSettingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnInactive;

  @NonNull
  public final LinearLayoutCompat btnReadyToServe;

  @NonNull
  public final LinearLayoutCompat btnVacationNow;

  @NonNull
  public final LinearLayoutCompat vacationSettingLayout;

  public LayoutUserVacationSettingBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnInactive, @NonNull LinearLayoutCompat btnReadyToServe,
      @NonNull LinearLayoutCompat btnVacationNow,
      @NonNull LinearLayoutCompat vacationSettingLayout) {
    this.rootView = rootView;
    this.btnInactive = btnInactive;
    this.btnReadyToServe = btnReadyToServe;
    this.btnVacationNow = btnVacationNow;
    this.vacationSettingLayout = vacationSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserVacationSettingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve layout parameters against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserVacationSettingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned view the layout root rather than
    // the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_user_vacation_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserVacationSettingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the message below names exactly that view.
    missingId: {
      id = R.id.btn_inactive;
      LinearLayoutCompat btnInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnInactive == null) {
        break missingId;
      }

      id = R.id.btn_ready_to_serve;
      LinearLayoutCompat btnReadyToServe = ViewBindings.findChildViewById(rootView, id);
      if (btnReadyToServe == null) {
        break missingId;
      }

      id = R.id.btn_vacation_now;
      LinearLayoutCompat btnVacationNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVacationNow == null) {
        break missingId;
      }

      // No lookup is made: the root itself is used, and a root that is not a LinearLayoutCompat
      // fails this cast with ClassCastException.
      LinearLayoutCompat vacationSettingLayout = (LinearLayoutCompat) rootView;

      return new LayoutUserVacationSettingBottomSheetBinding((LinearLayoutCompat) rootView,
          btnInactive, btnReadyToServe, btnVacationNow, vacationSettingLayout);
    }
    // getResourceName gives a package-qualified name, e.g.
    // com.melnevex.garvato:id/btn_ready_to_serve when btn_inactive was found but that second
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
