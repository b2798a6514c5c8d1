package com.melnevex.garvato.flow.helpcenter.activity

import android.view.View
import com.melnevex.garvato.base.GarvatoWebViewActivity
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.helper.CustomTabUrlHelper

class HelpCenterClickListener constructor(
  private val `this$0`: HelpCenterActivity,
  private val `$id`: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // 0 opens the report dialog, 1 user support, 2 the flash-sale form; other ids open the FAQ
    // tab.
    when (`$id`) {
      0 -> {
        val dialog = HelpCenterIssuesReportDialog.newInstance()
        // The photo picker is handed over before the dialog is shown.
        dialog.setPhotoPicker(`this$0`.photoPickerCompat)
        dialog.show(`this$0`.supportFragmentManager)
      }

      1 -> with(`this$0`.viewModel) {
        prepareUserSupport();
      }

      2 -> {
        with(`this$0`.viewModel) {
          val flashSaleFormUrl =
            flashSaleFormUrl
          // With no form URL the click does nothing.
          if (flashSaleFormUrl != null) {
            `this$0`.startActivity(
              GarvatoWebViewActivity.createLaunchIntent(`this$0`,
                flashSaleFormUrl),
            )
          }
        }
      }

      else -> CustomTabUrlHelper.openFaqTab(`this$0`)
    }
  }
}
