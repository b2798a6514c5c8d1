/*
 * Supplies an activity's ViewBinding as a read-only property, created on first read by calling the
 * binding class's static inflate(LayoutInflater) through reflection.
 */
package com.melnevex.garvato.delegate.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(val viewBindingClass: KClass<T>) :
    ReadOnlyProperty<Activity, T> {
    /**
     * Held per delegate instance and never reset here, so later reads return the same binding.
     */
    private var cachedBinding: ViewBinding? = null

    override fun getValue(activity: Activity, property: KProperty<*>): T {
        if (cachedBinding != null) {
            return cachedBinding as T
        }

        val inflateMethod = viewBindingClass.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Null receiver because inflate is static.
        val inflateBinding = inflateMethod(null, activity.layoutInflater) as ViewBinding
        cachedBinding = inflateBinding

        return inflateBinding as T
    }
}
