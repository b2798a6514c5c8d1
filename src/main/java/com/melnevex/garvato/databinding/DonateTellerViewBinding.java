/*
 * Abstract data binding for the donate teller layout. It holds the root LinearLayout, three
 * TextViews and the binding of an included donate button, and it supplies static factories for
 * creating it. Every inflate overload ends in inflateInternal with R.layout.donate_teller_view,
 * and every bind overload passes that same layout id. The concrete subclass built for that layout
 * is what fills these final fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class DonateTellerViewBinding extends ViewDataBinding {
  @NonNull
  public final DonateButtonViewBinding donateButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView txtDonateCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, which reserves
   * local field 0 for the included donate button.
   */
  public DonateTellerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DonateButtonViewBinding donateButton, LinearLayout rootLayout, TextView textView61,
      TextView txtDonateCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateButton = donateButton;
    this.rootLayout = rootLayout;
    this.textView61 = textView61;
    this.txtDonateCount = txtDonateCount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DonateTellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and receives no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonateTellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonateTellerViewBinding>inflateInternal(inflater, R.layout.donate_teller_view, null, false, component);
  }

  @NonNull
  public static DonateTellerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonateTellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonateTellerViewBinding>inflateInternal(inflater, R.layout.donate_teller_view, root, attachToRoot, component);
  }

  public static DonateTellerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonateTellerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from donate_teller_view, because that layout
    // id selects which binding class is created.
    return (DonateTellerViewBinding)bind(component, view, R.layout.donate_teller_view);
  }
}
