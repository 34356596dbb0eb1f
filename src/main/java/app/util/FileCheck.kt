/*
 * Treats a file as playable only when it is an existing, non-empty regular file.
 */
package app.util

import java.io.File

fun isPlayableFile(file: File?): Boolean {
    return file != null && file.isFile && file.exists() && file.length() > 0
}
