/*
 * Completes a TaskApiCall by casting the client to zzn, passing the stored zzc request to zza and
 * setting the returned value as the task result; a RemoteException propagates out of doExecute.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.oss_licenses.zzc;
import com.google.android.gms.oss.licenses.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LicenseApiCall extends TaskApiCall {
  public final zzc request;

  public LicenseApiCall(zzc request) {
    this.request = request;
  }

  @Override
  public final void doExecute(Api.AnyClient client, TaskCompletionSource taskCompletionSource)
      throws RemoteException {
    taskCompletionSource.setResult(((zzn) client).zza(request));
  }
}
