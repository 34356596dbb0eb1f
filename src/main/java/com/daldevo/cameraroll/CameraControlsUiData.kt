/*
 * Immutable flags for which camera control set the UI shows.
 */
package com.daldevo.cameraroll

data class CameraControlsUiData(val showCapturingPhotoControls: Boolean, val showPhotoCapturedControls: Boolean)
