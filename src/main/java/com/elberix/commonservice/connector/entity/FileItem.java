/*
 * Plain record of one file entry, mapped field by field with no behaviour. Until they are set, its
 * two booleans stay false, its two ints 0, and its strings null.
 */
package com.elberix.commonservice.connector.entity;

public class FileItem {
    /**
     * 文件ID
     */
    public String id;
    /**
     * 父目录ID
     */
    public String parentId;
    /**
     * 文件列表
     */
    public int subFiles;
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件类型
     */
    public String fileType;
    /**
     * 文件更新时间
     */
    public String updateTime;
    /**
     * 浏览时间
     */
    public String browseTime;
    /**
     * 文件大小
     */
    public String fileSize;
    /**
     * 文件URL
     */
    public String url;
    /**
     * 是否下载
     */
    public boolean dowloaded;
    /**
     * 文件缩率图
     */
    public String imageUrl;
    /**
     * 文件夹浏览次数
     */
    public int browseType;
    /**
     * 文件是否收藏
     */
    public boolean collection;
}
