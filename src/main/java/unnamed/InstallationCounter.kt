/*
 * Holds an int counter that is changed only through one shared AtomicIntegerFieldUpdater, which
 * gives atomic updates without a separate atomic object per instance.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InstallationCounter private constructor() {
    companion object {
        @JvmField
        val installationsUpdater: AtomicIntegerFieldUpdater<InstallationCounter> = AtomicIntegerFieldUpdater.newUpdater(
            InstallationCounter::class.java,
            "installations"
        )
    }

    /**
     * The updater finds this field by name and requires a volatile int, so renaming it or changing
     * its type breaks the updater.
     */
    @Volatile
    private var installations = 0

}
