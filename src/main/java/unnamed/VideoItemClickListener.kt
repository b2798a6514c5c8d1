/*
 * Forwards a click on a profile video item to the adapter's videoListener. Type 0 reports a video
 * click, and any other type reports a live replay click. The listener is read at click time, and
 * with none set the click is ignored.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.adapter.ProfileVideoTabAdapter
import com.melnevex.garvato.services.model.FileModel

class VideoItemClickListener(
    val adapter: ProfileVideoTabAdapter,
    val video: FileModel,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type){
            0->{
                val videoClick = adapter.videoListener
                if (videoClick != null) {
                    videoClick.onVideoClick(video)
                }

                return
            }else->{
                val listener = adapter.videoListener
                if (listener != null) {
                    listener.onLiveReplayClick(video)
                }
                return

            }
        }

    }
}
