/*
 * Lets the user turn a reminder on or off and choose how many hours ahead it fires, then sends the
 * choice back. initData injects params from the route and builds two parallel lists that map the
 * hour counts 1, 2, 3 and 24 to radio button ids. It then preselects a button from params. The
 * toolbar's confirm button reads the checked button back through the same lists and writes the
 * hour, the on/off state and the label into params. It serializes params with the app's Gson and
 * posts it to the weex service before finishing.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import timber.log.Timber;

@Route(path = "/connector/RemindTimeActivity", name = "提醒时间选择")
public class RemindTimeActivity extends JTBaseActivity {
    @BindView(R2.id.remind_time) Switch remindTime;
    @BindView(R2.id.expandable_layout) ExpandableLayout expandableLayout;
    @BindView(R2.id.radio_group) RadioGroup radioGroup;
    /**
     * Filled by ARouter.inject from the DATA extra. It stays null when the injector cannot fill
     * it, and initData treats that as an error.
     */
    @Autowired(name = "DATA") RemindTimeParams params;
    // times and ids are parallel lists: ids.get(i) is the radio button for times.get(i) hours
    List<Integer> times;
    List<Integer> ids;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_remind_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before params is read; without it params is null and the screen
        // closes at once.
        ARouter.getInstance().inject(this);
        // Missing params closes the screen with an error toast. The return stops the rest of
        // setup, which dereferences params.
        if (params == null) {
            toast("任务类型错误！");
            Timber.e("任务类型错误");
            finish();
            return;
        }
        // Both lists are built before the click handler and the preselection below, because both
        // index into them.
        initTimeList();
        initIdList();
        setTitle("选择提醒时间");
        setToolbarRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // Maps the checked button back to its hour: the 24-hour button sits at index 3 of
                // ids, so times.get(3) gives 24.
                int indexOf = ids.indexOf(checkedRadioButtonId);
                params.forwardHour = times.get(indexOf);
                // noticeStatus uses 1 for on and 0 for off, the same encoding read back further
                // down.
                params.noticeStatus = remindTime.isChecked() ? 1 : 0;
                params.title = getCheckedText();
                JsonElement jsonElement = ArmsUtils.obtainAppComponentFromContext(mContext)
                        .gson()
                        .toJsonTree(params);
                // The result leaves this screen only as a "CreateTuiNoticeSetting" message
                // carrying params as a JSON tree.
                ServiceManager.getInstance()
                        .getWeexService()
                        .postMessageToWeex("CreateTuiNoticeSetting", jsonElement);
                finish();
            }
        });
        remindTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // toggle flips the current expansion instead of setting it from isChecked. Because
                // this listener is attached before setChecked below, restoring a saved state that
                // differs from the switch's current one also toggles the layout and reports the
                // event.
                expandableLayout.toggle();
                ServiceManager.getInstance()
                        .getEventReporter()
                        .reportEvent("NewTui006");
            }
        });

        // Default by task type: type 1 and any unknown type start on 1 hour, while types 2 and 3
        // start on 24 hours.
        switch (params.type) {
            case 1:
                radioGroup.check(R.id.remind_time_1_hour);
                break;
            case 2:
            case 3:
                radioGroup.check(R.id.remind_time_24_hour);
                break;
            default:
                radioGroup.check(R.id.remind_time_1_hour);
                break;
        }
        if (params != null) {
            remindTime.setChecked(params.noticeStatus == 1);
            // A saved hour of 3 gives index 2 and checks the 3-hour button. An hour not in times,
            // such as 5, gives -1 and falls back to ids.get(0), the 1-hour button.
            int indexOf = times.indexOf(params.forwardHour);
            if ( indexOf >= 0 ) {
                radioGroup.check(ids.get(indexOf));
            } else {
                radioGroup.check(ids.get(0));
            }
        } else {
            remindTime.setChecked(true);
        }

    }

    private void initTimeList() {
        times = new ArrayList<>();
        times.add(1);
        times.add(2);
        times.add(3);
        times.add(24);
    }

    private void initIdList() {
        ids = new ArrayList<>();
        ids.add(R.id.remind_time_1_hour);
        ids.add(R.id.remind_time_2_hour);
        ids.add(R.id.remind_time_3_hour);
        ids.add(R.id.remind_time_24_hour);
    }
    /**
     * Returns the label of the checked button, found by its position in ids. This needs the radio
     * group's children to be in the same order as ids, with no other views before them.
     */
    private String getCheckedText() {
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        int indexOf = ids.indexOf(checkedRadioButtonId);
        RadioButton childAt = (RadioButton) radioGroup.getChildAt(indexOf);
        return childAt.getText().toString();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
