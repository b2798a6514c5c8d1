/*
 * Gives typed access to the manage-account screen's menu list and toolbar inside its LinearLayout
 * root. Both inflate overloads inflate the layout unattached, attach it to the parent when asked,
 * and then bind it. bind looks up both views before checking either. It throws one message naming
 * the layout rather than the id when either is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melnevex.garvato.R;

/**
 * The views of R.layout.activity_manage_account (generated-code stand-in, written from
 * ManageAccountActivity, its one user): the toolbar and the menu list.
 */
public final class ActivityManageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView manageAccountRecyclerView;
  @NonNull
  public final Toolbar toolbar;

  private ActivityManageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView manageAccountRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.manageAccountRecyclerView = manageAccountRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountBinding bind(@NonNull View rootView) {
    // Both lookups use View.findViewById, which tests the root too and then its descendants. The
    // results are checked together below.
    RecyclerView manageAccountRecyclerView = rootView.findViewById(R.id.manage_account_recycler_view);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    // One combined check means the message cannot tell which view was missing. For example, a
    // layout without the toolbar and one without the list give the same text.
    if (manageAccountRecyclerView == null || toolbar == null) {
      throw new NullPointerException("Missing required view in activity_manage_account");
    }
    // This line is reached only with both views found. The cast throws ClassCastException if the
    // layout root is not a LinearLayout.
    return new ActivityManageAccountBinding((LinearLayout) rootView, manageAccountRecyclerView, toolbar);
  }
}
