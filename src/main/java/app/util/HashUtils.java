/*
 * Produces lowercase hex digests: MD5 of a file's contents and SHA-1 of a string. The SHA-1 path
 * converts bytes with toHex, while the MD5 path goes through BigInteger and pads the result to 32
 * digits.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private HashUtils() {}

    /**
     * Emits two characters per byte, high nibble first. The inner loop runs once for the high
     * nibble and once for the low one, so 0x3C becomes "3c" and 0x0A becomes "0a".
     */
    private static String toHex(byte[] input) {
        StringBuilder result = new StringBuilder();
        for (byte b : input) {
            int hiDigit = (b >>> 4) & 0xF;
            for (int i = 0; ; ++i) {
                if (hiDigit >= 0 && hiDigit <= 9) {
                    hiDigit = '0' + hiDigit;
                } else {
                    hiDigit -= 10;
                    hiDigit = 'a' + hiDigit;
                }
                result.append((char) hiDigit);
                hiDigit = (b & 0xF);
                if (i >= 1) {
                    break;
                }
            }
        }
        return result.toString();
    }

    /**
     * Returns null if MD5 is unavailable or the file cannot be opened. A read error is rethrown
     * unchecked, and once opened the stream is closed on every path.
     */
    public static String md5Hex(File file) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        InputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = inputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
            byte[] md5sum = messageDigest.digest();
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // BigInteger drops leading zeros, so a digest starting with 0x0a prints as 31 digits.
            // Right-aligning to width 32 and turning the spaces into '0' restores them.
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {

            }
        }
    }

    public static String sha1Hex(String input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        // Each char up to U+00FF becomes one byte, and chars beyond it are replaced by '?' before
        // hashing.
        byte[] bytes = input.getBytes(StandardCharsets.ISO_8859_1);
        messageDigest.update(bytes, 0, bytes.length);
        bytes = messageDigest.digest();
        return toHex(bytes);
    }
}
