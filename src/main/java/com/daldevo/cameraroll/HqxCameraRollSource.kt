package com.daldevo.cameraroll

import com.daldevo.model.heart.CameraRollPhoto
import s7.NotificationSupplier

/**
 * Supplies camera roll photos as a list; MediaStoreCameraRollSource implements it.
 */
interface HqxCameraRollSource : NotificationSupplier<List<CameraRollPhoto>>
