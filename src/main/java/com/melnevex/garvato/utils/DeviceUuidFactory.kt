/*
 * Derives a per-install device UUID once, in the constructor, and keeps it in a private
 * SharedPreferences file so later instances read it back instead of recomputing it. Normally the
 * UUID is a name-based UUID of the ANDROID_ID. When ANDROID_ID equals one fixed literal, it asks
 * for READ_PHONE_STATE through RxPermissions, and the permission callback builds the UUID and
 * stores it itself. getDeviceUuid and deviceUuid return null until a value has been set. The same
 * object also hands out increasing notification ids from an atomic counter.
 */
package com.melnevex.garvato.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class DeviceUuidFactory(context: Context) {
    /**
     * Per-instance, so the null checks in init are true on entry; the class-level lock only
     * serializes constructors that run at the same time.
     */
    private var uuid: UUID? = null
    /**
     * Starts at 0, so the first id handed out is 1.
     */
    private val notificationCounter = AtomicInteger(0)

    init {
        if (uuid == null) {
            synchronized(DeviceUuidFactory::class.java) {
                if (uuid == null) {
                    val sharedPref = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
                    val id = sharedPref.getString("device_id", null)

                    if (id == null) {
                        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                        // Any other ANDROID_ID is hashed into a version 3 (MD5 name-based) UUID,
                        // so the same ANDROID_ID gives the same UUID on every run.
                        if ("9774d56d682e549c" != androidId) {
                            uuid = UUID.nameUUIDFromBytes(androidId.toByteArray(StandardCharsets.UTF_8))
                        } else {
                            // This branch requires the context to be an AppCompatActivity; any
                            // other Context fails this cast with a ClassCastException.
                            val rx = RxPermissions(context as AppCompatActivity)
                            rx.request(Manifest.permission.READ_PHONE_STATE)
                                    .subscribe {
                                        val deviceAndroidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                                        // A denied permission falls back to the same name-based
                                        // UUID of ANDROID_ID used in the ordinary case.
                                        uuid = if (it) {
                                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                                                val tmDevice: String
                                                val tmSerial: String
                                                val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                                tmDevice = telephonyManager.deviceId
                                                tmSerial = telephonyManager.simSerialNumber
                                                // The high 64 bits come from the ANDROID_ID hash.
                                                // The low 64 bits hold the device id hash in the
                                                // upper 32 and the SIM serial hash in the lower 32.
                                                // Masking with 0xffffffffL stops a negative serial
                                                // hash from sign-extending: a hash of -1 becomes
                                                // 0x00000000ffffffff before the OR.
                                                UUID(deviceAndroidId.hashCode().toLong(), tmDevice.hashCode().toLong() shl 32 or (tmSerial.hashCode().toLong() and 0xffffffffL))
                                            } else {
                                                UUID.nameUUIDFromBytes(deviceAndroidId.toByteArray(StandardCharsets.UTF_8))
                                            }
                                        } else {
                                            UUID.nameUUIDFromBytes(deviceAndroidId.toByteArray(StandardCharsets.UTF_8))
                                        }
                                        // The callback persists its own result because it can run
                                        // after the save below has already seen a null uuid.
                                        uuid?.let { sharedPref.edit().putString("device_id", it.toString()).apply() }
                                    }
                        }

                        // Save the value so we don't need to regenerate.
                        val editor = sharedPref.edit()
                        // Writes only when uuid is set. On the permission branch uuid can still be
                        // null here, and the callback's save covers that case.
                        uuid?.let { editor.putString("device_id", it.toString()).apply() }
                    } else {
                        // A stored id is parsed back as is; a malformed string makes
                        // UUID.fromString throw out of the constructor.
                        uuid = UUID.fromString(id)
                    }
                }
            }
        }
    }

    /**
     * incrementAndGet is atomic, so concurrent callers on one instance never receive the same
     * value.
     */
    fun getNotificationID(): Int {
        return notificationCounter.incrementAndGet()
    }

    fun getDeviceUuid(): UUID? {
        return uuid
    }

    // Callers read these as properties as well.
    val deviceUuid: UUID?
        @JvmName("deviceUuid") get() = getDeviceUuid()
    /**
     * Reading this property also advances the counter, so two reads give two different ids.
     */
    val notificationID: Int
        @JvmName("notificationID") get() = getNotificationID()

    companion object {
        private const val PREF_UNIQUE_ID = "device_id.xml"
    }
}
