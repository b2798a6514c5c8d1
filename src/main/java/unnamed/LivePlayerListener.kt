/*
 * Routes callbacks from the live player screen to methods on one LivePlayerActivity: a dialog
 * button, an activity result, a bottom menu selection and a mini banner tap. The action integer
 * fixed at construction matters only for the dialog click.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView

class LivePlayerListener(
    private val activity: LivePlayerActivity,
    private val action : Int
): SweetAlertDialog.OnSweetClickListener, ActivityResultCallback<Any>, LiveBottomMenuView.OnLiveMenuItemSelectedListener, MiniBannerView.OnMiniBannerItemClickListener {

    override fun onActivityResult(result: Any?) {
        // A result of any other type throws ClassCastException here.
        result as ActivityResult
        activity.apply {
            // Cancelled results, or results without data, leave the top fans list as it was.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val intent = result.data
                // A missing "topfans" extra yields null, which is passed on to setTopFansList.
                setTopFansList(intent?.getParcelableArrayListExtra("topfans"))
            }
        }
    }

    // action 0 redeems the gift point, any other action hides the give point group
    override fun onClick(dialog: SweetAlertDialog) {
        when(action) {
            0 -> activity.claimPoint()
            else -> activity.maskViewBinding.groupGivePoint.visibility = View.GONE
        }
    }

    override fun onLiveMenuItemSelected(menuId: Int) {
        activity.selectMenuItem(menuId)
    }

    override fun onMiniBannerItemClick(model: BannerModel) {
        activity.apply {
            val linkUrl = model.linkUrl
            // A banner without a link does nothing; it is neither opened nor tracked.
            if (linkUrl != null) {
                Scheme().run {
                    setFragmentManager(supportFragmentManager)
                    navigate(this@apply, linkUrl, true)
                    // Tracking runs after navigation starts; when gaTracker is null the click is
                    // silently not tracked.
                    Trackers.gaTracker?.trackLiveMiniBannerItemClick(model.id.toString())
                }
            }
        }
    }
}
