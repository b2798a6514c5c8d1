/*
 * Exposes the stored private user record from the Room login database as RxJava Flowables that do
 * their database work on the io scheduler and deliver on the Android main thread. Reads, save and
 * delete each wrap a callable that Flowable.fromCallable runs once per subscription, emitting one
 * value; save and delete map that value to Unit. updateUserPrivate chains these: it reads the
 * stored rows, patches the first one in memory, writes it back and reads again only to log the
 * result.
 */
package com.melnevex.garvato.services

import android.content.Context

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.database.room.LoginDatabase
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.AdLog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.LoginDbInsertCallable
import unnamed.ProviderCallable
import unnamed.UserPrivateQuery

class RoomDbContext(val context: Context) {
    /**
     * The database handle and callable are built when this method is called, on the caller's
     * thread, as in the other methods; only the callable itself runs on io.
     */
    fun saveUserPrivate(userPrivateModel: UserPrivateModel): Flowable<Unit> =
            Flowable.fromCallable(LoginDbInsertCallable(LoginDatabase.getLoginDatabase(context), userPrivateModel, 2)).map { Unit }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Applies JSON-Patch-style operations to the stored user. Only the outer read is added to the
     * composite, and only when it is not null; the nested write and re-read subscriptions are held
     * nowhere.
     */
    fun updateUserPrivate(updateJsonList: List<JsonPatchModel>, disposable: CompositeDisposable?) {
        val disposableUpdate: Disposable = getUserPrivate()
                .subscribe { listUser ->
                    val user: UserPrivateEntity = listUser[0]
                    updateJsonList.forEach {
                        // replace and add are handled identically; any other op, and any path
                        // outside these five fields, is ignored. A value that is neither a String
                        // nor null fails the cast.
                        when (it.op) {
                            "replace" -> {
                                when (it.path) {
                                    "/userName" -> {
                                        user.userName = it.value as String?
                                    }
                                    "/displayName" -> {
                                        user.displayName = it.value as String?
                                    }
                                    "/profileImageUri" -> {
                                        user.profileImageUri = (it.value as String?)
                                    }
                                    "/coverImageUri" -> {
                                        user.coverImageUri = (it.value as String?)
                                    }
                                    "/description" -> {
                                        user.description = (it.value as String?)
                                    }
                                }
                            }
                            "add" -> {
                                when (it.path) {
                                    "/userName" -> {
                                        user.userName = it.value as String?
                                    }
                                    "/displayName" -> {
                                        user.displayName = it.value as String?
                                    }
                                    "/profileImageUri" -> {
                                        user.profileImageUri = (it.value as String?)
                                    }
                                    "/coverImageUri" -> {
                                        user.coverImageUri = (it.value as String?)
                                    }
                                    "/description" -> {
                                        user.description = (it.value as String?)
                                    }
                                }
                            }
                        }
                    }
                    // insertUserPrivate receives the whole patched entity, including every field
                    // that no operation touched.
                    Flowable.fromCallable { LoginDatabase.getLoginDatabase(context).loginDao().insertUserPrivate(user) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                getUserPrivate()
                                        .subscribe {
                                            AdLog.d("UserInfo", "updateUserPrivate insertPrivate model {${it}}")
                                        }
                            }
                }
        if (disposable != null) {
            disposable.add(disposableUpdate)
        }
    }

    fun getUserPrivateModel(): Flowable<UserPrivateModel> = Flowable.fromCallable(UserPrivateQuery<UserPrivateModel>(LoginDatabase.getLoginDatabase(context), 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Differs from getUserPrivateModel only in the query's type argument and integer argument;
     * emits the raw entity list that updateUserPrivate indexes.
     */
    fun getUserPrivate(): Flowable<List<UserPrivateEntity>> = Flowable.fromCallable(UserPrivateQuery<List<UserPrivateEntity>>(LoginDatabase.getLoginDatabase(context), 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The id is logged when the method is called, before any subscription, so it is logged even if
     * the Flowable is never subscribed.
     */
    fun deleteUserPrivate(userId: Int): Flowable<Unit> {
        AdLog.d("database", "deleteUserPrivate userId = $userId")
        return Flowable.fromCallable(ProviderCallable(LoginDatabase.getLoginDatabase(context), userId, 10)).map { Unit }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
