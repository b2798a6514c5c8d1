/*
 * Runs one provider request from UserContext as a Callable, choosing the provider method by
 * callType and passing methodSubject and methodName to it. Each provider is read nullably, so a
 * missing provider makes call return null instead of throwing.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class ProviderCallTask(
    val userContext: UserContext,
    val methodSubject: String,
    val methodName: String,
    val callType: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        // Codes 0 through 8 map to the constants below, and any other value, such as 9 or -1,
        // falls through to postAirPorPurchaseCode on the payment provider.
        return when (callType) {
            METHOD_TRUE_MOVE_OTP_CLAIM -> userContext.trueMoveProvider?.postTrueMoveOtpClaim(methodSubject, methodName)
            METHOD_123_PURCHASE_CODE -> userContext.paymentProvider?.post123PurchaseCode(methodSubject, methodName)
            METHOD_AIS_OTP_REQUEST -> userContext.aisProvider?.postAisOtpRequest(methodSubject, methodName)
            METHOD_AIS_OTP_CLAIM -> userContext.aisProvider?.postAisOtpClaim(methodSubject, methodName)
            METHOD_COIN_PRODUCT_SETTING -> userContext.coinProvider?.getProductSettingAll(methodSubject, methodName)
            METHOD_COIN_UPLOAD_TRANSFER_SLIP -> userContext.coinProvider?.uploadTransferSlip(methodSubject, methodName)
            METHOD_SCSP_PURCHASE_CODE -> userContext.paymentProvider?.postScSpPurchaseCode(methodSubject, methodName)
            METHOD_TRUE_MOVE_OTP_REQUEST -> userContext.trueMoveProvider?.postTrueMoveOtpRequest(methodSubject, methodName)
            METHOD_POR_PLUS_PURCHASE_CODE -> userContext.paymentProvider?.postPorPlusPurchaseCode(methodSubject, methodName)
            else -> userContext.paymentProvider?.postAirPorPurchaseCode(methodSubject, methodName)
        }
    }

    /**
     * The constants are private, so callers must pass the matching raw integer, and renumbering
     * one changes which request existing callers send.
     */
    companion object {
        private const val METHOD_TRUE_MOVE_OTP_CLAIM = 0
        private const val METHOD_123_PURCHASE_CODE = 1
        private const val METHOD_AIS_OTP_REQUEST = 2
        private const val METHOD_AIS_OTP_CLAIM = 3
        private const val METHOD_COIN_PRODUCT_SETTING = 4
        private const val METHOD_COIN_UPLOAD_TRANSFER_SLIP = 5
        private const val METHOD_SCSP_PURCHASE_CODE = 6
        private const val METHOD_TRUE_MOVE_OTP_REQUEST = 7
        private const val METHOD_POR_PLUS_PURCHASE_CODE = 8
    }
}
