/*
 * Adapts CreatePostV2Activity.handleSwitchPostMode to a three-argument Kotlin function type, so it
 * can be passed wherever a callback taking the mode, header data and footer data is expected.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.models.data.CreateArticleFooterUiData
import com.melnevex.garvato.models.data.CreatePostHeaderUiData
import com.melnevex.garvato.models.data.CreatePostMode

class SwitchPostModeFunction(private val activity: CreatePostV2Activity) :
    Function3<CreatePostMode, CreatePostHeaderUiData, CreateArticleFooterUiData, Unit> {
    override fun invoke(mode: CreatePostMode, h: CreatePostHeaderUiData, f: CreateArticleFooterUiData) {
        activity.handleSwitchPostMode(mode, h, f)
    }
}
