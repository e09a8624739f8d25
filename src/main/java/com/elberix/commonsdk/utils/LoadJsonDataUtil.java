/*
 * Reads an asset file wholly into memory and decodes it as UTF-8 text, logging and returning an
 * empty string on any failure, such as a missing asset.
 */
package com.elberix.commonsdk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * 读取 assets 中的 json 文件
 */
public class LoadJsonDataUtil {

    private LoadJsonDataUtil() {
    }

    /**
     * The whole asset as UTF-8 text; "" when it cannot be read.
     */
    public static String loadFromAsset(Context context, String fileName) {
        InputStream in = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding happens once, after all bytes are collected, so a multi-byte character
            // split across two 4096-byte reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Timber.e(e, "fail to load asset %s", fileName);
            return "";
        } finally {
            IOUtils.close(in, out);
        }
    }
}
