/*
 * Hands out a fixed image path in the shared-image cache folder after deleting whatever file was
 * there. The file itself is not created, and null comes back when the folder is unavailable.
 */
package com.daldevo.share

import com.daldevo.util.FileUtils

import java.io.File

class SharedImageFileSupplier(private val sharedImagePathSupplier: SharedImagePathSupplier) {

  fun get() : File? {
    return sharedImagePathSupplier.get()?.let {
      FileUtils.delete(newFile(it))
      newFile(it)
    }
  }

  private fun newFile(rootPath: File) = File(rootPath, "shared_image.jpg")
}
