/*
 * Yields the window layout extension component where it can be used and null otherwise, and can
 * also be invoked as a zero-argument function.
 */
package unnamed

import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.SafeWindowLayoutComponentProvider

object WindowLayoutComponentLoader : Function0<WindowLayoutComponent?> {
    fun loadWindowLayoutComponent(): WindowLayoutComponent? {
        val loader = SafeWindowLayoutComponentProvider::class.java.classLoader
        // A null class loader or a failed capability check skips the extensions call entirely.
        if (loader != null &&
                SafeWindowLayoutComponentProvider.canUseWindowLayoutComponent(loader)
                ) {
            try {
                return WindowExtensionsProvider.getWindowExtensions().windowLayoutComponent
            }
            catch (e: UnsupportedOperationException) {
                return null
            }
        }
        return null
    }

    override fun invoke(): WindowLayoutComponent? {
        return WindowLayoutComponentLoader.loadWindowLayoutComponent()
    }
}
