// Stand-in for Android-PickerView's wheel view (com.contrarywind): only the members this project calls.
package com.contrarywind.interfaces;

/** An option that names the text a picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
