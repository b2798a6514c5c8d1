/*
 * Dispatches a three-argument call by an integer tag fixed at construction, and the companion
 * holds one shared instance per tag. Tags 0 to 2 run the same text-field step, which either skips
 * the group or calls the inner field. Tags 3 to 5 each make one slot-writer edit, and tag 6
 * returns a remembered FocusModifier. Tags 7 and 8 rethrow the given exception, and any other tag
 * returns null. Each branch casts its arguments to the types it needs, so a call with the wrong
 * argument types fails with ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.removeCurrentGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusState
import java.nio.file.Path
import kotlin.jvm.internal.Lambda

class ComposeLambda(private val tag: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
  companion object {
    val textFieldZero = ComposeLambda(0)
    val textFieldOne = ComposeLambda(1)
    val textFieldTwo = ComposeLambda(2)
    val endGroupSlot = ComposeLambda(3)
    val removeGroupSlot = ComposeLambda(4)
    val ensureStartedSlot = ComposeLambda(5)
    val focusModifierFactory = ComposeLambda(6)
    val throwingHandlerSeven = ComposeLambda(7)
    val throwingHandlerEight = ComposeLambda(8)
    val noOpSupplier = ComposeLambda(9)
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (tag) {
      0 -> {
        decorateInnerTextField(
            p1 as Function2<Composer, Int, Unit>,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
      }
      1 -> {
        decorateInnerTextField(
            p1 as Function2<Composer, Int, Unit>,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
      }
      2 -> {
        decorateInnerTextField(
            p1 as Function2<Composer, Int, Unit>,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
      }
      3 -> {
        applySlots(
            p1 as Applier<*>,
            p2 as SlotWriter,
            p3 as RememberManager
        )
        return Unit
      }
      4 -> {
        applySlots(
            p1 as Applier<*>,
            p2 as SlotWriter,
            p3 as RememberManager
        )
        return Unit
      }
      5 -> {
        applySlots(
            p1 as Applier<*>,
            p2 as SlotWriter,
            p3 as RememberManager
        )
        return Unit
      }
      6 -> return focusModifierFactory(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
      7 -> {
        // Both throwing tags rethrow the third argument as it is.
        visitFileFailed(p1 as Path, p2 as Path, p3 as Exception)
      }
      8 -> {
        visitFileFailed(p1 as Path, p2 as Path, p3 as Exception)
      }
      else -> return null
    }
  }

  private fun decorateInnerTextField(
    innerTextField: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int
  ) {
    var changed = changed
    // When bits 1 to 3 hold no state for innerTextField, ask the composer instead: 0b0100 if it
    // changed, otherwise 0b0010.
    if (changed and 0b1110 == 0) {
      changed = changed or if (composer.changed(innerTextField)) 0b0100 else 0b0010
    }
    // Skip when nothing relevant changed and the composer allows skipping
    if (changed and 0x5b xor 0x12 == 0 && composer.skipping) {
      // Skipping needs (changed and 0x5b) to equal 0x12. For example, changed 0x10 gains 0b0010
      // when innerTextField is unchanged, giving 0x12, so the group is skipped if the composer
      // allows it.
      composer.skipToGroupEnd()
    } else {
      // Only bits 1 to 3 are passed on; for example, 0x16 becomes 0x06.
      innerTextField(composer, changed and 0b1110)
    }
  }

  private fun applySlots(
    applier: Applier<*>,
    writer: SlotWriter,
    manager: RememberManager
  ) {
    // Tag 3 closes the current group, tag 4 removes it through the RememberManager, and any other
    // tag (5 here) calls ensureStarted(0).
    when (tag) {
      3 -> writer.endGroup()
      4 -> writer.removeCurrentGroup(manager)
      else -> writer.ensureStarted(0)
    }
  }

  private fun visitFileFailed(source: Path, target: Path, exception: Exception): Nothing = throw exception

  private fun focusModifierFactory(
    modifier: Modifier,
    composer: Composer,
    changed: Int
  ): FocusModifier {
    composer.startReplaceableGroup(1014927587, "55@2088L36")
    composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
    // The remembered value survives recomposition. Composer.Empty marks the first pass, when an
    // Inactive FocusModifier is created and stored.
    var focusModifier = composer.rememberedValue()
    if (focusModifier == Composer.Empty) {
      focusModifier = FocusModifier(FocusState.Inactive)
      composer.updateRememberedValue(focusModifier)
    }
    composer.endReplaceableGroup()
    val result = focusModifier as FocusModifier
    // The outer group is closed after the inner one, because group starts and ends must nest.
    composer.endReplaceableGroup()
    return result
  }
}
