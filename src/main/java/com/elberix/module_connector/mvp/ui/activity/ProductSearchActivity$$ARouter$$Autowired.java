/*
 * Fills ProductSearchActivity.params from the intent that launched it. It reads the "DATA" string
 * extra and parses it into a RecmdProductParams with the SerializationService that ARouter
 * provides. If no such service is registered, the field is left as it was and only an error is
 * logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.RecmdProductParams;

public class ProductSearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is fetched again on every inject call rather than cached from an earlier
        // call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProductSearchActivity substitute = (ProductSearchActivity)target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type for the parser. The
            // extra must hold a string in the form this service can parse.
            substitute.params = (RecmdProductParams) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<RecmdProductParams>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ProductSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
