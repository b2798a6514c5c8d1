/*
 * Binds the item_achievement layout, a CardView holding one image and four text views, to typed
 * fields. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id, casts the root to CardView and builds the instance. bind can also be called on a
 * tree inflated elsewhere. The fields are final and set only in the constructor, so a binding
 * stays tied to the one tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgAchievement;

  @NonNull
  public final TextView txtAchievementDetail;

  @NonNull
  public final TextView txtAchievementName;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtRecieve;

  /**
   * Stores the references as given with no checks, so a caller that bypasses bind must pass views
   * that really live under rootView.
   */
  public ItemAchievementBinding(@NonNull CardView rootView, @NonNull ImageView imgAchievement,
      @NonNull TextView txtAchievementDetail, @NonNull TextView txtAchievementName,
      @NonNull TextView txtPointCount, @NonNull TextView txtRecieve) {
    this.rootView = rootView;
    this.imgAchievement = imgAchievement;
    this.txtAchievementDetail = txtAchievementDetail;
    this.txtAchievementName = txtAchievementName;
    this.txtPointCount = txtPointCount;
    this.txtRecieve = txtRecieve;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while still returning the layout's own root. bind therefore receives the CardView and not
    // the parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_achievement;
      // findChildViewById searches only below rootView, so the root's own id never matches. If two
      // children share an id, the first one in child order wins.
      ImageView imgAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imgAchievement == null) {
        break missingId;
      }

      id = R.id.txt_achievement_detail;
      TextView txtAchievementDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementDetail == null) {
        break missingId;
      }

      id = R.id.txt_achievement_name;
      TextView txtAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementName == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_recieve;
      TextView txtRecieve = ViewBindings.findChildViewById(rootView, id);
      if (txtRecieve == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemAchievementBinding((CardView) rootView, imgAchievement, txtAchievementDetail,
          txtAchievementName, txtPointCount, txtRecieve);
    }
    // Reached only after a null lookup, with id still set to that lookup. For example, if
    // img_achievement and txt_achievement_detail are found but txt_achievement_name is not, the
    // message names txt_achievement_name and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
