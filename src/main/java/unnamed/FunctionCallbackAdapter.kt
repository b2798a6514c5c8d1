/*
 * Wraps one callback so it can serve as an activity-result callback, an RxJava 1 action or a Play
 * Services success listener. Every path passes the incoming value straight to that callback.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import rx.functions.Action1

public class FunctionCallbackAdapter(private val mode: Int, private val callback: (Any?) -> Any?) :
    ActivityResultCallback<Any?>, Action1<Any?>, OnSuccessListener<Any?> {
    override fun call(value: Any?) {
        callback.invoke(value)
    }

    override fun onActivityResult(value: Any?) {
        when (mode) {
            0 -> {
                callback.invoke(value)
            }
            1 -> {
                callback.invoke(value)
            }
            else -> {
                // Modes other than 0 and 1 need an ActivityResult; a null or other value makes
                // this cast throw.
                val result: ActivityResult = value as ActivityResult
                callback.invoke(result)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        callback.invoke(value)
    }
}
