package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.tencent.rtmp.TXLiveBase

// Applies the Tencent live SDK licence for the application.
class SetLicenceAction(
    private val application: GarvaToApplication,
    private val licenceUrl: String,
    private val licenceKey: String
) {
    fun invoke() {
        // The URL and key are passed through unchanged. Nothing here checks them.
        TXLiveBase.getInstance().setLicence(application, licenceUrl, licenceKey)
    }
}
