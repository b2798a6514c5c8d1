/*
 * Snapshot-aware state holding one value in a ValueStateRecord: reads take the record visible to
 * the current snapshot, writes create a writable record only for non-equivalent values, and
 * mergeRecords settles conflicting writes through the policy.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.withCurrent
import androidx.compose.runtime.snapshots.writable

class MutableHolder<T>(initial: T, policy: SnapshotMutationPolicy<T>) : StateObject, SnapshotMutableState<T> {

    private var record: ValueStateRecord<T> = ValueStateRecord(initial)

    override val policy: SnapshotMutationPolicy<T> = policy

    override var value: T
        get() = record.readable(this).value
        set(newValue) {
            record.withCurrent {
                // Skipping equivalent values means setting the same value records no write.
                if (!policy.equivalent(it.value, newValue)) {
                    record.writable(this) { value = newValue }
                }
            }
        }

    override val firstStateRecord: StateRecord
        get() = record

    override fun component1(): T = value

    /**
     * Setter for destructuring, e.g. val (v, set) = holder; calling set(x) goes through the value
     * setter and its policy check.
     */
    override fun component2(): (T) -> Unit = { value = it }

    @Suppress("UNCHECKED_CAST")
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val previousRecord = previous as ValueStateRecord<T>
        val currentRecord = current as ValueStateRecord<T>
        val appliedRecord = applied as ValueStateRecord<T>
        // Equivalent values keep the current record; otherwise the policy's three-way merge
        // decides, and a null result means the conflict cannot be merged, so the apply fails.
        if (policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current
        }
        val merged = policy.merge(
            previousRecord.value,
            currentRecord.value,
            appliedRecord.value
        )
        if (merged != null) {
            val result = appliedRecord.create() as ValueStateRecord<T>
            result.value = merged
            return result
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun prependStateRecord(value: StateRecord) {
        this.record = value as ValueStateRecord<T>
    }
}
