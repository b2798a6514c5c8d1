/*
 * Option setter for a descriptor renderer: it turns off withDefinedIn and sets an empty modifier
 * set, and one shared instance is kept in INSTANCE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

class RendererOptionsConfigurer : (DescriptorRendererOptions) -> Unit {

   override fun invoke(
        options: DescriptorRendererOptions
    ) {
        options.withDefinedIn = false
        options.modifiers = SetFactory.emptySet()
    }

    companion object {
        val INSTANCE = RendererOptionsConfigurer()
    }
}
