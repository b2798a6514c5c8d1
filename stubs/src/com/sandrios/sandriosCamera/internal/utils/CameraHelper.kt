// Stand-in for sandriosCamera's CameraHelper (com.sandrios.sandriosCamera.internal.utils): the two
// checks ObCamera uses to pick a camera screen, asked of the system's camera services.
package com.sandrios.sandriosCamera.internal.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

object CameraHelper {
    @JvmStatic
    fun hasCamera(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    // Camera2 is used only when every camera offers more than the legacy level.
    @JvmStatic
    fun hasCamera2(context: Context): Boolean {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return false
        val ids = try { manager.cameraIdList } catch (e: Exception) { return false }
        return ids.isNotEmpty() && ids.all {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) !=
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        }
    }
}
