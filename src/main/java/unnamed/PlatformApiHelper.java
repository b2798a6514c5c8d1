/*
 * Exposes single Android calls for audio recording, audio device queries and runtime permission
 * checks and requests as static methods.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;

import androidx.annotation.NonNull;

public abstract class PlatformApiHelper {
    public static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }

    public static AudioDeviceInfo[] getOutputDevices(final AudioManager audioManager) {
        // 2 matches AudioManager.GET_DEVICES_OUTPUTS, so only output devices are returned.
        return audioManager.getDevices(2);
    }

    public static void registerAudioDeviceCallback(final AudioManager audioManager,
                                                   @NonNull final AudioDeviceCallback callback) {
        audioManager.registerAudioDeviceCallback(callback, null);
    }

    public static int checkReadStoragePermission(final Activity activity) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for read access to
        // external storage.
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void requestPermissions(final Activity activity, final String[] permissions) {
        // Request code 0 is the value the activity receives back in onRequestPermissionsResult.
        activity.requestPermissions(permissions, 0);
    }
}
