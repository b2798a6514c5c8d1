/*
 * Groups the payload classes for audio recording duration, status and completion events.
 */
package com.melnevex.garvato.services.model

import java.io.File

class Events {

    class RecordingDuration(val time: Float, val timerString: String)

    class RecordingStatus(val status: Int)

    class RecordingCompleted(val audioFile: File)

}
