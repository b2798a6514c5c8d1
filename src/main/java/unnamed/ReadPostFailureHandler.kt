/*
 * Reports a failure to the read-post view model, wrapped in ResultFailed: mode 0 posts it to the
 * post-by-id result and any other mode posts it to the donate result.
 */
package unnamed

import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.utils.ResultFailed
import kotlin.jvm.internal.Lambda

class ReadPostFailureHandler(val mViewModel: ReadPostViewModel, val mode: Int) :
    Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (mode) {
            0 -> mViewModel._postByIdResult.postValue(ResultFailed(throwable))
            else -> mViewModel._donateSuccess.postValue(ResultFailed(throwable))
        }
    }
}
