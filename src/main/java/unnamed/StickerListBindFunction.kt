/*
 * A function object that turns a root View into its FragmentStickerListBinding through the
 * binding's static bind, carrying reference metadata (name and JVM signature) so it reports itself
 * as that method.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.databinding.FragmentStickerListBinding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class StickerListBindFunction : FunctionReferenceImpl(
    1,
    FragmentStickerListBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/melnevex/garvato/databinding/FragmentStickerListBinding;",
    0
), Function1<View, FragmentStickerListBinding> {
    companion object {
        /**
         * One instance is shared by all callers, since it keeps no per-call state.
         */
        @JvmField
        val BINDER = StickerListBindFunction()
    }

    override fun invoke(view: View): FragmentStickerListBinding {
        return FragmentStickerListBinding.bind(view)
    }
}
