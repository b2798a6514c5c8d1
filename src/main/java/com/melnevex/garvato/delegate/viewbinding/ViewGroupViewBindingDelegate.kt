package com.melnevex.garvato.delegate.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property delegate that inflates and caches a ViewBinding for a view group.
 *
 * The binding is inflated with the view group as parent, without attaching it.
 *
 * @param viewBindingClass The Class object of [T]
 */
class ViewGroupViewBindingDelegate<T : ViewBinding>(
        private val viewBindingClass: KClass<T>
) : ReadOnlyProperty<ViewGroup, T> {
    private var cachedBinding: ViewBinding? = null

    override fun getValue(viewGroup: ViewGroup, property: KProperty<*>): T {
        // The binding is cached for the delegate's life and never cleared.
        if (cachedBinding != null) {
            return cachedBinding as T
        }
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // The three-argument inflate takes layout params from viewGroup as parent, while false
        // leaves attaching the root to the caller.
        val inflateMethod = viewBindingClass.java.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        cachedBinding = inflateMethod(null, layoutInflater, viewGroup, false) as ViewBinding
        return cachedBinding as T
    }
}
