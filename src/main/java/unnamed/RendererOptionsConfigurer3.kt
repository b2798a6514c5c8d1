/*
 * Supplies a renderer-options callback, shared through INSTANCE, that adds two function-type
 * annotation classes to the excluded set.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

// Excludes the extension-function and context-function type annotations from rendering.
class RendererOptionsConfigurer3 : Lambda<Unit>(1), Function1<DescriptorRendererOptions, Unit> {
  public override operator fun invoke(
    options: DescriptorRendererOptions,
  ) {
    // plus builds a new set from the current one, so exclusions already configured stay and an
    // entry already present is not added twice.
    options.excludedTypeAnnotationClasses = options.excludedTypeAnnotationClasses.plus(listOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams))
  }

  companion object {
    /**
     * The lambda holds no state, so one shared instance serves every caller.
     */
    @JvmField
    val INSTANCE: RendererOptionsConfigurer3 = RendererOptionsConfigurer3()
  }
}
