/*
 * Binds the feed_daily_horo_view layout, a LinearLayout root around one required
 * DailyHoroscopeView. inflate creates the tree, attaching it to parent only on request, and bind
 * resolves the child and builds the binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.DailyHoroscopeView;

public final class FeedDailyHoroViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DailyHoroscopeView dailyHoroscopeView;

  public FeedDailyHoroViewBinding(@NonNull LinearLayout rootView,
      @NonNull DailyHoroscopeView dailyHoroscopeView) {
    this.rootView = rootView;
    this.dailyHoroscopeView = dailyHoroscopeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDailyHoroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDailyHoroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feed_daily_horo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDailyHoroViewBinding bind(@NonNull View rootView) {
    // With just one child, a failed lookup goes straight to the exception, whose message ends with
    // the full resource name of daily_horoscope_view.
    DailyHoroscopeView dailyHoroscopeView = ViewBindings.findChildViewById(rootView,
        R.id.daily_horoscope_view);
    if (dailyHoroscopeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.daily_horoscope_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
    // thrown after the child was found.
    return new FeedDailyHoroViewBinding((LinearLayout) rootView, dailyHoroscopeView);
  }
}
