/*
 * Builds the user blob for viewer snapshot messages by zipping the gaid with the current chat,
 * drawer and volume state.
 */
package com.daldevo.ads

import com.daldevo.ads.util.GaidSupplier
import com.daldevo.media.util.AudioManagerUtil
import com.daldevo.model.websocket.ViewerSnapshotMessage
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ViewerSnapshotUserBlobSupplier(
    private val gaidSupplier: GaidSupplier,
    private val audioManagerUtil: AudioManagerUtil
) {
    /**
     * Callers set these flags; get reads them when the Single is subscribed, not when get is
     * called.
     */
    var chatVisible = true
    var drawerOpen = false

    fun get(): Single<ViewerSnapshotMessage.UserBlob> {
        // The result emits only after the gaid Single succeeds; an error from it fails the whole
        // zip.
        return Single.zip(
            gaidSupplier.get(),
            Single.create<ViewerSnapshotMessage.UserBlob.UserBlobBuilder> {
                it.onSuccess(
                    ViewerSnapshotMessage.UserBlob.builder()
                        .chatVisible(chatVisible)
                        .drawerOpen(drawerOpen)
                        .volumeLevel(audioManagerUtil.getStreamVolume())
                )
            },
            BiFunction<String, ViewerSnapshotMessage.UserBlob.UserBlobBuilder, ViewerSnapshotMessage.UserBlob> { gaid, blobBuilder ->
                blobBuilder.gaid(gaid).build()
            }
        )
    }
}
