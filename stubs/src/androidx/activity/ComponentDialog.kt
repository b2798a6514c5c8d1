// Stand-in for androidx.activity.ComponentDialog (activity 1.5+, which needs androidx.core 1.8+,
// beyond the core 1.6.0 the build's aapt allows): a dialog with a lifecycle and a back-press
// dispatcher that hands back presses to its callbacks.
package androidx.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId), LifecycleOwner, OnBackPressedDispatcherOwner {

    private val registry = LifecycleRegistry(this)
    private val dispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override fun getLifecycle(): Lifecycle = registry
    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = dispatcher.onBackPressed()
}
