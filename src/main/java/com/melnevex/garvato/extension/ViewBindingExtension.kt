package com.melnevex.garvato.extension

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.ObserverCallback

/**
 * A fragment's view binding, made from its view on first read and dropped when that view is
 * destroyed, so that the next view gets a new one.
 */
class ViewBindingExtension<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle owner gets a ViewBindingLifecycleObserver.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, ObserverCallback(this@ViewBindingExtension, 8))
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * Drops the extension's binding when the view it was made from is destroyed.
 */
class ViewBindingLifecycleObserver(private val extension: ViewBindingExtension<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        extension.binding = null
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ViewBindingExtension<T> =
    ViewBindingExtension(this, viewBindingFactory)

/**
 * An activity's binding, inflated on first read with the binding class's own inflate method.
 */
inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
}
