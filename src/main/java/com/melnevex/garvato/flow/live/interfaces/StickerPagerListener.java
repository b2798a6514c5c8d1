/*
 * Callback for a tap on a sticker in a pager; it passes the tapped view, its position and the
 * sticker type.
 */
package com.melnevex.garvato.flow.live.interfaces;

import android.view.View;

import com.melnevex.garvato.services.model.enums.StickerType;

public interface StickerPagerListener {

    void onStickerItemClick(View view, int position, StickerType stickerType);

}
