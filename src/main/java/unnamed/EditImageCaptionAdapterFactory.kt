/*
 * Each invocation builds a new EditImageCaptionAdapter bound to the stored activity and returns it
 * typed Any?, so the caller must cast it.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.flow.home.createpost.adapter.EditImageCaptionAdapter

class EditImageCaptionAdapterFactory(private val activity: EditImagesCaptionActivity) : () -> Any?
{
    override fun invoke(): Any?
    {
        return EditImageCaptionAdapter(this.activity)
    }
}
