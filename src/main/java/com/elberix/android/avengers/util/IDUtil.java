/*
 * Produces a per-visit tag and a persistent device UUID. getUUID looks first in SharedPreferences,
 * then in a file on external storage, and only then generates a random UUID. It writes the value
 * back to whichever store lacks it, writing the file only with write-storage permission.
 */
package com.elberix.android.avengers.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.UUID;

public class IDUtil {

    private static final String PREFS_FILE = "com.elberix.Avengers";
    private static final String KEY_UUID = PREFS_FILE + ".UUID";
    /**
     * File(parent, child) places this under the storage root despite the leading slash. The
     * "elberix" directory must already exist for saveToSD to write.
     */
    private static final String UUID_FILE_PATH = "/elberix/deviceId.jt";

    public static String generateVisitTag(String token) {

        StringBuilder randSid = new StringBuilder();
        if (token != null) {
            randSid.append(token);
        }
        // Math.random() is in [0,1), so the expression spans [10000, 100000) and the int cast
        // gives a five-digit number from 10000 to 99999; e.g. 0.5 gives 55000.
        int randNum = (int) ((Math.random() * 9 + 1) * 10000);

        randSid.append(randNum);
        randSid.append(System.currentTimeMillis());

        return randSid.toString();
    }

    public static String  getUUID(Context context)  {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = FileUtil.recoverFromSD(UUID_FILE_PATH);
            if(TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                //有写外部存储权限时，保存到SD 上
                if (checkPermission(context,permission.WRITE_EXTERNAL_STORAGE)) {
                    FileUtil.saveToSD(uuid, UUID_FILE_PATH);
                }
            }
            // The value is saved to preferences whether it came from the file or was just
            // generated, so later calls take the first branch.
            prefs.edit().putString(KEY_UUID, uuid).apply();

        }  else {
            //如果有了有可能是之前没保存，看是不是需要保存一下
            if (FileUtil.isSDUuidNotExists(UUID_FILE_PATH)) {
                if (checkPermission(context,permission.WRITE_EXTERNAL_STORAGE)) {
                    FileUtil.saveToSD(uuid, UUID_FILE_PATH);
                }
            }
            return uuid;
        }

        return uuid;
    }

    /**
     * 校验某个权限是否开启
     *
     * @param permission 权限
     */
    private static boolean checkPermission(Context context,permission permission) {
        // The permission string is built from the enum constant's name, so each constant must
        // spell an android.permission name exactly.
        String permissionString = "android.permission."
                + permission.toString();
        return (context.checkCallingOrSelfPermission(permissionString)
                == PackageManager.PERMISSION_GRANTED);
    }

    private enum permission {
        READ_PHONE_STATE,
        WRITE_EXTERNAL_STORAGE;
    }
}
