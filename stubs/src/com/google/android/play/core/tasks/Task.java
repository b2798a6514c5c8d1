// Stand-in for Play Core in-app updates (com.google.android.play:core), served only by Google's
// own repository: the store never reports an update.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** A finished task; its listeners run on the main thread. */
public class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ResultT result;

    public Task(ResultT result) { this.result = result; }

    public boolean isComplete() { return true; }
    public boolean isSuccessful() { return true; }
    public ResultT getResult() { return result; }
    public Exception getException() { return null; }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        MAIN.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) { return this; }
}
