/*
 * Stores and reads small text files at paths relative to the external storage root. saveToSD
 * writes only when the target is missing or empty, isSDUuidNotExists applies the same test, and
 * recoverFromSD reads the whole file back. All three swallow I/O failures rather than throwing.
 */
package com.elberix.android.avengers.util;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class FileUtil {
    /**
     * 保存到外部存储
     * */
    public static void saveToSD(String content, String name){
        /**
         * 外部存储根目录
         */
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(path, name);
        /**
         * if the file exists , don't rewrite
         */
        if (!file.exists() || file.length() <= 0) {
            try {
                // FileOutputStream throws FileNotFoundException when the parent directory is
                // missing or not writable; the error is printed and nothing is written.
                OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), "utf-8");

                try {
                    streamWriter.write(content);
                    streamWriter.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        streamWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断文件是否不存在或为空
     */
    public static boolean isSDUuidNotExists(String name){
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(path, name);
        // A zero-length file counts as absent, the same rule saveToSD uses to decide whether to
        // write.
        if (!file.exists() || file.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 从sd中恢复数据
     */
    public static String recoverFromSD(String name) {
        // Returns null when the storage root or the file is missing or any exception occurs, and
        // "" for an empty file.
        String content = null;
        try {

            String path = Environment.getExternalStorageDirectory().getAbsolutePath();

            File dir = new File(path);


            File file = new File(dir, name);

            if (!dir.exists()) {
                return null;
            } else {
                if (!file.exists()) {

                    return null;
                } else {

                    StringBuilder contentBuilder = new StringBuilder();
                    // FileReader decodes with the platform default charset, which on Android is
                    // UTF-8, matching what saveToSD writes.
                    FileReader reader = new FileReader(file);

                    char[] buffer = new char[100];
                    int len = 0;

                    try {
                        // read returns -1 at end of file and never 0 for a non-empty buffer, so
                        // the loop ends only at end of file.
                        while ((len = reader.read(buffer)) > 0) {
                            contentBuilder.append(buffer, 0, len);
                        }
                    } finally {
                        reader.close();
                    }
                    content = contentBuilder.toString();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
