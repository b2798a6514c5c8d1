/*
 * Callback that turns a bound service's IBinder into a result, and lets remote, authentication and
 * I/O failures propagate to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface BinderTokenFetcher {
    Object fetchToken(IBinder binder) throws RemoteException, GoogleAuthException, IOException;
}
