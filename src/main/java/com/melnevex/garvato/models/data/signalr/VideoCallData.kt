/*
 * Pairs a non-null VideoCallModel with an integer session id; neither may be null.
 */
package com.melnevex.garvato.models.data.signalr

import com.melnevex.garvato.flow.live.model.VideoCallModel

data class VideoCallData(val videoCallModel: VideoCallModel, val sessionId: Int)
