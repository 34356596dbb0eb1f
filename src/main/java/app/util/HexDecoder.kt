/*
 * Decodes a string of hexadecimal digit pairs into bytes. Odd lengths and non-hex characters are
 * rejected with an IllegalArgumentException, which names the offending index for bad characters.
 */
package app.util

object HexDecoder {

    private fun hexDigitValue(c: Char, index: Int): Int {
        // Character.digit returns -1 for any character that is not a base-16 digit, in upper or
        // lower case.
        return Character.digit(c, 16).let { d ->
            if (d == -1) {
                throw IllegalArgumentException("Illegal hexadecimal character $c at index $index")
            } else {
                d
            }
        }
    }

    fun hexToBytes(string: String): ByteArray {
        val chars = string.toCharArray()
        val len = chars.size
        // The length check runs first, so every pair read below has its second character.
        if (len and 0x01 != 0) {
            throw IllegalArgumentException("Odd number of characters.")
        }
        val out = ByteArray(len shr 1)
        // two characters form the hex value.
        var i = 0
        var j = 0
        while (j < len) {
            var f = hexDigitValue(chars[j], j)
            j += 1
            // The high nibble is shifted and then OR'd with the low one: "a7" gives 10 shl 4 =
            // 160, or 7 = 167, stored as byte -89.
            f = f shl 4
            f = f or hexDigitValue(chars[j], j)
            j += 1
            out[i] = (f and 0xFF).toByte()
            i += 1
        }
        return out
    }

}
