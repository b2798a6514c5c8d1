/*
 * Routes results from the live publisher's data streams into the activity's views. invoke casts
 * its argument to Result and, for kinds 0 to 2, handleResult picks a branch by kind: kind 0
 * toggles the offer-service button, kind 1 fills and shows or hides the mini banners, and kind 2
 * tracks the cover upload and stores the returned URL. invoke does nothing for any other kind.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Callback for [LivePublisherActivity] selected by [kind]: kinds 0 to 2 handle a
 * [Result], any other kind takes the picked cover image uris.
 */
class LivePublisherResultHandler(
    private val activity: LivePublisherActivity,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * In kinds 0 and 1, only ResultSuccess changes anything; loading and failure results leave the
     * views as they are.
     */
    private fun handleResult(result: Result<*>) {
        when (kind) {
            0 -> {  // live setting result
                if (result is ResultSuccess<*>) {
                    // A null item or null host leaves the button disabled, because the comparison
                    // with true yields false.
                    val data = result.item as LiveSettingModel?
                    activity.liveMaskBinding.liveBottomMenuView.isOfferServiceButtonEnabled =
                        data?.host?.pinService == true
                }
            }
            1 -> {  // mini banner result
                if (result is ResultSuccess<*>) {
                    // A null list becomes empty, which stops the carousel and hides the view. A
                    // list of two banners starts the carousel, expands it and shows it.
                    val data = result.item as List<BannerModel>? ?: emptyList()
                    activity.liveMaskTopBinding.miniBanners.apply {
                        banners = data
                        if (data.isEmpty()) {
                            stopCarousel()
                            visibility = View.GONE
                        } else {
                            startCarousel()
                            expand()
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {  // cover image upload result
                // Loading sets the uploading flag, and both success and failure clear it.
                if (result is ResultLoading) {
                    activity.binding.preLive.isUploadingCoverImage = true
                }
                if (result is ResultSuccess<*>) {
                    val data = result.item as FileModel?
                    activity.binding.preLive.isUploadingCoverImage = false
                    // A success with no file clears the flag but keeps the earlier cover URL.
                    if (data == null) return
                    // The URL is kept on the activity and also copied into the binding so the
                    // pre-live view shows it.
                    activity.coverImageUrl = data.fileUrl
                    activity.binding.preLive.coverImageUrl = activity.coverImageUrl
                }
                if (result is ResultFailed) {
                    result.failed
                    activity.binding.preLive.isUploadingCoverImage = false
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // The cast throws if anything other than a Result reaches kinds 0 to 2, null included,
            // since Result<*> is non-nullable.
            0, 1, 2 -> handleResult(p1 as Result<*>)
        }
    }
}
