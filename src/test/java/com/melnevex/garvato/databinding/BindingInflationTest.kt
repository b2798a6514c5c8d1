/*
 * Finds every class whose name ends in Binding in the compiled databinding package, inflates each
 * through its static inflate method into a spare FrameLayout of a themed activity, and checks that
 * none of its public instance fields is null. Each failure becomes one line of class name plus
 * root cause, so a single assertion lists every broken binding at once.
 */
package com.melnevex.garvato.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every binding class of the build inflates its layout and binds each of its views. */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun everyBindingInflatesAndBinds() = SeedUser.serve { // the app as at launch: its views read GarvaToApplication's state
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that layouts reading theme attributes can resolve them
        // when inflated.
        controller.get().setTheme(R.style.Theme_Garvato)
        val context = controller.setup().get()
        val inflater = context.layoutInflater
        // Each classpath root holding this package is listed as a directory, and distinct drops
        // names found under more than one root.
        val names = javaClass.classLoader!!.getResources("com/melnevex/garvato/databinding").toList().flatMap { File(it.toURI()).list()!!.toList() }.distinct()
        val failures = names.filter { it.endsWith("Binding.class") }.sorted().mapNotNull { name ->
            val cls = Class.forName("com.melnevex.garvato.databinding." + name.removeSuffix(".class"))
            runCatching {
                val parent = FrameLayout(context)
                // Ordinary layouts have inflate(inflater, parent, attachToParent); a merge layout
                // has only the two-argument form, which attaches to the parent.
                val inflate3 = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 && it.parameterTypes[2] == Boolean::class.java }
                val binding = if (inflate3 != null) inflate3.invoke(null, inflater, parent, false)
                    else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) // <merge>
                // The non-static public fields are the bound views, so any null one names a view
                // the layout failed to provide.
                val unbound = if (binding == null) listOf("binding") else cls.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }.map { it.name }
                check(unbound.isEmpty()) { "not bound: $unbound" }
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing with an empty string makes the failure message show every failing class, not
        // just a count.
        assertEquals("", failures.joinToString("\n"))
    }
}
