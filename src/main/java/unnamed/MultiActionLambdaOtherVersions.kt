// MultiActionLambda kind 10 (and the else branch of onPermissionResult that it reached): another version of
// DeviceUuidFactory, which here sets its private uuid in its own permission lambda and exposes deviceUuid read-only;
// nothing builds kind 10, so it stays out of the build.
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.melnevex.garvato.utils.DeviceUuidFactory
import java.nio.charset.StandardCharsets
import java.util.UUID

fun MultiActionLambda.invokeOtherVersions(p1: Any?): Any? {
    when(this.kind) {
            10 -> {
                val granted = p1 as Boolean?;
                onPermissionResultOtherVersions(granted = granted);
            }
    }
    return Unit;
}

fun MultiActionLambda.onPermissionResultOtherVersions(granted: Boolean?) {
    when(this.kind) {
            else -> {
                if ((granted) as Boolean) {
                    // The device id may be null, which gives a random UUID. A non-null id always
                    // yields the same name-based UUID from its UTF-8 bytes. A denied permission
                    // leaves deviceUuid unchanged.
                    val deviceId: String? = ((((this.target) as Context).getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager).getDeviceId();
                    ((this.arg) as DeviceUuidFactory).deviceUuid = if (deviceId != null ) UUID.nameUUIDFromBytes(deviceId.toByteArray(StandardCharsets.UTF_8)) else UUID.randomUUID();
                }
            }
    }
}
