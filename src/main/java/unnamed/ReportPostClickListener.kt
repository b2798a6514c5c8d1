/*
 * On a click, continues the post report only when checkIsEmailVerify returns true for ReportPost.
 * It then requests write-media permissions and hands the permission result to a
 * ReportFeedPermissionAction carrying the bitmap, reason field, report type, post and listener.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.ReportFeedPermissionAction
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlin.jvm.internal.Ref
import com.melnevex.garvato.extension.requestWriteMediaPermissions

/**
 * reportType is a shared Ref.IntRef, so the action reads its value through the same box that other
 * holders can still change.
 */
internal class ReportPostClickListener(
    private val helper: ReportHelper,
    private val captureBitmap: Bitmap,
    private val reasonInput: EditText?,
    private val reportType: Ref.IntRef,
    private val feedModel: FeedModelOld,
    private val listener: ReportHelper.ReportPostListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (VerifyEmailController(helper.mContext, helper.mDispose).checkIsEmailVerify(
                FeatureVerifyEmailType.ReportPost
            )
        ) {
            // helper.mContext must be a FragmentActivity or the cast throws, and reasonInput must
            // be non-null here or the !! throws NullPointerException; both are reached only on the
            // verified path.
            RxPermissions(helper.mContext as FragmentActivity).requestWriteMediaPermissions()
                .subscribe(
                    ConsumerAdapter(
                        19,
                        ReportFeedPermissionAction(
                            helper,
                            captureBitmap,
                            reasonInput!!,
                            reportType,
                            feedModel,
                            listener
                        ) as (Any?) -> Any?
                    )
                ).isDisposed
        }
    }
}
