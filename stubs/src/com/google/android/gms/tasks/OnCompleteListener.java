// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), served only by Google's
// own repository.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
