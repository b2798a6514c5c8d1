/*
 * Client builder for a Google Play services sign-in Api; buildClient receives the context, looper,
 * client settings, options and connection callbacks from the Api framework.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.signin.zac;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options arrive untyped and are cast, so a non-zac value throws ClassCastException.
        zac options = (zac) obj;
        int i = SignInClientImpl.zaa;
        throw null;
    }
}
