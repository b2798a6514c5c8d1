package unnamed

import android.os.Bundle

/**
 * Fragment arguments holding one Int under key.
 */
fun newIntBundle(key: String, value: Int): Bundle = Bundle().apply { putInt(key, value) }
