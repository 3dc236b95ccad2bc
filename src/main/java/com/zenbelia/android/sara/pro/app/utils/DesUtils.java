package com.zenbelia.android.sara.pro.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of the amount and currency fields of a quick-charge order, as the pay protocol
 * wants them: DES/ECB/PKCS5Padding over the UTF-8 text, Base64 without line breaks.
 */
public class DesUtils {

    /**
     * The key shared with the back end (8 bytes); this is the one place the app holds it.
     */
    public static final String KEY = "qcharge1";

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
