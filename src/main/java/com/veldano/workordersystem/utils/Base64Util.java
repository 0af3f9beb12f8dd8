/*
 * Encodes bytes as Base64 with NO_WRAP, so the result has no line breaks.
 */
package com.veldano.workordersystem.utils;

import android.util.Base64;

/**
 * Base64 编码工具
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
