package com.melnevex.garvato.flow.horobox.activity.qa.camera

/** The camera screen for devices with Camera2 (ObCamera picks it). */
class Camera2Activity : BaseCameraActivity()
