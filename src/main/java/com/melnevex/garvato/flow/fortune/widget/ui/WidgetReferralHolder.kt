/*
 * Binds a two-banner referral widget. create inflates the layout, and bind takes the first two
 * entries of the widget's items to give the referral banner and the package banner each an image
 * and a click target.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutWidgetRefrralBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.WidgetReferralData

class WidgetReferralHolder(
  private val itemBinding: LayoutWidgetRefrralBinding,
  val listener: WidgetListener
) : RecyclerView.ViewHolder(itemBinding.root) {

  companion object {
    fun create(
      parent: ViewGroup,
      widgetListener: WidgetListener
    ): WidgetReferralHolder {
      val binding = LayoutWidgetRefrralBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return WidgetReferralHolder(binding, widgetListener)
    }
  }

  fun bind(widgetModel: WidgetModel) {
    itemBinding.apply {
      val context = root.context

      // Null entries are kept so that slots stay in place: index 0 always feeds the referral
      // banner and index 1 the package banner, and a list with one entry leaves the package model
      // null.
      val referralModels =
        widgetModel.itemsModel?.filter { it is WidgetReferralData || it == null }

      val referralModel = referralModels?.getOrNull(0) as? WidgetReferralData
      val packageModel = referralModels?.getOrNull(1) as? WidgetReferralData

      imgReferralBanner.apply {
        // A missing model passes a null URL along with the placeholder drawable.
        ImageLoaderHelper.loadWithCenterCrop(
          context,
          this,
          referralModel?.imageUrl,
          R.drawable.img_a_duang_placeholder
        )
      }

      imgPackageBanner.apply {
        ImageLoaderHelper.loadWithCenterCrop(
          context,
          this,
          packageModel?.imageUrl,
          R.drawable.img_a_duang_placeholder
        )
      }

      // A missing model or action URL reaches the listener as an empty string, not null.
      layoutReferralBanner.setOnClickListener { listener.onWidgetReferralClick(referralModel?.actionUrl.orEmpty()) }
      layoutPackageBanner.setOnClickListener { listener.onWidgetReferralClick(packageModel?.actionUrl.orEmpty()) }
    }
  }
}
