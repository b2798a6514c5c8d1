/*
 * Builds a map from each binary class of a lazy Java package fragment to the class exposing its
 * declarations: a multifile part maps to its facade, and a file facade maps to itself.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

class MultifileClassMapBuilder(private val fragment: LazyJavaPackageFragment) : Function0<MutableMap<JvmClassName, JvmClassName>> {
    override fun invoke(): MutableMap<JvmClassName, JvmClassName> {
        return hashMapOf<JvmClassName, JvmClassName>().apply {
            for ((path, kfs) in fragment.binaryClasses) {
                val fileName = JvmClassName.byInternalName(path)
                val header = kfs.classHeader
                // Classes with any other header kind get no entry in the map.
                when (header.kind) {
                    KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> {
                        // A part whose header has no multifile class name is skipped without an
                        // entry.
                        val multiClassName = header.multifileClassName ?: continue
                        put(fileName, JvmClassName.byInternalName(multiClassName))
                    }
                    KotlinClassHeader.Kind.FILE_FACADE -> {
                        put(fileName, fileName)
                    }
                    else -> {}
                }
            }
        }
    }
}
