/*
 * Sets withDefinedIn to false on every options object it is given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurer2 : Function1<DescriptorRendererOptions, Unit> {

  override fun invoke(options: DescriptorRendererOptions) {
    options.withDefinedIn = false
  }
}
