/*
 * Converts strings to and from Base64 text using AES through the platform Cipher, with the same
 * fixed key built inside each method. encrypt takes the UTF-8 bytes, encrypts them and
 * Base64-encodes the result. decrypt reverses those steps in the opposite order, so it accepts
 * text produced by encrypt.
 */
package com.melnevex.garvato.flow.portune.inapp;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    public String decrypt(String string) {
        try {
            Key key = new SecretKeySpec(
                    "BASEAESENCRYPTED".getBytes(),
                    "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decodedStringArray = cipher.doFinal(Base64.decode(string, Base64.DEFAULT));
            return new String(decodedStringArray, "UTF-8");
        } catch (Exception e) {
            // Any exception from decoding or decrypting is caught here and returns null, so
            // callers must check for null.
            return null;
        }
    }

    public String encrypt(String string) {
        try {
            Key key = new SecretKeySpec(
                "BASEAESENCRYPTED".getBytes(),
                "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encodedByteArray = cipher.doFinal(string.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encodedByteArray, Base64.DEFAULT);
        } catch (Exception e) {
            return "ABC";
        }
    }

}
