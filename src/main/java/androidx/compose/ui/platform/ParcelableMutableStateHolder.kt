/*
 * Wraps a snapshot MutableState so it can travel through an Android Parcel. writeToParcel stores
 * the current value and then an integer code for the mutation policy. The private parcel
 * constructor reads them back in the same order and builds a fresh mutableStateOf with the
 * matching policy. CREATOR routes both createFromParcel overloads to that constructor. Only the
 * three built-in policies can round-trip: any other policy fails on write, and any unknown code
 * fails on read.
 */
package androidx.compose.ui.platform

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

@SuppressLint("BanParcelableUsage")
internal class ParcelableMutableStateHolder : Parcelable {
    /**
     * On restore this is a new state object, not the instance that was written.
     */
    val state: SnapshotMutableState<*>

    constructor(state: SnapshotMutableState<*>) {
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel, loader: ClassLoader?) {
        // A null loader falls back to this class's own loader when reading the value.
        val value = parcel.readValue(loader ?: ParcelableMutableStateHolder::class.java.classLoader)
        val policy: SnapshotMutationPolicy<Any?> = when (val policyType = parcel.readInt()) {
            0 -> neverEqualPolicy()
            1 -> structuralEqualityPolicy()
            2 -> referentialEqualityPolicy()
            else -> error("Restored an incorrect MutableState policy $policyType")
        }
        this.state = mutableStateOf(value, policy) as SnapshotMutableState<Any?>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(state.value)
        // Example: a state made with structuralEqualityPolicy writes code 1, which the reader maps
        // back to structuralEqualityPolicy.
        val policyType = when (state.policy) {
            neverEqualPolicy<Any>() -> 0
            structuralEqualityPolicy<Any?>() -> 1
            referentialEqualityPolicy<Any?>() -> 2
            else -> error("Only known types of MutableState's SnapshotMutationPolicy are supported")
        }
        parcel.writeInt(policyType)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMutableStateHolder> =
            object : Parcelable.ClassLoaderCreator<ParcelableMutableStateHolder> {
                override fun createFromParcel(
                    parcel: Parcel,
                    loader: ClassLoader
                ): ParcelableMutableStateHolder {
                    return ParcelableMutableStateHolder(parcel, loader)
                }

                override fun createFromParcel(parcel: Parcel): ParcelableMutableStateHolder {
                    return ParcelableMutableStateHolder(parcel, null)
                }

                override fun newArray(size: Int): Array<ParcelableMutableStateHolder?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
