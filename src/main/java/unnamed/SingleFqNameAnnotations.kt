/*
 * An Annotations view that answers findAnnotation with the shared MatchingAnnotationDescriptor for
 * exactly one fully qualified name and null for any other. It reports itself as non-empty, yet its
 * iterator yields nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(
  private val fqNameToMatch: FqName
) : Annotations {
  override val isEmpty: Boolean
    get() = false

  override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

  override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = if (fqName ==
      fqNameToMatch)
      MatchingAnnotationDescriptor.INSTANCE else null
}
