/*
 * Exposes Member.isSynthetic as a function value for filtering reflected members.
 */
package unnamed

import java.lang.reflect.Member

public val IsSyntheticReference: (Member) -> Boolean = Member::isSynthetic
