package unnamed

import androidx.appcompat.widget.SwitchCompat

// Success callback of a notification switch (SwitchClickListener kind 6): once the server took the
// request, kind 0 (enable) shows the switch on and kind 1 (disable) shows it off.
class ToggleStateCallback(private val switchCompat: SwitchCompat, private val kind: Int) : () -> Unit {
    override fun invoke() {
        switchCompat.isChecked = kind == 0
    }
}
