package app.ads

import app.util.VolumeLevelProvider
import com.daldevo.model.websocket.ViewerSnapshotMessage
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds the viewer-snapshot user blob from the chat and drawer state the screens report, the
 * stream volume and the GAID; the state is read when get() is called.
 */
class ChatStateSupplier @Inject constructor(
    private val gaidSupplier: GaidSupplier,
    private val volumeLevelProvider: VolumeLevelProvider
) {
    private var chatVisible = true
    private var drawerOpen = false

    fun setChatVisible(visible: Boolean) {
        chatVisible = visible
    }

    fun onSharingToggled(open: Boolean) {
        drawerOpen = open
    }

    fun get(): Single<ViewerSnapshotMessage.UserBlob> {
        val builder = ViewerSnapshotMessage.UserBlob.builder()
            .chatVisible(chatVisible)
            .drawerOpen(drawerOpen)
            .volumeLevel(volumeLevelProvider.getVolumePercent())
        return gaidSupplier.get().map { gaid -> builder.gaid(gaid).build() }
    }
}
