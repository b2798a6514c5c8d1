/*
 * Binds the views of the activity_create_qa_service layout, whose root is a LinearLayout, to typed
 * final fields. The inflate methods inflate the layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind finds each required child by id in the order
 * of the fields and stops with a NullPointerException naming the first one missing. The toolbar
 * child is not kept as a view; it is wrapped in a ToolbarMainBinding built from it, and its own
 * children are reached through that nested binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EditTextCounter;

public final class ActivityCreateQaServiceBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EditTextCounter edtAnswerHint;

  @NonNull
  public final EditTextCounter edtServiceDetail;

  @NonNull
  public final EditTextCounter edtServiceName;

  @NonNull
  public final RelativeLayout groupAnswerType;

  @NonNull
  public final RelativeLayout groupCategory;

  @NonNull
  public final LinearLayout groupDeleteService;

  @NonNull
  public final RelativeLayout groupSetPrice;

  @NonNull
  public final ConstraintLayout groupShareLocation;

  @NonNull
  public final LinearLayout groupSwitchActiveService;

  @NonNull
  public final RecyclerView recyclerViewImageAttach;

  /**
   * This field and switchCustomerInfo are platform Switch views, while switchShareLocation is a
   * SwitchCompat. Code that handles all three alike must go through their shared CompoundButton
   * API.
   */
  @NonNull
  public final Switch switchActiveService;

  @NonNull
  public final Switch switchCustomerInfo;

  @NonNull
  public final SwitchCompat switchShareLocation;

  /**
   * Holds the nested binding made from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView txtActiveHint;

  @NonNull
  public final TextView txtAnswerType;

  @NonNull
  public final TextView txtCustomerInfoHint;

  @NonNull
  public final TextView txtDeleteService;

  @NonNull
  public final TextView txtServiceCategory;

  @NonNull
  public final TextView txtServicePrice;

  @NonNull
  public final TextView txtTitleShareLocation;

  @NonNull
  public final TextView txtWarningBanedService;

  /**
   * Stores the references without checks. Only the path through bind guarantees that all of them
   * are non-null.
   */
  public ActivityCreateQaServiceBinding(LinearLayout rootView,
      EditTextCounter edtAnswerHint, EditTextCounter edtServiceDetail,
      EditTextCounter edtServiceName, RelativeLayout groupAnswerType,
      RelativeLayout groupCategory, LinearLayout groupDeleteService,
      RelativeLayout groupSetPrice, ConstraintLayout groupShareLocation,
      LinearLayout groupSwitchActiveService,
      RecyclerView recyclerViewImageAttach, Switch switchActiveService,
      Switch switchCustomerInfo, SwitchCompat switchShareLocation,
      ToolbarMainBinding toolbar, TextView txtActiveHint,
      TextView txtAnswerType, TextView txtCustomerInfoHint,
      TextView txtDeleteService, TextView txtServiceCategory,
      TextView txtServicePrice, TextView txtTitleShareLocation,
      TextView txtWarningBanedService) {
    this.rootView = rootView;
    this.edtAnswerHint = edtAnswerHint;
    this.edtServiceDetail = edtServiceDetail;
    this.edtServiceName = edtServiceName;
    this.groupAnswerType = groupAnswerType;
    this.groupCategory = groupCategory;
    this.groupDeleteService = groupDeleteService;
    this.groupSetPrice = groupSetPrice;
    this.groupShareLocation = groupShareLocation;
    this.groupSwitchActiveService = groupSwitchActiveService;
    this.recyclerViewImageAttach = recyclerViewImageAttach;
    this.switchActiveService = switchActiveService;
    this.switchCustomerInfo = switchCustomerInfo;
    this.switchShareLocation = switchShareLocation;
    this.toolbar = toolbar;
    this.txtActiveHint = txtActiveHint;
    this.txtAnswerType = txtAnswerType;
    this.txtCustomerInfoHint = txtCustomerInfoHint;
    this.txtDeleteService = txtDeleteService;
    this.txtServiceCategory = txtServiceCategory;
    this.txtServicePrice = txtServicePrice;
    this.txtTitleShareLocation = txtTitleShareLocation;
    this.txtWarningBanedService = txtWarningBanedService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_create_qa_service, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQaServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break out of this block leaves id holding the
    // missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.edt_answer_hint;
      EditTextCounter edtAnswerHint = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswerHint == null) {
        break missingId;
      }

      id = R.id.edt_service_detail;
      EditTextCounter edtServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceDetail == null) {
        break missingId;
      }

      id = R.id.edt_service_name;
      EditTextCounter edtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceName == null) {
        break missingId;
      }

      id = R.id.group_answer_type;
      RelativeLayout groupAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswerType == null) {
        break missingId;
      }

      id = R.id.group_category;
      RelativeLayout groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_delete_service;
      LinearLayout groupDeleteService = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteService == null) {
        break missingId;
      }

      id = R.id.group_set_price;
      RelativeLayout groupSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupSetPrice == null) {
        break missingId;
      }

      id = R.id.group_share_location;
      ConstraintLayout groupShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupShareLocation == null) {
        break missingId;
      }

      id = R.id.group_switch_active_service;
      LinearLayout groupSwitchActiveService = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchActiveService == null) {
        break missingId;
      }

      id = R.id.recycler_view_image_attach;
      RecyclerView recyclerViewImageAttach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageAttach == null) {
        break missingId;
      }

      id = R.id.switch_active_service;
      Switch switchActiveService = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveService == null) {
        break missingId;
      }

      id = R.id.switch_customer_info;
      Switch switchCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomerInfo == null) {
        break missingId;
      }

      id = R.id.switch_share_location;
      SwitchCompat switchShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchShareLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its type and children
      // are left to ToolbarMainBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the text views below are looked up. A failure inside it is
      // raised first, ahead of any missing txt_ id that comes later.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.txt_active_hint;
      TextView txtActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveHint == null) {
        break missingId;
      }

      id = R.id.txt_answer_type;
      TextView txtAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerType == null) {
        break missingId;
      }

      id = R.id.txt_customer_info_hint;
      TextView txtCustomerInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerInfoHint == null) {
        break missingId;
      }

      id = R.id.txt_delete_service;
      TextView txtDeleteService = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteService == null) {
        break missingId;
      }

      id = R.id.txt_service_category;
      TextView txtServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCategory == null) {
        break missingId;
      }

      id = R.id.txt_service_price;
      TextView txtServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtServicePrice == null) {
        break missingId;
      }

      id = R.id.txt_title_share_location;
      TextView txtTitleShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShareLocation == null) {
        break missingId;
      }

      id = R.id.txt_warning_baned_service;
      TextView txtWarningBanedService = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningBanedService == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup succeeds. A missing child is therefore
      // reported before a wrong root type, and a root of another type throws ClassCastException
      // here.
      return new ActivityCreateQaServiceBinding((LinearLayout) rootView, edtAnswerHint,
          edtServiceDetail, edtServiceName, groupAnswerType, groupCategory, groupDeleteService,
          groupSetPrice, groupShareLocation, groupSwitchActiveService, recyclerViewImageAttach,
          switchActiveService, switchCustomerInfo, switchShareLocation, binding_toolbar,
          txtActiveHint, txtAnswerType, txtCustomerInfoHint, txtDeleteService, txtServiceCategory,
          txtServicePrice, txtTitleShareLocation, txtWarningBanedService);
    }
    // Converts the failing id into its package:type/entry name for the message. An id with no
    // resource name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
