/*
 * Binds client search hits into rows of one layout. Each row shows the avatar, gender, name,
 * optional nickname line and a type button. Every occurrence of the search keyword in the name and
 * nickname is drawn in the highlight color given to the constructor. The image loader is
 * field-injected after construction and must be set before the first bind.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.annotation.ColorInt;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.ClientSearchResult;

import javax.inject.Inject;

public class ClientSearchResultAdapter extends JTRecyclerAdapter<ClientSearchResult> {
    @Inject
    ImageLoader imageLoader;
    /**
     * Color applied to every keyword match; fixed for the adapter's lifetime.
     */
    private final int highlightColor;

    @Inject
    public ClientSearchResultAdapter(LayoutHelper layoutHelper, @ColorInt int color) {
        super(layoutHelper);
        highlightColor = color;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_searcher_result;
    }

    @Override
    protected void bindView(JTViewHolder holder, ClientSearchResult item, int position) {
        ImageView ivAvatar = (ImageView) holder.get(R.id.iv_avatar);
        imageLoader.loadImage(ivAvatar.getContext(), ImageConfigImpl.builder()
                .imageView(ivAvatar).errorPic(R.drawable.public_ic_avatar_default)
                .url(item.info.avatar)
                .isCircle(true)
                .build());

        ImageView ivGender = ((ImageView) holder.get(R.id.iv_gender));
        ivGender.setVisibility(item.info.gender == 0 ? View.GONE : View.VISIBLE);
        ivGender.setSelected(item.info.gender == 2);
        TextView tvName = ((TextView) holder.get(R.id.tv_name));
        // The remark name is shown when present; otherwise defaultEmptyString falls back to the
        // WeChat nickname. Either way the keyword matches are highlighted.
        tvName.setText(generateHighlight(StringUtils.defaultEmptyString(item.info.remarkName, item.info.wechatNickname), item.keyword));
        TextView tvSubName = ((TextView) holder.get(R.id.tv_subname));
        Spanny cusNickname = generateHighlight(item.info.wechatNickname, item.keyword);
        if (cusNickname != null) {
            cusNickname.insert(0, "微信昵称：");
        }
        tvSubName.setText(cusNickname);
        // The nickname line appears only when a remark name exists, since otherwise the nickname
        // is already the main name. Its prefix is inserted only if the highlight produced text.
        tvSubName.setVisibility(StringUtils.isNullOrEmpty(item.info.remarkName) ? View.GONE : View.VISIBLE);

        Button sbType = ((Button) holder.get(R.id.sb_type));
        sbType.setText(item.info.typeName);
        sbType.setSelected(item.info.type == Flag.Yes.value());
    }

    private Spanny generateHighlight(String text, String keyword) {
        final Spanny span = null;
        // Null or empty text returns null, so callers must check before using the result, as the
        // nickname branch does.
        if (StringUtils.isNullOrEmpty(text)) {
            return span;
        }
        // findAndSpan asks for a fresh span for each match because an Android span object attached
        // twice moves to the new range. For "Alice Zhang" with keyword "Zhang", only "Zhang" is
        // colored.
        return new Spanny(text).findAndSpan(StringUtils.defaultString(keyword), new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                return new ForegroundColorSpan(highlightColor);
            }
        });
    }
}
