// Stand-in for Google Play services base (com.google.android.gms.common.api.ResolvableApiException),
// served only by Google's own repository: the stand-in services never ask for a resolution.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) { super(message); }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException(getMessage());
    }
}
