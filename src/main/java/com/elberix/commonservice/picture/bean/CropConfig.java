/*
 * Holds the settings for one crop request as public mutable fields whose defaults come from the
 * field initializers. The constructor takes only the source path. dimmedLayerType takes one of the
 * three LAYER_TYPE constants.
 */
package com.elberix.commonservice.picture.bean;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CropConfig implements Serializable {
    public static final int LAYER_TYPE_RECT = 1;
    public static final int LAYER_TYPE_CIRCLE = 2;
    public static final int LAYER_TYPE_TRAPEZOID = 3;

    /**
     * Has no elements and is kept only in source, so it checks no value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public CropConfig(String cropPath) {
        this.cropPath = cropPath;
    }
    /**
     * Not final, so a caller can reuse one config for several images by reassigning the path, as
     * CropObservableFunction does for each list it receives.
     */
    public String cropPath;
    public int cropHeight;              // 裁剪的高度
    public int cropWidth;               // 裁剪的宽度
    public int cropCompressQuality = 90;// 裁剪压缩质量 默认90 0~100
    public int dimmedLayerType = LAYER_TYPE_RECT; // 圆/矩/梯形裁剪框;
    public boolean freeStyleCropEnabled = false;   // 裁剪框是否可拖拽
    public boolean showCropFrame = true;          // 是否显示裁剪框
    public boolean showCropGrid = false;            // 是否显示裁剪框网格
    public boolean rotateEnabled = false;           // 可旋转图片
    public boolean scaleEnabled = true;            // 可放大缩小图片
    public boolean isDragFrame = false;            // 是否拖动裁剪框(false则 裁剪框不会缩小,图片会移动)
    public boolean isCompress = true; //裁剪后是否压缩图片
    public int aspect_ratio_x;//用户自定义裁剪比例 x 4:3
    public int aspect_ratio_y;// y
}
