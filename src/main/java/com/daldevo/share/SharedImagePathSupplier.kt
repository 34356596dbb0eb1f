/*
 * Resolves the shared-image folder under the app's internal cache, creating it when missing.
 * Returns null only when the folder neither exists nor can be made.
 */
package com.daldevo.share

import android.content.Context

import com.daldevo.util.FileUtils

import java.io.File

class SharedImagePathSupplier(private val context: Context) {

  fun get(): File? {
    val folder = File(FileUtils.internalCacheDir(context), "shared_image")
    return if (folder.exists() || folder.mkdirs()) folder else null
  }
}
