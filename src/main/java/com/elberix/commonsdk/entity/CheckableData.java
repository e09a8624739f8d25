/*
 * Mutable holder that pairs a value with a checked flag and has chainable setters. Equality and
 * hash code depend only on the wrapped value, so holders with equal data but different checked
 * states match in sets, maps and list lookups.
 */
package com.elberix.commonsdk.entity;

import android.support.v4.util.ObjectsCompat;

/**
 * 带选中状态的数据
 *
 * @param <D> 数据类型
 */
public class CheckableData<D> {

    private D data;
    private boolean checked;

    public CheckableData() {
    }

    public CheckableData(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public CheckableData<D> setData(D data) {
        this.data = data;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public CheckableData<D> setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Equal when both wrap equal data; the checked state is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckableData)) {
            return false;
        }
        // The comparison is null-safe: two holders that both wrap null are equal.
        return ObjectsCompat.equals(data, ((CheckableData<?>) o).data);
    }

    @Override
    public int hashCode() {
        // Leaves checked out to stay consistent with equals; changing data while the holder sits
        // in a hash set breaks lookups.
        return ObjectsCompat.hashCode(data);
    }
}
