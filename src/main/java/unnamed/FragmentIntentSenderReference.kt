/*
 * Callable reference that, when invoked with seven arguments, calls startIntentSenderForResult on
 * the fragment bound as its receiver; name, owner and signature describe that Fragment method for
 * Kotlin reflection.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

internal class FragmentIntentSenderReference(
    fragment: Fragment,
    private val type: Int
) : FunctionReference(7, fragment), Function7<IntentSender?, Int, Intent?, Int, Int, Int, Bundle?, Unit> {

    override val name: String
        get() = "startIntentSenderForResult"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(Fragment::class.java)

    /**
     * JVM descriptor: IntentSender, int, Intent, three ints and Bundle, returning void, in the
     * same order as p1 to p7.
     */
    override fun getSignature() = "startIntentSenderForResult(Landroid/content/IntentSender;ILandroid/content/Intent;IIILandroid/os/Bundle;)V"

    override fun invoke(
        p1: IntentSender?,
        p2: Int,
        p3: Intent?,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: Bundle?
    ) {
        // Both branches make the same call, so type has no effect; the cast relies on the bound
        // receiver being a Fragment.
        when (type) {
            0 -> (receiver as Fragment).startIntentSenderForResult(p1, p2, p3, p4, p5, p6, p7)
            else -> (receiver as Fragment).startIntentSenderForResult(p1, p2, p3, p4, p5, p6, p7)
        }
    }
}
