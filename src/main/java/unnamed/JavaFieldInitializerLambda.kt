/*
 * Supplies a Java field's initializer constant lazily. Kind 0 asks the scope's property
 * initializer evaluator for the constant. Any other kind returns a nullable lazy value whose
 * computation is a new kind-0 instance for the same field.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class JavaFieldInitializerLambda(val scope: LazyJavaScope, val field: JavaField,
    val propertyDescriptor: PropertyDescriptorImpl, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return scope.c.components.javaPropertyInitializerEvaluator.getInitializerConstant(
              field, propertyDescriptor)
      }
      else -> {
        // The nested kind-0 instance reuses the same scope, field and descriptor.
        return scope.c.storageManager.createNullableLazyValue(
          JavaFieldInitializerLambda(scope, field, propertyDescriptor, 0))
      }
    }
  }
}
