/*
 * Models an array of a reflective component type, such as T[], as a GenericArrayType; equality,
 * hashing and the printed name all come from the component type alone.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

class GenericArrayTypeImpl(val componentType: Type) : GenericArrayType, Type {
    override fun equals(obj: Any?): Boolean {
        // Any GenericArrayType implementation with an equal component type counts as equal, not
        // only this class.
        return obj is GenericArrayType && this.componentType == obj.genericComponentType
    }

    override fun getGenericComponentType(): Type {
        return this.componentType
    }

    override fun getTypeName(): String {
        return typeToString(this.componentType) + "[]"
    }

    override fun hashCode(): Int {
        return this.componentType.hashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }
}
