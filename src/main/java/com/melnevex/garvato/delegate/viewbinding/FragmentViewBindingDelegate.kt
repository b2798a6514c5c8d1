package com.melnevex.garvato.delegate.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property delegate to coordinate the ViewBinding inflation and destruction in fragments.
 *
 * This property delegate can be used inside a fragments to automatically attach the ViewBinding
 * to the fragment's lifecycle.
 *
 * @param viewBindingClass The Class object of [T]
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
        private val viewBindingClass: KClass<T>
) : ReadOnlyProperty<Fragment, T> {
    private var cachedBinding: ViewBinding? = null
    private var observerAdded = false

    override fun getValue(fragment: Fragment, property: KProperty<*>): T {
        if (cachedBinding != null) {
            return cachedBinding as T
        }

        // The binding wraps the existing fragment.view, so the first read must come after that
        // view exists.
        val bindMethod = viewBindingClass.java.getDeclaredMethod("bind", View::class.java)
        cachedBinding = bindMethod(null, fragment.view) as ViewBinding

        // Only one fragment lifecycle observer per delegate, even though the cache may be rebuilt
        // many times.
        if (!observerAdded) {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Runs even when registered late, since the lifecycle replays onCreate to
                // observers added afterwards.
                override fun onCreate(owner: LifecycleOwner) {
                    // Clear the cached view binding whenever a view lifecycle owner is destroyed
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            // Clearing here lets the next read bind to the newly created view
                            // instead of the destroyed one.
                            override fun onDestroy(owner: LifecycleOwner) {
                                cachedBinding = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                    super.onCreate(owner)
                }

                // Removing itself first stops further callbacks once the fragment is gone.
                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.lifecycle.removeObserver(this)
                    cachedBinding = null
                    super.onDestroy(owner)
                }
            })
            observerAdded = true
        }

        return cachedBinding as T
    }
}
