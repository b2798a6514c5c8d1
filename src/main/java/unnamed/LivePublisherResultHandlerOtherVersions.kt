// LivePublisherResultHandler's picked-cover kind (kinds above 2): another version of LivePublisherActivity (isPortraitMode); LivePublisherActivity builds only kinds 0-2, so it stays out of the build.

package unnamed

import android.net.Uri
import android.view.View
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

fun LivePublisherResultHandler.invokeOtherVersions(p1: Any?) = when (kind) {
        else -> {
            // picked cover image uris
            val uriList = p1 as List<Uri>
            // Reset even when no uri was picked.
            activity.isPortraitMode = false
            // Only the first picked uri is uploaded; an empty list uploads nothing.
            uriList.firstOrNull()?.let {
                activity.viewModel.uploadCoverImage(activity, it)
            }
        }
}
