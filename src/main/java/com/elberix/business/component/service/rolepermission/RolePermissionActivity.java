/*
 * Shows a permission message with up to two buttons and returns which one was pressed to the
 * caller that started it for a result. Intent extras fill the message and the button labels, and
 * each button carries its own choice code.
 */
package com.elberix.business.component.service.rolepermission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elberix.business.R;

/**
 * 权限不足的提示框：显示 MESSAGE，按钮文字取自 NEGATIVE_BTN / POSITIVE_BTN（没有的按钮不显示）。
 * 两个按钮都以 RESULT_OK 关闭，"DATA" 为 RESULT_OK 表示点了确认按钮，RESULT_CANCELED 表示点了取消按钮。
 */
@Route(path = "/business/role/permissionActivity")
public class RolePermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_activity_role_permission);
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra("MESSAGE"));
        // Both buttons use the same setup and differ only in the choice code they put in "DATA".
        setupButton(R.id.btn_negative, getIntent().getStringExtra("NEGATIVE_BTN"), Activity.RESULT_CANCELED);
        setupButton(R.id.btn_positive, getIntent().getStringExtra("POSITIVE_BTN"), Activity.RESULT_OK);
    }

    private void setupButton(int id, String text, final int choice) {
        TextView button = findViewById(id);
        // A null or empty label hides the button with GONE, so it takes no space and gets no
        // listener.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with the back key sets no result here, so the caller then gets the
                // activity default of RESULT_CANCELED with no data.
                setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", choice));
                finish();
            }
        });
    }
}
