/*
 * Binds the item_devices_list layout to typed fields for a RelativeLayout group, a delete
 * ImageView and two TextViews for a device id and name, under a LinearLayout root. inflate creates
 * the tree and defers to bind, which checks the four ids in a fixed order and constructs the
 * binding only when all are found, otherwise throwing with the first missing id's name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemDevicesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a RelativeLayout in the layout; a different widget under group_device_item makes bind
   * throw ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout groupDeviceItem;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtDeviceName;

  public ItemDevicesListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupDeviceItem, @NonNull ImageView imgDelete,
      @NonNull TextView txtDeviceId, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.groupDeviceItem = groupDeviceItem;
    this.imgDelete = imgDelete;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is controlled only by attachToParent below, so
    // the returned binding's root is the inflated item itself either way.
    View root = inflater.inflate(R.layout.item_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is group_device_item, img_delete, txt_device_id, txt_device_name; with img_delete and
    // txt_device_name both missing, the error names img_delete.
    missingId: {
      id = R.id.group_device_item;
      RelativeLayout groupDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviceItem == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_device_id;
      TextView txtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceId == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new ItemDevicesListBinding((LinearLayout) rootView, groupDeviceItem, imgDelete,
          txtDeviceId, txtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
