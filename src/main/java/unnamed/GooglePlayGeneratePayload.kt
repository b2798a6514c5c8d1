/*
 * Requests a billing payload for the active user, posting a loading state and then the result to
 * generatedPayloadData.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GooglePlayBillingViewModel.`generatePayload`() {
    val request =
        GBillingGeneratePayloadRequest(
            melnevexNumericId = GarvaToApplication.activeUser.user?.melnevexNumericId,
        )

    generatedPayloadData.postValue(ResultLoading)
    // The call runs on the IO dispatcher, and postValue delivers both values to observers whatever
    // thread this resumes on.
    val resultValue =
        withContext(Dispatchers.IO) { generatePayload(this@`generatePayload`, request) }
    generatedPayloadData.postValue(resultValue)
}
