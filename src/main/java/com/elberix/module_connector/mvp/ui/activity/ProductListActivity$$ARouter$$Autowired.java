/*
 * Fills ProductListActivity's params field from the Intent that started it. inject looks up the
 * router's SerializationService and uses it to parse the string extra stored under DATA into a
 * ProductPageParams. ProductListActivity.initData reaches this through ARouter's inject(this) and
 * reads params right after.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.module_connector.mvp.model.entity.ProductPageParams;

public class ProductListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProductListActivity substitute = (ProductListActivity)target;
        if (null != serializationService) {
        // The anonymous TypeWrapper subclass keeps the generic target type at runtime. If the DATA
        // extra is missing, parseObject receives null.
        substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<ProductPageParams>(){}.getType());
        } else {
            // Without a serialization service, params keeps whatever value it already had.
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ProductListActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
