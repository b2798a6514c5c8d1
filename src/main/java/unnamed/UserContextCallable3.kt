/*
 * On call(), runs one of two user-context requests. The discount-code constructor sets mode 0 and
 * fetches discount details; the share-type constructor sets mode 1 and fetches a share link. extra
 * holds the amount or the share type to match.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.OgShareType
import java.util.concurrent.Callable

public class UserContextCallable3 private constructor(
    private val mode: Int,
    private val userContext: UserContext,
    private val id: Int,
    private val content: String,
    private val extra: Any?
) : Callable<Any?> {
    constructor(userContext: UserContext, id: Int, discountCode: String, amount: Int?) :
        this(0, userContext, id, discountCode, amount)

    constructor(userContext: UserContext, typeId: OgShareType, id: Int, content: String) :
        this(1, userContext, id, content, typeId)

    override fun call(): Any? {
        if (mode == 0) {
            // A null amount is sent as 0.
            val amount: Int? = extra as Int?
            return userContext.mServicesProvider.getDiscountDetail(id, content, amount ?: 0)
        } else {
            val typeId: OgShareType = extra as OgShareType
            return userContext.mWebProvider.getShareLink(typeId, id, content)
        }
    }
}
