/*
 * Sends follow and unfollow requests for a user from an activity and shows the outcome on screen.
 * Each request runs on the io scheduler and delivers its results on the main thread. There, a
 * response tells the listener the new follow state, a failure shows an error dialog, and
 * completion shows a short success toast built from resource strings and the given name.
 */
package com.melnevex.garvato.flow.live;

import android.app.Activity;
import android.widget.Toast;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.R;
import com.melnevex.garvato.helper.DialogHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Response;

public class UserProfileHelper {

  public Activity activity;
  public UserProfileHelperListener listener;

  public UserProfileHelper(Activity activity, UserProfileHelperListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  /**
   * The name is used only in the completion toast; the listener is told true for each response
   * emitted.
   */
  public void requestFollow(int userId, final String name) {
    GarvaToApplication.instance.getAppContext().getUserContext().followUser(userId, 0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response>() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Response responseBodyResponse) {
            if (listener != null) {
              listener.onStatusFollowChange(true);
            }
          }

          @Override
          public void onError(Throwable e) {
            DialogHelper.INSTANCE.showErrorDialog(activity, e, null);
          }

          @Override
          public void onComplete() {
            // The success string comes straight after the name with no space, so any separator
            // must be part of that resource.
            Toast.makeText(activity, activity.getResources().getString(R.string.follow) + " " + name + activity.getResources()
                .getString(R.string.success), Toast.LENGTH_SHORT).show();
          }
        });
  }

  public void requestUnFollow(int userId, final String name) {
    GarvaToApplication.instance.getAppContext().getUserContext().unfollowUser(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response>() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Response userProfileResponse) {
            // A null listener is allowed; the request still runs and the toast still shows.
            if (listener != null) {
              listener.onStatusFollowChange(false);
            }
          }

          @Override
          public void onError(Throwable e) {
            DialogHelper.INSTANCE.showErrorDialog(activity, e, null);
          }

          @Override
          public void onComplete() {
            Toast.makeText(activity, activity.getResources().getString(R.string.unfollow) + " " + name + activity.getResources()
                .getString(R.string.success), Toast.LENGTH_SHORT).show();
          }
        });
  }

  public interface UserProfileHelperListener {
    void onStatusFollowChange(boolean isFollow);
  }

}
