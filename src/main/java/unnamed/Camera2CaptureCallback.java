/*
 * Routes Camera2 capture results to Camera2Manager.s according to kind. Kind 0 only logs completed
 * captures, kind 1 forwards both partial and completed results, and any other kind forwards
 * completed results only.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;

import com.sandrios.sandriosCamera.internal.manager.impl.Camera2Manager;

/**
 * Capture callback for {@link Camera2Manager}; {@code kind} selects which results are forwarded.
 */
public final class Camera2CaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Fixed at construction; both callbacks branch on it for the whole life of the object.
     */
    public final int kind;
    public final Camera2Manager manager;

    public Camera2CaptureCallback(Camera2Manager camera2Manager, int i) {
        this.kind = i;
        this.manager = camera2Manager;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        switch (this.kind) {
            case 0:
                Log.d("Camera2Manager", "onCaptureCompleted: ");
                return;
            default:
                // Every kind except 0 passes the full result on.
                Camera2Manager.s(this.manager, totalCaptureResult);
                return;
        }
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        switch (this.kind) {
            // Partial results reach the manager only for kind 1; other kinds fall back to the
            // framework's default handling.
            case 1:
                Camera2Manager.s(this.manager, captureResult);
                return;
            default:
                super.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
