/*
 * Lets the user create or edit one education entry, checks it and hands it to the presenter to
 * save or delete. If the intent carries an Education under EXTRA_DATA, the form is filled from it
 * and the delete row is shown; otherwise a blank Education is used. School, background and time
 * come from a picker screen and two dialogs, and each writes back to its on-screen row. The save
 * button copies those rows into mEducation. Every edit path ORs into isModified, which
 * onBackPressed checks before leaving.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerAddEducationExperienceComponent;
import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;
import com.elberix.module_mine.mvp.presenter.AddEducationExperiencePresenter;
import com.elberix.module_mine.mvp.ui.dialog.ExperienceDialog;
import com.elberix.module_mine.mvp.ui.dialog.PersonalPreviewDialog;
import com.elberix.module_mine.mvp.ui.dialog.SchoolTimeDialog;

import java.io.Serializable;
import java.util.Locale;

public class AddEducationExperienceActivity extends JTBaseActivity<AddEducationExperiencePresenter> implements AddEducationExperienceContract.View {
    /**
     * Request code for the school picker; onActivityResult only accepts results that carry this
     * code.
     */
    public static final int SCHOOL_CODE = 0x5;
    @BindView(R2.id.tv_school)
    TextView mTvSchool;
    @BindView(R2.id.tv_experience)
    TextView mTvExperience;
    @BindView(R2.id.et_profession)
    EditText mEtProfession;
    @BindView(R2.id.constraint_profession)
    ConstraintLayout mConstraintProfession;
    @BindView(R2.id.tv_school_time)
    TextView mTvSchoolTime;
    @BindView(R2.id.et_school_greetings)
    EditText mEtSchoolGreetings;
    @BindView(R2.id.tv_school_edit_length)
    TextView mTvSchoolEditLength;
    @BindView(R2.id.constraint_delete_education)
    ConstraintLayout mConstraintDeleteEducation;

    /**
     * The entry being edited, either the one passed in or a fresh one. Its fields keep the loaded
     * values until save, so the change checks compare against them.
     */
    private Education mEducation;
    /**
     * Second number passed into the greetings counter text.
     */
    private static final int MAX_LENGTH = 24;
    private String mGreetingPic;

    /**
     * Sticky flag: every listener ORs into it, so once any field differs from the loaded entry it
     * never goes back to false.
     */
    private boolean isModified = false;
    /**
     * Intent key used for the Education passed into this screen and also for the school name sent
     * to and returned from SchoolSelectActivity.
     */
    public static final String EXTRA_DATA = "extra_data";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; inject fills mPresenter,
        // which the save and delete handlers use.
        DaggerAddEducationExperienceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_education_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_add_education_experience);
        // Save checks the fields in form order and stops at the first missing one with a toast.
        // Nothing is written to mEducation unless all checks pass.
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String school = mTvSchool.getText().toString();
                if (TextUtils.isEmpty(school)) {
                    toast(getString(R.string.mine_please_select_school));
                    return;
                }
                final String experience = mTvExperience.getText().toString();
                if (TextUtils.isEmpty(experience)) {
                    toast(getString(R.string.mine_please_select_experience));
                    return;
                }
                final String profession = mEtProfession.getText().toString();
                // A major is required only when the background has one, which is any non-empty
                // background without 高中.
                if (hasMajor(experience) && TextUtils.isEmpty(profession)) {
                    toast(getString(R.string.mine_please_input_profession_name));
                    return;
                }
                final String schoolTime = mTvSchoolTime.getText().toString();
                if (TextUtils.isEmpty(schoolTime)) {
                    toast(getString(R.string.mine_please_select_school_time));
                    return;
                }
                ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation007");
                mEducation.school = school;
                mEducation.educationBackground = experience;
                // When the background has no major, updateProfession has already cleared the
                // field, so major is saved as an empty string.
                mEducation.major = profession;
                // The list rows and the edit page read usedTime before the card is loaded again.
                mEducation.timeString = mEducation.usedTime = schoolTime;
                // An empty greeting falls back to the hint text, so the saved greeting matches
                // what the preview dialog showed.
                String greetings = mEtSchoolGreetings.getText().toString();
                if (greetings.isEmpty()) {
                    greetings = mEtSchoolGreetings.getHint().toString();
                }
                mEducation.greetings = greetings;
                mPresenter.update(mEducation);
            }
        });
        // Null means a new entry; otherwise the passed Education is edited in place and later
        // handed back to the presenter.
        Serializable extraData = getIntent().getSerializableExtra(EXTRA_DATA);
        if (extraData != null) {
            mEducation = (Education) extraData;
            mTvSchool.setText(mEducation.school);
            mTvExperience.setText(mEducation.educationBackground);
            mEtProfession.setText(mEducation.major);
            // Puts the cursor at the end of the filled text.
            mEtProfession.setSelection(mEtProfession.getText().length());
            // The time row shows usedTime; saving writes the displayed text to timeString and usedTime.
            mTvSchoolTime.setText(mEducation.usedTime);
            mEtSchoolGreetings.setText(mEducation.greetings);
            mEtSchoolGreetings.setSelection(mEtSchoolGreetings.getText().length());
            mGreetingPic = mEducation.greetingsPic;
            mConstraintDeleteEducation.setVisibility(View.VISIBLE);
            // Hides and clears the major row if the stored background has no major.
            updateProfession(((Education) extraData).educationBackground);
        } else {
            mEducation = new Education();
            mConstraintDeleteEducation.setVisibility(View.GONE);
        }
        // The watchers are added after the fields are filled, so loading an existing entry does
        // not count as an edit.
        mEtProfession.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isModified |= !StringUtils.equalString(s.toString(), mEducation.major);
            }
        });
        mEtSchoolGreetings.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                updateGreetingsLength(length);
                isModified |= !StringUtils.equalString(s.toString(), mEducation.greetings);
            }
        });
        // Sets the counter once for the loaded text, because the greetings watcher was attached
        // after setText and did not fire for it.
        updateGreetingsLength(getGreetingsContent().length());
    }

    private boolean hasMajor(String experience) {
        // Empty backgrounds and any that contain 高中 have no major: '' and '高中' give false, and any
        // other non-empty text gives true.
        return !TextUtils.isEmpty(experience) && !experience.contains("高中");
    }

    /**
     * Clears the major text before hiding the row, so a hidden major is never saved.
     */
    private void updateProfession(String experience) {
        if (!hasMajor(experience)) {
            mEtProfession.getText().clear();
        }
        mConstraintProfession.setVisibility(hasMajor(experience) ? View.VISIBLE : View.GONE);
    }

    private void updateGreetingsLength(int length) {
        // Formats the counter resource with the current length and MAX_LENGTH; a five-character
        // greeting passes 5 and 24.
        mTvSchoolEditLength.setText(String.format(Locale.getDefault(), getString(R.string.mine_card_welcome_length), length, MAX_LENGTH));
    }

    private String getGreetingsContent() {
        return mEtSchoolGreetings.getText().toString();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes, cancelled picks or a missing intent leave the school
        // row unchanged.
        if (requestCode == SCHOOL_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String school = data.getStringExtra(EXTRA_DATA);
                mTvSchool.setText(school);
                // Marks the form as modified only if the picked name differs from the stored
                // school.
                isModified |= !StringUtils.equalString(school, mEducation.school);
            }
        }
    }

    @OnClick(R2.id.constraint_school)
    public void onMConstraintSchoolClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation001");
        Intent intent = new Intent(AddEducationExperienceActivity.this,
                SchoolSelectActivity.class);
        // Sends the current school so the picker can start from it.
        intent.putExtra(EXTRA_DATA, mTvSchool.getText().toString());
        startActivityForResult(intent, SCHOOL_CODE);
    }

    @OnClick(R2.id.constraint_experience)
    public void onMConstraintExperienceClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation002");
        String experience = mTvExperience.getText().toString();
        // The dialog opens on the current background. Choosing one updates the row, shows or hides
        // the major row, and compares the choice with the stored background.
        ExperienceDialog.Builder(AddEducationExperienceActivity.this)
                .setExperience(experience)
                .setOnChangeListener(new ExperienceDialog.onChangeListener() {
                    @Override
                    public void onChange(String experience) {
                        mTvExperience.setText(experience);
                        updateProfession(experience);
                        isModified |= !StringUtils.equalString(experience, mEducation.educationBackground);
                    }
                })
                .build()
                .show();
    }

    @OnClick(R2.id.et_profession)
    public void onProfessionClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation003");
    }

    @OnClick(R2.id.constraint_school_time)
    public void onMConstraintSchoolTimeClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation004");
        // Turns the displayed range back into picker values: '2015年-2019年' becomes '2015-2019' and
        // splits into 2015 and 2019. An empty row splits into a single empty string, so the end
        // defaults to ''.
        String schoolTime = mTvSchoolTime.getText().toString()
                .replace("年","");
        String[] split = schoolTime.split("-");
        SchoolTimeDialog.Builder(AddEducationExperienceActivity.this)
                .setTimeStart(split[0])
                .setTimeEnd(split.length > 1 ? split[1] : "")
                .setOnChangeListener(new SchoolTimeDialog.onChangeListener() {
                    @Override
                    public void onChange(String start, String end) {
                        // Rebuilds the display text: start 2015 and end 2019 give '2015年-2019年',
                        // while an end of 至今 gets no 年 suffix, as in '2015年-至今'.
                        String startUI = start + "年";
                        String endUI = end.equals("至今") ? "至今" : (end + "年");
                        String dateStr = String.format("%s-%s", startUI, endUI);
                        mTvSchoolTime.setText(String.format("%s-%s", startUI, endUI));
                        // 更新数据
                        if (mEducation != null) {
                            // Only this dialog sets the start and end dates; the save handler
                            // writes just the displayed text into timeString and usedTime.
                            mEducation.educationStartDate = start;
                            mEducation.educationEndDate = end;
                        }
                        // Compares the new text with the usedTime that was loaded into the time
                        // row.
                        isModified |= !StringUtils.equalString(dateStr, mEducation.usedTime);
                    }
                })
                .build()
                .show();
    }

    @OnClick(R2.id.tv_education_preview)
    public void onMTvEducationPreviewClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation005");
        // Uses the same hint fallback as save, so the preview shows the greeting that would be
        // stored.
        String greetings = getGreetingsContent();
        if (greetings.isEmpty()) {
            greetings = mEtSchoolGreetings.getHint().toString();
        }
        // Shows the greeting over the user's current card info from the user service.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        PersonalPreviewDialog.Builder(AddEducationExperienceActivity.this)
                .setImage(R.drawable.public_ic_school_preview_bg)
                .setCardInfo(cardInfo)
                .setContent(greetings)
                .build()
                .show();
    }

    @OnClick(R2.id.btn_delete_education)
    public void onMBtnDeleteEducationClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("AddEducation006");
        String title = getString(R.string.mine_delete_education_experience_title);
        String msg = getString(R.string.mine_delete_education_experience_message);
        // Not cancelable, so only the two buttons close the confirmation.
        new AlertDialog.Builder(AddEducationExperienceActivity.this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(R.string.mine_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.mine_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mEducation != null) {
                            // Deletion goes through the presenter; this handler only dismisses the
                            // dialog.
                            mPresenter.delete(mEducation);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, asks before leaving; the positive button has no listener and only
        // closes the dialog.
        if (isModified) {
            new AlertDialog.Builder(AddEducationExperienceActivity.this)
                    .setMessage("你编辑的教育经历还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the activity's inherited back handling directly, which skips
                            // this override so the prompt is not shown again.
                            AddEducationExperienceActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else super.onBackPressed();
    }
}
