package com.melnevex.garvato.custom.playback.model

/** One of a Video's playable sources (Video.videoUrl / playUrl); nothing reads its fields yet. */
class VideoUrl
