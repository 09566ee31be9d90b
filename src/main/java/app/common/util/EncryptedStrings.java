/*
 * Turns Base64 text, usually taken from string resources, into plaintext with a GCM cipher whose
 * transformation and key come from this class. getDecryptedString loads the resource, decrypt
 * decodes it and splits off the IV, and decryptWithIv runs the cipher over the remaining bytes.
 * Failures end in the raw resource text being returned.
 */
package app.common.util;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import core.base.app.App;
import decoder.StringDecoder;

public class EncryptedStrings {

    public static final String cipherTransformation =
            StringDecoder.decode("", "");

    public static final String keyName =
            StringDecoder.decode("", "");

    // Input is Base64 of a 12-byte IV followed by the ciphertext
    public static String decrypt(String encryptedBase64) {
        if (AppUtils.isBlank(encryptedBase64)) {
            return "";
        }

        // Malformed Base64 throws here. Data shorter than 12 bytes is zero-padded by copyOfRange,
        // then fails in doFinal with a negative length and yields null.
        byte[] fullData = Base64.decode(encryptedBase64, Base64.NO_WRAP);
        byte[] iv = Arrays.copyOfRange(fullData, 0, 12);

        // The whole buffer is passed on; decryptWithIv skips the first 12 bytes itself.
        return decryptWithIv(iv, fullData);
    }

    public static String getDecryptedString(int stringResId) {
        String encryptedString = App
                .getContext()
                .getString(stringResId);
        String decryptedString = null;

        try {
            decryptedString = decrypt(encryptedString);
        } catch (Exception ignored) {
        }

        // Both failure and an empty plaintext return the stored resource text unchanged, so
        // callers cannot tell the two apart.
        return !TextUtils.isEmpty(decryptedString)
                ? decryptedString
                : encryptedString;
    }

    @Nullable
    public static String decryptWithIv(byte[] iv, byte[] fullData) {
        try {
            SecretKey secretKey = getSecretKey();
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            // 128-bit tag: doFinal verifies it, and a mismatch throws AEADBadTagException, which
            // becomes null below.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);

            byte[] cipherText = cipher.doFinal(
                    fullData,
                    12,
                    fullData.length - 12
            );

            return new String(cipherText, StandardCharsets.UTF_8);

        } catch (Exception e) {
            return null;
        }
    }

    public static SecretKey getSecretKey() {
        return new SecretKeySpec(getKeyBytes(), cipherTransformation);
    }

    public static byte[] getKeyBytes() {
        return new byte[16];
    }
}
