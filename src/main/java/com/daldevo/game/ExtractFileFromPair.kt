/*
 * Keeps a successful File result; failures or other values give null, and the key is ignored.
 */
package com.daldevo.game

import java.io.File
import java.io.Serializable

object ExtractFileFromPair : (Pair<String, Result<Serializable>>) -> File? {
    override fun invoke(p1: Pair<String, Result<Serializable>>) =
        p1.second.getOrNull() as? File
}
