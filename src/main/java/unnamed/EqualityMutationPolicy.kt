/*
 * Supplies a snapshot mutation policy that treats two values as equivalent when they are equal by
 * ==, and also implements al by passing the binder straight to m.a.
 */
package unnamed

import android.os.IBinder
import androidx.compose.runtime.SnapshotMutationPolicy
import com.google.android.play.core.internal.al
import com.google.android.play.core.internal.m

class EqualityMutationPolicy : SnapshotMutationPolicy<Any?>, al {
  override fun equivalent(a: Any?, b: Any?): Boolean {
        // Uses equals, so two nulls count as equivalent and null never matches a non-null value.
        return a == b
  }

  override fun a(iBinder: IBinder): Any? {
    return m.a(iBinder)
  }
  companion object{
      val INSTANCE = EqualityMutationPolicy()
      val SECOND_INSTANCE= EqualityMutationPolicy()
  }
}
