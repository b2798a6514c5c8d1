/*
 * Holds typed references to the video-call settings screen: an enable switch, a minimum-price text
 * view and the included toolbar, which is wrapped in its own ToolbarMainBinding. Instances come
 * from inflate, which builds activity_videocall_setting and hands the root to bind, or from bind
 * on an existing root. bind returns only once every id resolves; otherwise it throws with the
 * missing id's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityVideocallSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchEnableCall;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtPriceMinimum;

  public ActivityVideocallSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchEnableCall, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtPriceMinimum) {
    this.rootView = rootView;
    this.switchEnableCall = switchEnableCall;
    this.toolbarView = toolbarView;
    this.txtPriceMinimum = txtPriceMinimum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideocallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root that bind casts, not parent.
    View root = inflater.inflate(R.layout.activity_videocall_setting, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocallSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.switch_enable_call;
      SwitchCompat switchEnableCall = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableCall == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // toolbar_view is looked up as a plain View because it is the root of an included layout.
      // ToolbarMainBinding.bind then resolves that layout's own ids and may throw for one of them
      // before txt_price_minimum is checked.
      View viewtoolbarView = ViewBindings.findChildViewById(rootView, id);
      if (viewtoolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding toolbarView = ToolbarMainBinding.bind(viewtoolbarView);

      id = R.id.txt_price_minimum;
      TextView txtPriceMinimum = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMinimum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ActivityVideocallSettingBinding((LinearLayout) rootView, switchEnableCall,
          toolbarView, txtPriceMinimum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
