/*
 * Turns a Weex tag edit text into a multi-line TagEditText whose content, leading tag, hint and
 * maximum length are set from the Weex props "text", "headmark", "placeholder" and "sizeNumber".
 * The headmark and text props each redraw the view through setContentAndTag with the shared tag
 * list, so either one keeps what the other set. Each edit reports the real content to script as a
 * "change" event.
 */
package com.elberix.business.component.service.weex.component;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elberix.jtcommonui.widgets.TagEditText;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.ComponentCreator;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Component(lazyload = false)
public class JtTagEditText extends WXComponent<TagEditText> {

    /**
     * Last value of the "text" prop. The headmark prop redraws from the view's real content, not
     * from this field.
     */
    private String text;
    /**
     * Holds no entry or one headmark. It goes into every setContentAndTag call, so a later text
     * update keeps the tag.
     */
    private List<String> tags = new ArrayList<>();

    public JtTagEditText(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected TagEditText initComponentHostView(@NonNull Context context) {
        TagEditText editText = new TagEditText(context);
        // Lets the content wrap onto several lines instead of one.
        editText.setSingleLine(false);
        // The watcher is attached when the view is created, so edits from then on can raise
        // "change".
        editText.addTextChangedListener(new MyTextWatcher());
        return editText;
    }

    @WXComponentProp(name = "headmark")
    public void headmark(String headmark) {
        if (!TextUtils.isEmpty(headmark)) {
            tags.clear();
            tags.add(headmark);
        } else {
            tags = new ArrayList<>();
        }
        // Reuses the current real content with the new tag list, so typed text survives a headmark
        // change. The tag colour is fixed.
        getHostView().setContentAndTag(getHostView().getRealContent(), tags, Color.parseColor("#F5675F"));
        Editable text = getHostView().getText();
        // getText may return null, so the caret moves to the end only when there is content.
        if (text != null) {
            getHostView().setSelection(text.length());
        }
    }

    @WXComponentProp(name = "placeholder")
    public void placeholder(String placeholder) {
        // A null placeholder becomes an empty string, which clears any earlier hint.
        if (placeholder == null) {
            placeholder = "";
        }
        getHostView().setHint(placeholder);
    }

    @WXComponentProp(name = "sizeNumber")
    public void sizeNumber(int sizeNumber) {
        // The value goes to setMaxLength unchanged.
        getHostView().setMaxLength(sizeNumber);
    }

    @WXComponentProp(name = "text")
    public void setText(String text) {
        this.text = text;
        // Passes the current tags, so a headmark set earlier stays in front of the new text.
        getHostView().setContentAndTag(this.text, tags, Color.parseColor("#F5675F"));
        Editable editText = getHostView().getText();
        if (editText != null) getHostView().setSelection(editText.length());
    }


    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The payload is built only when script listens for "change".
            if (getEvents().contains("change")) {
                HashMap<String, Object> params = new HashMap<>();
                // The value comes from getRealContent rather than from the Editable s.
                params.put("value", getHostView().getRealContent());
                fireEvent("change", params);
            }
        }
    }

    /**
     * Lets Weex build this component through the ComponentCreator interface.
     */
    public static class Creator implements ComponentCreator {
        @Override
        public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            return new JtTagEditText(instance, parent, basicComponentData);
        }
    }
}
