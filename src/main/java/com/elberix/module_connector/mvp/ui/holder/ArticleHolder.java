/*
 * Binds an article entry into a row: the cover image, the title, and a description line that joins
 * the source label with an optional creation time, written into views bound from the layout by id.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.entity.ArticleEntity;

public class ArticleHolder extends BaseHolder<ArticleEntity> {

    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.desc)
    TextView desc;

    public ArticleHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.connector_holder_article;
    }

    @Override
    public void bindData(ArticleEntity articleEntity) {
        loadImage(image, articleEntity.cover);
        title.setText(articleEntity.title);
        String source = String.format("来源：%s", StringUtils.defaultString(articleEntity.source));
        String time = StringUtils.defaultString(articleEntity.gmtCreate);
        // When the time is empty the line stays as just the source label, such as "来源：X";
        // otherwise it becomes "来源：X | t", with " | " as the separator.
        if(StringUtils.isNotEmpty(time)) {
            source = source.concat(StringUtils.format(" | %s", time));
        }
        desc.setText(source);
    }
}
