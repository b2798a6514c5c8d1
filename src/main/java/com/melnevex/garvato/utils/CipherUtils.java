/*
 * Verifies an RSA signature over a string, using a public key given as Base64 text, and supplies a
 * fixed key string for that check. doCheck returns early when any input is empty. It then decodes
 * the key as X.509 SubjectPublicKeyInfo and checks the Base64-decoded signature against the
 * content's UTF-8 bytes with SHA-256 and RSA. Each listed checked crypto failure is logged and
 * becomes false. getPublicKey returns a constant Base64 string that can be passed as doCheck's
 * publicKey.
 */
package com.melnevex.garvato.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class CipherUtils {
    /**
     * verify message
     *
     * @param content         原文
     * @param sign            签名串
     * @param publicKey RSA 公钥
     * @return true校验成功，false 校验失败
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so a missing key returns
        // false before any crypto class is touched.
        if (TextUtils.isEmpty(publicKey)) {
            Log.e("CipherUtil", "publicKey is null");
            return false;
        }
        // Both the content and the signature must be non-empty; otherwise false is returned before
        // anything is decoded.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            Log.e("CipherUtil", "data is error");
            return false;
        }
        try {
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo, so a key in any other
            // encoding fails here with InvalidKeySpecException.
            final byte[] decode = Base64.decode(publicKey, Base64.DEFAULT);
            final PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(decode));
            // The signer must have used this same SHA-256 with RSA scheme; a signature made with
            // another hash will not verify and yields false.
            final Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(pubKey);

            // The content is hashed as UTF-8 bytes, so the signer must have signed exactly the
            // same text in the same encoding; any changed character changes the digest.
            signature.update(content.getBytes("utf-8"));
            // A well-formed but wrong signature returns false here, while malformed signature
            // bytes raise SignatureException, which is caught below.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException e) {
            Log.e("CipherUtil", "doCheck NoSuchAlgorithmException" + e);
        } catch (InvalidKeySpecException e) {
            Log.e("CipherUtil", "doCheck InvalidKeySpecException" + e);
        } catch (InvalidKeyException e) {
            Log.e("CipherUtil", "doCheck InvalidKeyException" + e);
        } catch (SignatureException e) {
            Log.e("CipherUtil", "doCheck SignatureException" + e);
        } catch (UnsupportedEncodingException e) {
            Log.e("CipherUtil", "doCheck UnsupportedEncodingException" + e);
        }
        // This line is reached only after one of the catches above, so each of those failures
        // reports as not verified.
        return false;
    }

    public static String getPublicKey() {
        return "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEA4G+ZlpHcr2OxBlyAtZ5RZJSXPHP6Xzr4ZMTujAGBVTHZCXqt1L+FRiwVCeN16B3IV2tULbHCOoOf74ChYf5vTKjnWO1IRZ5aREw+YaCr7zAnFapB/hEA0mPsVJwB8XHSDEn42RSAXZ835ZF2wBg3V89PDRNpDOjTM5R19A5v7c/4CwXhV88ZycYsrHqfPaAThkVB25Dd9NnDfp1iZMkDXf3wAkKTqeWtXpmgjVBH7w2osPnMUEvA9uWRyHqGTwEydCQzdrxk+EhzUJwHnJn2O+kQ3GH3GmbtNXbvz1M4BZhQa1iKjibD2D4ZN2lmFdF49tNS7he2VsjKrCnlmOqnM3NMZLfkxTNCrkfyAd2tTPCkfKGHjiS7RqfXJZ7sijxAXwTZgrHQyHG9V3qbIR16kceTtTzTGa9zDLVDzfMzl+xaveSmdSrGKvBAPRQeEvn66CqEkSOhs6afh7v1aUSCRQL8WRKKgEpBCdrhFa/aXIHNzUE17rKS/jLCeSo1DJi1AgMBAAE=";
    }
}
