/*
 * Collects remember and forget notifications and side effects during a composition pass, then
 * delivers them in a fixed order. An observer that is remembered and then forgotten in the same
 * pass, or forgotten and then remembered, cancels out: the pair is dropped and the observer leaves
 * the caller's abandoning set, so it gets neither callback. dispatchRememberObservers sends
 * forgets in reverse, then remembers, then side effects. dispatchAbandoned sends onAbandoned to
 * whatever is still in the shared set.
 */
package unnamed

import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserver

internal class ComposeRememberManager(
    private val abandoning: MutableSet<RememberObserver>
) :
    RememberManager {
    private val remembered = mutableListOf<RememberObserver>()
    private val forgotten = mutableListOf<RememberObserver>()
    private val sideEffects = mutableListOf<() -> Unit>()

    override fun forgetting(instance: RememberObserver) {
        // lastIndexOf pairs this forget with the most recent matching remember, so an observer
        // remembered twice keeps its earlier entry.
        val index = remembered.lastIndexOf(instance)
        if (index >= 0) {
            remembered.removeAt(index)
            abandoning.remove(instance)
        } else {
            forgotten.add(instance)
        }
    }

    override fun remembering(instance: RememberObserver) {
        val index = forgotten.lastIndexOf(instance)
        if (index >= 0) {
            forgotten.removeAt(index)
            abandoning.remove(instance)
        } else {
            remembered.add(instance)
        }
    }

    override fun sideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    fun dispatchAbandoned() {
        if (abandoning.isNotEmpty()) {
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val instance = iterator.next()
                // The entry is removed before onAbandoned runs, so each observer is notified at
                // most once, even if a later call to this method follows.
                iterator.remove()
                instance.onAbandoned()
            }
        }
    }

    fun dispatchRememberObservers() {
        // Send forgets
        if (forgotten.isNotEmpty()) {
            // Forgets run in reverse of the order they were recorded, and observers still in
            // abandoning are skipped.
            for (i in forgotten.indices.reversed()) {
                val instance = forgotten[i]
                if (!abandoning.contains(instance)) instance.onForgotten()
            }
        }

        // Send remembers
        if (remembered.isNotEmpty()) {
            for (i in remembered) {
                // Removing the observer before onRemembered keeps a later dispatchAbandoned from
                // also abandoning it.
                abandoning.remove(i)
                i.onRemembered()
            }
        }

        // Send side effects
        if (sideEffects.isNotEmpty()) {
            for (sideEffect in sideEffects) sideEffect()
            // Clearing after running means a second dispatch does not run the same side effects
            // again.
            sideEffects.clear()
        }
    }
}
