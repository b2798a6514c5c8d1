/*
 * Builds Android permission lists that depend on the SDK level and asks for them through
 * RxPermissions.request, returning its Boolean stream. On Android 13 (TIRAMISU) the per-type
 * READ_MEDIA permissions replace READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE is dropped,
 * while Android 12 (S) adds BLUETOOTH_CONNECT for the live requests. Builders whose list can come
 * out empty return a single true instead of calling request. The two live requests pass each
 * result through a handler built from the activity and showError.
 */
package com.melnevex.garvato.extension

import android.Manifest
import android.app.Activity
import android.os.Build
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import unnamed.IndexedConsumer
import unnamed.LivePublisherPermissionHandler
import unnamed.LivePlayerPermissionHandler

inline fun RxPermissions.requestLivePlayerPermissions(
    activity: Activity,
    showError: Boolean = false
): Observable<Boolean> {
    // Microphone and camera are always requested, and on Android 12 and later BLUETOOTH_CONNECT is
    // appended, giving three permissions.
    val permissions = mutableListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }
    // doOnNext runs the handler on each emitted result before subscribers see it and leaves the
    // value unchanged.
    return request(
        *permissions.toTypedArray()
    ).doOnNext(IndexedConsumer(6, LivePlayerPermissionHandler(showError, activity)))
}

inline fun RxPermissions.requestLivePublisherPermissions(
    activity: Activity,
    showError: Boolean = false
): Observable<Boolean> {
    // On Android 12 this list holds RECORD_AUDIO, CAMERA, READ_EXTERNAL_STORAGE, BLUETOOTH_CONNECT
    // and READ_PHONE_STATE. On Android 13 and later the storage entry is replaced by the three
    // READ_MEDIA permissions, giving seven.
    val permissions = mutableListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
    )
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(
            Manifest.permission.BLUETOOTH_CONNECT
        )
        permissions.add(
            Manifest.permission.READ_PHONE_STATE
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_MEDIA_IMAGES
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_AUDIO
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_VIDEO
        )
    }
    return request(
        *permissions.toTypedArray()
    ).doOnNext(IndexedConsumer(5, LivePublisherPermissionHandler(showError, activity)))
}

inline fun RxPermissions.requestPickVisualMediaPermissions(
    images: Boolean = false,
    videos: Boolean = false,
    camera: Boolean = false
): Observable<Boolean> {
    val permissions: ArrayList<String> = ArrayList()
    // Before Android 13 the images and videos flags are ignored and READ_EXTERNAL_STORAGE is
    // always requested; from 13 only the chosen media types are requested.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    else {
        if (images) {
            permissions.add(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        if (videos) {
            permissions.add(
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    }

    if (camera) {
        permissions.add(
            Manifest.permission.CAMERA
        )
    }

    // Compat option for Android version lower than Tiramisu
    if (camera && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    // The list can be empty only on Android 13 or later with all three flags false, and then true
    // is emitted without calling request.
    return if (permissions.isEmpty()) {
        Observable.fromArray(true)
    }
    else {
        this.request(*permissions.toTypedArray())
    }
}

inline fun RxPermissions.requestReadAllMediaPermissions(): Observable<Boolean> {
    // This list is never empty, so request is always called; requestReadExternalStoragePermission
    // builds the same list.
    val permissions = ArrayList<String>()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_MEDIA_IMAGES
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_AUDIO
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_VIDEO
        )
    }
    return this.request(*permissions.toTypedArray())
}

inline fun RxPermissions.requestReadExternalStoragePermission(): Observable<Boolean> {
    val permissions = ArrayList<String>()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_MEDIA_IMAGES
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_AUDIO
        )
        permissions.add(
            Manifest.permission.READ_MEDIA_VIDEO
        )
    }
    return this.request(*permissions.toTypedArray())
}

/**
 * From Android 13 with every flag false, nothing is requested and a single true is emitted.
 */
inline fun RxPermissions.requestReadMediaPermissions(
    readImages: Boolean = false,
    readAudio: Boolean = false,
    readVideo: Boolean = false
): Observable<Boolean> {
    // Before Android 13 the flags are ignored and READ_EXTERNAL_STORAGE alone is requested.
    val permissions = ArrayList<String>()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (readImages) {
            permissions.add(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        if (readAudio) {
            permissions.add(
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }
        if (readVideo) {
            permissions.add(
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    }
    return if (permissions.isEmpty()) {
        Observable.fromArray(true)
    }
    else {
        this.request(*permissions.toTypedArray())
    }
}

inline fun RxPermissions.requestTakePhotoPermissions(): Observable<Boolean> {
    val permissions = ArrayList<String>()
    // CAMERA is always added, so request is always called, with two permissions before Android 13
    // and one from 13.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
    permissions.add(
        Manifest.permission.CAMERA,
    )
    return if (permissions.isEmpty()) {
        Observable.fromArray(true)
    }
    else {
        this.request(*permissions.toTypedArray())
    }
}

/**
 * From Android 13 the list stays empty and a single true is emitted without calling request, while
 * earlier versions ask for WRITE_EXTERNAL_STORAGE.
 */
inline fun RxPermissions.requestWriteMediaPermissions(): Observable<Boolean> {
    val permissions = ArrayList<String>()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
    return if (permissions.isEmpty()) {
        Observable.fromArray(true)
    }
    else {
        this.request(*permissions.toTypedArray())
    }
}
