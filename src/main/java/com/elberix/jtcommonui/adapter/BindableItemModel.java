/*
 * Wraps any data object as a list item model; its binder id comes from the wrapped data when that
 * data is itself an item model, and is 0 otherwise, including for null.
 */
package com.elberix.jtcommonui.adapter;

public class BindableItemModel<D> implements JTBindableBaseAdapter.ItemModel {

    private D data;

    public BindableItemModel(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public BindableItemModel<D> setData(D data) {
        this.data = data;
        return this;
    }

    @Override
    public int getBinderId() {
        if (data instanceof JTBindableBaseAdapter.ItemModel) {
            return ((JTBindableBaseAdapter.ItemModel) data).getBinderId();
        }
        return 0;
    }
}
