/*
 * Wraps a LinearLayoutCompat root that has no children referenced by id, so the holder carries
 * only the root. bind checks rootView for null and casts it, and inflate loads the layout and
 * hands it to bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

/**
 * A view binding for the layout_referral_rewards_header.xml layout file.
 *
 */
public final class LayoutReferralRewardsHeaderBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public LayoutReferralRewardsHeaderBinding(LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReferralRewardsHeaderBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path. Without this check, casting null would
    // succeed and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReferralRewardsHeaderBinding((LinearLayoutCompat) rootView);
  }

  @NonNull
  public static LayoutReferralRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_referral_rewards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
