package com.melnevex.garvato.flow.horobox.activity.qa.camera

/** The camera screen for devices without Camera2 (ObCamera picks it). */
class Camera1Activity : BaseCameraActivity()
