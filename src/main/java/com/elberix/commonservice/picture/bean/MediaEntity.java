/*
 * Carries one picked, captured or cropped media item between the picture service and its callers.
 * It holds the source path, the compressed and cropped copies, flags for selection, cropping and
 * compression, and size and type data, all as public mutable fields.
 */
package com.elberix.commonservice.picture.bean;

import java.io.Serializable;

public class MediaEntity implements Serializable{

    /**
     * Source file path; CropObservableFunction crops from this field.
     */
    public String path;
    public String compressPath;
    public String cutPath;
    public long   duration;
    public boolean isChecked;
    public boolean isCut;
    public int    position;
    public int    num;
    public int    mimeType;
    public String pictureType;
    public boolean compressed;
    public int width;
    public int height;

    @Override
    public String toString() {
        // Prints every field in declaration order, quoting the string fields.
        return "MediaEntity{" +
                "path='" + path + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", cutPath='" + cutPath + '\'' +
                ", duration=" + duration +
                ", isChecked=" + isChecked +
                ", isCut=" + isCut +
                ", position=" + position +
                ", num=" + num +
                ", mimeType=" + mimeType +
                ", pictureType='" + pictureType + '\'' +
                ", compressed=" + compressed +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
