/*
 * Builds one of two lazily used values for a Java package fragment, chosen by variant. Variant 0
 * asks the package part provider for the internal names of the package's parts, turns each into a
 * top-level ClassId and looks up its Kotlin binary class. It returns a map from part name to class
 * for the parts found. Other variants return the fqName of each entry in g.subPackages.
 */
package unnamed

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.findKotlinClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

class PackagePartsLambda(private val packageFragment: LazyJavaPackageFragment, private val variant: Int) :
        () -> Any? {
    override fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                val partsList = packageFragment.h.components.packagePartProvider.findPackageParts(packageFragment.fqName.asString())
                val finalResult = mutableListOf<Pair<String,KotlinJvmBinaryClass>>()
                partsList.forEach {
                    // For example, internal name "a/b/FooKt" yields the top-level id for
                    // a.b.FooKt, and any dollar signs stay in the name.
                    val cid = ClassId.topLevel(JvmClassName.byInternalName(it).fqNameForTopLevelClassMaybeWithDollars);
                    val kotlinJvmBinaryClass = findKotlinClass(packageFragment.h.components.kotlinClassFinder, cid, packageFragment.i)
                    // Pairs the part's internal name with the class found; a null lookup leaves
                    // this null, and the part is skipped.
                    val kotlinJvmBinary = kotlinJvmBinaryClass?.let { pair: KotlinJvmBinaryClass -> it to pair }
                    if (kotlinJvmBinary != null) {
                        finalResult.add(kotlinJvmBinary)
                    }
                }
                // If two parts share a name, the later entry wins in the map.
                return finalResult.toMap()
            }
        }
        return packageFragment.g.subPackages.map { it.fqName }
    }
}
