package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentHoroscopeBinding

/**
 * Binds HoroscopeFragment's view (fragment_horoscope) for its viewBinding delegate.
 */
object HoroscopeBindingFactory {
    @JvmField
    val factory: (View) -> FragmentHoroscopeBinding = { view -> FragmentHoroscopeBinding.bind(view) }
}
