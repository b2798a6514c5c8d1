/*
 * Completes a pending task from account-transfer results: in mode 1 device metadata sets the
 * result on the holder's task source, in mode 0 byte arrays do, and every other case falls through
 * to the base callback built around the parent holder.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class AccountTransferCallback extends ResultCallbackBase {
   public final ResultHolder holder;
   // 0 completes byte results, 1 completes device metadata results
   public final int mode;

   public AccountTransferCallback(ResultHolder resultHolder, ResultHolder parent, int mode) {
      super(parent);
      this.mode = mode;
      this.holder = resultHolder;
   }

   @Override
   public void zza(DeviceMetaData data) {
      // Only mode 1 completes the task here, and the cast requires the holder to be a
      // TaskResultHolder.
      switch(this.mode) {
      case 1:
         ((TaskResultHolder)this.holder).taskSource.setResult(data);
         break;
      default:
         super.zza(data);
      }

   }

   @Override
   public void zza(byte[] bytes) {
      switch(this.mode) {
      case 0:
         ((TaskResultHolder)this.holder).taskSource.setResult(bytes);
         break;
      default:
         super.zza(bytes);
      }

   }
}
