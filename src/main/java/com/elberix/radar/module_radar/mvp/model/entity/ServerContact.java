/*
 * Wraps a phone contact with its PhoneStatus.Status and a formatted display name as a
 * MultiItemEntity list item. A null contact marks a section header row, while any contact makes it
 * a data row. Setters return this for chaining.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.commonservice.radar.entity.JTPhoneContact;

public class ServerContact implements MultiItemEntity {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    private JTPhoneContact contact;
    /**
     * Defaults to AVAILABLE, so a contact without a status is shown as one that can be added.
     */
    private PhoneStatus.Status status = PhoneStatus.Status.AVAILABLE;
    private String formattedName;


    public JTPhoneContact getContact() {
        return contact;
    }

    public ServerContact setContact(JTPhoneContact contact) {
        this.contact = contact;
        return this;
    }


    public PhoneStatus.Status getStatus() {
        return status;
    }

    /**
     * Converts the code through PhoneStatus.Status.valueOf, so out-of-range codes become
     * AVAILABLE.
     */
    public ServerContact setStatus(int statusCode) {
        this.status = PhoneStatus.Status.valueOf(statusCode);
        return this;
    }

    /**
     * Stores the given value as is, including null, unlike the int overload.
     */
    public ServerContact setStatus(PhoneStatus.Status status) {
        this.status = status;
        return this;
    }

    public String getFormattedName() {
        return formattedName;
    }

    public ServerContact setFormattedName(String formattedName) {
        this.formattedName = formattedName;
        return this;
    }

    /**
     * The item type is decided only by whether contact is null: null gives TYPE_HEADER (1),
     * anything else TYPE_DATA (2).
     */
    @Override
    public int getItemType() {
        return getContact() == null ? TYPE_HEADER : TYPE_DATA;
    }
}
