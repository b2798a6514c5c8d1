/*
 * Turns a class's simple name into a Name, returning null when it is not a valid identifier.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

public object ClassToSimpleName : (Class<*>) -> Name? {
  public override fun invoke(type: Class<*>): Name? {
    val string =
      type.simpleName
    return if (!Name.isValidIdentifier(string)) null else Name.identifier(string)
  }
}
