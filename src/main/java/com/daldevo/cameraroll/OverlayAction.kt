/*
 * Closed set of overlay events; the object cases carry no data, and each class case carries
 * exactly one value.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.RequestResult

sealed class OverlayAction {
    object Stopped : OverlayAction()
    class SetEnabled(val enabled: Boolean) : OverlayAction()
    class ImageLoad(val path: String) : OverlayAction()
    object Closed : OverlayAction()
    class PhotoIndex(val index: Int) : OverlayAction()
    class DataLoaded(val data: RequestResult) : OverlayAction()
}
