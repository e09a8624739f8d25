package com.jess.arms.utils;

import android.graphics.BitmapFactory;

public class BitmapSizeUtils {


    /**
     * 获取图片尺寸  获取前请先检查是否拥有文件读取权限
     * @param path 图片文件路径
     * @return index 0 = width ; index 1 = height;
     */
    public static int[] getBitmapSize(String path){
        BitmapFactory.Options opts = new BitmapFactory.Options();//解析配置参数
        // Reads only the header, so decodeFile returns no bitmap and fills just outWidth and
        // outHeight.
        opts.inJustDecodeBounds = true;//设置允许查询图片不占内存
        BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false;
        // If the file cannot be decoded, both values come back as -1.
        return new int[]{opts.outWidth, opts.outHeight};
    }

    /**
     * 是否为长图
     * @param path 图片文件路径
     * @return 宽高之比超过 3 倍时为 true
     */
    public static boolean isLongImage(String path){
        int[] bitmapSize = getBitmapSize(path);
        int imageWidth = bitmapSize[0];
        int imageHeight = bitmapSize[1];
        if(imageWidth <= 0 || imageHeight <= 0){
            return false;
        }
        // The ratio must exceed 3. For example, 1080x3500 is long (3500 > 3240), while 1000x3000
        // is not.
        if(imageHeight > imageWidth * 3 || imageWidth > imageHeight * 3){
            return true;
        }else{
            return false;
        }
    }
}
