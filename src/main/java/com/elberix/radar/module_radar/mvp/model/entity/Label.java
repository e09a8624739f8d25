/*
 * Label, hint and content of one field, editable by default until isEditable is set to false.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class Label {
    public String label;
    public String hint;
    public String content;
    public boolean isEditable = true;

}
