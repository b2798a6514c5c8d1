// Stand-in for Google Play services base (com.google.android.gms.common), served only by Google's
// own repository: Play services are reported missing.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
