/*
 * Returns the loaded value as a File; a failed result or any non-File value gives null.
 */
package com.daldevo.game

import java.io.File
import java.io.Serializable

object MediaFileExtractor : Function1<Pair<String, Result<Serializable>>, File?> {
    override fun invoke(loadResult: Pair<String, Result<Serializable>>): File? = loadResult.second.getOrNull() as? File
}
