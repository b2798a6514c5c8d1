package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

// Builds the synthetic class descriptor for the enum entry with the given name, with
// its annotations loaded lazily; returns null when the metadata has no such entry.
class EnumEntryDescriptorFactory(
    private val enumEntries: EnumEntryContext,
    private val serializedClass: DeserializedClassDescriptor
) : Lambda<EnumEntrySyntheticClassDescriptor?>(1), Function1<Name, EnumEntrySyntheticClassDescriptor?> {

    override fun invoke(name: Name): EnumEntrySyntheticClassDescriptor? {
        // An unknown name returns null and creates nothing.
        val entry = enumEntries.enumEntries.get(name)
        if (entry == null) return null
        // The descriptor and its annotations share the class's storage manager; annotations come
        // from this entry only when first requested.
        return EnumEntrySyntheticClassDescriptor.create(
            serializedClass.c.storageManager,
            serializedClass,
            name,
            enumEntries.sourceElement,
            DeserializedAnnotations(
                serializedClass.c.storageManager,
                EnumEntryAnnotationsLambda(serializedClass, entry)
            ),
            SourceElement.NO_SOURCE
        )
    }
}
