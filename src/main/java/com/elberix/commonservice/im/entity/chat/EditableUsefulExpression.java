/*
 * Wraps a common-phrase record together with a flag saying whether it is currently in an editable
 * state, so both can travel between Android components in one Parcel. writeToParcel writes the
 * flag and then the nested record, and the Parcel constructor reads them back in that same order.
 * The setters return this so calls can be chained.
 */
package com.elberix.commonservice.im.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class EditableUsefulExpression implements Parcelable {
    public static final Creator<EditableUsefulExpression> CREATOR = new Creator<EditableUsefulExpression>() {
        @Override
        public EditableUsefulExpression createFromParcel(Parcel in) {
            return new EditableUsefulExpression(in);
        }

        @Override
        public EditableUsefulExpression[] newArray(int size) {
            return new EditableUsefulExpression[size];
        }
    };

    /**
     * 是否处于可编辑状态
     */
    private boolean isEditable;
    /**
     * 关键数据
     */
    private UsefulExpression data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as byte 1 or 0 and must stay ahead of data, because the constructor
        // reads the fields in exactly this order.
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeParcelable(data, flags);
    }

    public EditableUsefulExpression() {
    }

    protected EditableUsefulExpression(Parcel in) {
        isEditable = in.readByte() != 0;
        // The class loader of UsefulExpression is passed so the nested Parcelable can be rebuilt
        // when this object is unparcelled.
        data = in.readParcelable(UsefulExpression.class.getClassLoader());
    }

    public boolean isEditable() {
        return isEditable;
    }

    public EditableUsefulExpression setEditable(boolean editable) {
        isEditable = editable;
        return this;
    }

    public UsefulExpression getData() {
        return data;
    }

    public EditableUsefulExpression setData(UsefulExpression data) {
        this.data = data;
        return this;
    }

}
