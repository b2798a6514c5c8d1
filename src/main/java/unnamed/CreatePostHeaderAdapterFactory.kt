/*
 * Builds a CreatePostHeaderAdapter from one activity, which is passed as both of the adapter's
 * constructor arguments.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostHeaderAdapter

@Suppress("FunctionName")
fun CreatePostHeaderAdapter(activity: CreatePostV2Activity): CreatePostHeaderAdapter {
    return CreatePostHeaderAdapter(activity, activity)
}
