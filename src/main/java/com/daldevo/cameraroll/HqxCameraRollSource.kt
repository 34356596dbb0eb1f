/*
 * Supplier contract whose value is the camera roll as a list of photos.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.CameraRollPhoto
import app.supplier.NotificationSupplier

interface HqxCameraRollSource : NotificationSupplier<List<CameraRollPhoto>>
