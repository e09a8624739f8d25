/*
 * Parameter holder wrapping one FileItem, created at construction so item is non-null until
 * reassigned.
 */
package com.elberix.commonservice.connector.entity;

public class BriefcaseFileParams {
    public FileItem item = new FileItem();
}
