/*
 * Hashes a string with MD5 and writes the digest as 32 lowercase hex characters. Url.sign calls it
 * to turn a request's fields into their signature.
 */
package com.ellevan.ponovel.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of s.
     */
    public static String encode(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking each nibble with 0xf removes sign extension and keeps leading zeros. For
                // example, byte -1 gives "ff" and byte 10 gives "0a".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only wraps a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
