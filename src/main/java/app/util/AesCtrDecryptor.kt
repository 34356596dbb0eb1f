/*
 * Decrypts AES-CTR data with a hex-encoded key in one pass. The whole input is read into memory,
 * decrypted by a cipher that is created once and shared across calls, and then written out.
 */
package app.util

import java.io.InputStream
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCtrDecryptor {

    private val cipher by lazy {
        Cipher.getInstance("AES/CTR/NoPadding")
    }

    fun decrypt(key: String, inputStream: InputStream, outputStream: OutputStream) {
        inputStream.use { input ->
            outputStream.use { output ->
                val iv = IvParameterSpec(ByteArray(16))
                val secretKey = SecretKeySpec(HexDecoder.hexToBytes(key), "AES")
                // Re-initialising on every call restarts the counter from the same 16-byte IV.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
                output.write(cipher.doFinal(input.readBytes()))
            }
        }
    }
}
