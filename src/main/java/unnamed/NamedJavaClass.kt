/*
 * Pairs a Name with an optional JavaClass.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

class NamedJavaClass(name: Name, javaClass: JavaClass?) {
  @JvmField
  public final val name: Name

  @JvmField
  public final val javaClass: JavaClass?

  init {
    this.name = name
    this.javaClass = javaClass
  }

  /**
   * Equality looks only at name, so two instances with the same name but different or null
   * javaClass are equal; hashCode follows the same rule, keeping set and map lookups consistent.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (other is NamedJavaClass) {
      return name == other.name
    }
    return false
  }

  public override fun hashCode(): Int {
    return name.hashCode()
  }
}
