/*
 * Snapshot record holding one value; assign copies another record's value, and create duplicates
 * it.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

class ValueStateRecord(var value: Any?) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as ValueStateRecord).value
    }

    override fun create(): StateRecord = ValueStateRecord(value)
}
