package com.melnevex.garvato.delegate.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property delegate to coordinate the ViewBinding inflation and destruction in dialog fragments.
 *
 * This property delegate can be used inside a dialog fragments to automatically attach the
 * ViewBinding to the fragment's lifecycle.
 *
 * @param viewBindingClass The Class object of [T]
 * @param withParent `true` to bind the binding to the fragment's view, `false` to inflate it
 * with the fragment's layout inflater
 */
class DialogFragmentViewBindingDelegate<T : ViewBinding>(
        private val viewBindingClass: KClass<T>,
        private val withParent: Boolean = false
) : ReadOnlyProperty<DialogFragment, T> {
    private var cachedBinding: ViewBinding? = null
    private var observerAdded = false

    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        if (cachedBinding != null) {
            return cachedBinding as T
        }

        // With withParent, thisRef.view must already exist when first read; otherwise a fresh
        // layout is inflated with the fragment's inflater.
        val inflateBinding: ViewBinding = if (withParent) {
            val bindMethod = viewBindingClass.java.getDeclaredMethod("bind", View::class.java)
            bindMethod(null, thisRef.view) as ViewBinding
        } else {
            val inflateMethod = viewBindingClass.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            inflateMethod(null, thisRef.layoutInflater) as ViewBinding
        }
        cachedBinding = inflateBinding

        // Registered once per delegate, so reads after the cache is cleared rebuild the binding
        // without stacking more observers.
        if (!observerAdded) {
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // An observer added after creation still gets onCreate, because the lifecycle
                // replays events up to its current state.
                override fun onCreate(owner: LifecycleOwner) {
                    // Clear the cached view binding whenever a view lifecycle owner is destroyed
                    thisRef.viewLifecycleOwnerLiveData.observe(thisRef) {
                        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            // Clearing here means a read on a recreated view gets a new binding,
                            // not one holding the destroyed views.
                            override fun onDestroy(owner: LifecycleOwner) {
                                cachedBinding = null
                            }
                        })
                    }
                }

                // Removing itself first stops further callbacks once the dialog fragment is gone.
                override fun onDestroy(owner: LifecycleOwner) {
                    thisRef.lifecycle.removeObserver(this)
                    cachedBinding = null
                }
            })
            observerAdded = true
        }

        return cachedBinding as T
    }
}
