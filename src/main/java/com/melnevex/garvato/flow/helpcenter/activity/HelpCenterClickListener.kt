/*
 * Dispatches a help-center tap to one of four actions, chosen by the kind fixed at construction.
 * It reads the photo picker, view model and fragment manager from the owning activity.
 */
package com.melnevex.garvato.flow.helpcenter.activity

import android.view.View
import com.melnevex.garvato.base.GarvatoWebViewActivity
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.helper.CustomTabUrlHelper

class HelpCenterClickListener constructor(
  private val activity: HelpCenterActivity,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // 0 opens the report dialog, 1 user support, 2 the flash-sale form; other kinds open the FAQ
    // tab.
    when (kind) {
      0 -> {
        val dialog = HelpCenterIssuesReportDialog.newInstance()
        // The picker is set before show(), so the dialog already has it when it appears.
        dialog.setPhotoPicker(activity.photoPickerCompat)
        dialog.show(activity.supportFragmentManager)
      }

      1 -> with(activity.viewModel) {
        prepareUserSupport();
      }

      2 -> {
        with(activity.viewModel) {
          val flashSaleFormUrl =
            flashSaleFormUrl
          // With no form URL, the tap does nothing.
          if (flashSaleFormUrl != null) {
            activity.startActivity(
              GarvatoWebViewActivity.createLaunchIntent(activity,
                flashSaleFormUrl),
            )
          }
        }
      }

      else -> CustomTabUrlHelper.openFaqTab(activity)
    }
  }
}
