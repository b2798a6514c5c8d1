// Stand-in for Google Play services base (com.google.android.gms.common), served only by Google's
// own repository: Play services are reported missing.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) { this.errorCode = errorCode; }
}
