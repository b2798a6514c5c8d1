/*
 * Adapts the generated binding's bind call into a plain one-argument function, usable wherever a
 * View-to-binding function is expected.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentArticleCategoryBinding

/**
 * Function reference to FragmentArticleCategoryBinding.bind.
 */
public object ArticleCategoryBindingFunction : Function1<View, FragmentArticleCategoryBinding> {
    public override fun invoke(view: View): FragmentArticleCategoryBinding =
        FragmentArticleCategoryBinding.bind(view)
}
