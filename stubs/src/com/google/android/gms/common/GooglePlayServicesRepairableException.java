// Stand-in for Google Play services base (com.google.android.gms.common), served only by Google's
// own repository: Play services are reported missing.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) { super(message); }
}
