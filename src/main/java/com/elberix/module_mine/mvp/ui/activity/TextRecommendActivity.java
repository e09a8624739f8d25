/*
 * Lets the user write a commodity's recommendation text up to a fixed length and hands it back to
 * the caller. initData wires the save action, the length limit and a live counter, then loads the
 * starting text. save trims the input, rejects empty input with a toast, and otherwise finishes
 * with a result.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.di.component.DaggerTextRecommendComponent;
import com.elberix.module_mine.mvp.contract.TextRecommendContract;
import com.elberix.module_mine.mvp.presenter.TextRecommendPresenter;

import java.util.Locale;

/**
 * 文字推荐: edits the text that recommends a commodity. It starts with the text given under
 * "mine_key_text" and, on save, returns the new text under the same key with RESULT_OK.
 */
public class TextRecommendActivity extends JTBaseActivity<TextRecommendPresenter> implements TextRecommendContract.View {
    /**
     * Key of the text, both in the starting intent and in the result.
     */
    public static final String KEY_TEXT = "mine_key_text";
    /**
     * Enforced by the input filter and shown in the counter, for example as 37/200.
     */
    private static final int MAX_LENGTH = 200;

    /**
     * Both views are looked up in initData and are null before it runs.
     */
    private EditText mEtTextRecommend;
    private TextView mTvTextLength;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerTextRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_text_recommend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_text_recommend);
        mEtTextRecommend = findViewById(R.id.et_text_recommend);
        mTvTextLength = findViewById(R.id.tv_text_recommend_length);
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The filter also applies to the setText call below, so a starting text longer than
        // MAX_LENGTH is cut to its first 200 chars.
        mEtTextRecommend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is added before the starting text is set, so that setText already refreshes
        // the counter.
        mEtTextRecommend.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLength(s.length());
            }
        });
        String text = getIntent().getStringExtra(KEY_TEXT);
        // isEmpty covers both a missing extra (null) and an empty string, and in either case the
        // field stays empty.
        if (!TextUtils.isEmpty(text)) {
            mEtTextRecommend.setText(text);
            // Moves the cursor to the end of the loaded text so typing continues it.
            mEtTextRecommend.setSelection(mEtTextRecommend.getText().length());
        }
        // Needed for the empty case, where no setText ran and the watcher never fired; it shows
        // 0/200.
        updateLength(mEtTextRecommend.getText().length());
    }

    private void updateLength(int length) {
        // For example, 15 characters give 15/200. The count is of the untrimmed text, while save
        // trims.
        mTvTextLength.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_LENGTH));
    }

    /**
     * An empty text is refused; the caller removes a text recommendation through its own action.
     */
    private void save() {
        // Because of the trim, a text of only spaces counts as empty, and the returned text loses
        // its leading and trailing whitespace.
        String text = mEtTextRecommend.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast(getString(R.string.mine_please_input_text_recommend));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_TEXT, text);
        // The result is set before finishing so the caller receives it. Leaving without saving
        // keeps Android's default RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message throws before any snackbar is shown.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
