/*
 * Binds the card shared by every finished recommendation: an avatar stack with a total, the
 * creation time, a content line with coloured spans, and a details action. Subclasses fill the sub
 * layout inside this card. The constructor resolves sizes and colours from the Context and builds
 * one avatar listener that every row reuses. imageLoader and highlightPattern are field-injected
 * after construction and read only during binding. Tapping the action opens a web detail page and
 * reports an event chosen by the item's subtype.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.constraint.Group;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.imageEngine.glide.CircleBorderTransformation;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.coustom.PileAvatarLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ClickEventRedirectListener;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarFeedsBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * @描述：已完成的推荐信息
 */
public class FinishRecommendFeedsBinder<RE extends FinishRecommendContext> extends RadarFeedsBinder<CommonFeedsType<RE>> {

    /**
     * Avatar ring width: 2dp, converted to pixels once in the constructor.
     */
    private int borderWidth;

    private int borderColor;

    private int highlightColor;

    /**
     * Matches strings made only of digits and hyphens, such as the decimal form of the drawable id
     * that convertPublicView adds as the "more" entry. A string with any other character does not
     * match.
     */
    Pattern resPattern = Pattern.compile("^[0-9\\-]+$");

    @Inject
    Pattern highlightPattern;

    @Inject
    ImageLoader imageLoader;

    /**
     * The most avatars shown before the overflow entry.
     */
    private static final int MAXIMUM = 5;

    private PileAvatarLayout.OnLoadAvatarListener loadAvatarListener;

    @Inject
    public FinishRecommendFeedsBinder(Context context) {
        borderWidth = ArmsUtils.dip2px(context, 2);
        borderColor = ArmsUtils.getColor(context, R.color.public_white);
        highlightColor = ArmsUtils.getColor(context, R.color.public_colorPrimary);

        // Built once and shared by every bound row. It reads imageLoader at load time, not at
        // construction, so the later field injection is already in place.
        loadAvatarListener = new PileAvatarLayout.OnLoadAvatarListener() {
            @Override
            public void onLoad(PileAvatarLayout pileAvatarLayout, String url, ImageView imageView) {
                ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
                // A numeric string is the "more" marker, so both the placeholder and the error
                // picture are the more icon. Any other URL falls back to the default avatar on
                // error.
                if (resPattern.matcher(url).matches()) {
                    builder.errorPic(R.drawable.public_ic_feeds_more).placeholder(R.drawable.public_ic_feeds_more);
                } else {
                    builder.errorPic(R.drawable.public_ic_avatar_default);
                }
                imageLoader.loadImage(imageView.getContext(),
                        builder.imageView(imageView)
                                .url(url)
                                .transformation(new CircleBorderTransformation(borderWidth, borderColor))
                                .build());
            }
        };
    }

    @Override
    protected int getSubContainerId() {
        return R.id.fl_container;
    }

    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.radar_item_recommend_base;
    }

    /**
     * Base layout id. Each subclass overrides this with its own sub layout, which matches its
     * context's getSubContentId.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_recommend_base;
    }

    @Override
    protected void convertPublicView(BaseViewHolder helper, CommonFeedsType<RE> item) {
        FinishRecommendContext context = item.eventMsg;
        Group finishGroup = helper.getView(R.id.group_finish);
        String totalFinished = item.eventMsg.totalFinished;
        // A total that parses to zero or less hides the whole avatar group and sets no avatars.
        if (StringUtils.parseInt(totalFinished) > 0) {
            PileAvatarLayout pileLayout = helper.getView(R.id.avatar_container);
            TextView totalView = helper.getView(R.id.tv_total);
            int length = ArrayUtils.size(context.headerUrls);
            ViewUtils.visible(finishGroup);
            totalView.setText(StringUtils.format("共%s人", totalFinished));
            pileLayout.setOnLoadAvatarListener(loadAvatarListener);
            List<String> items = new ArrayList<>();
            // At most five avatars come from headerUrls. The count drawn follows the list length,
            // while the overflow marker depends on the parsed total. Example: total "8" with seven
            // URLs gives five avatars plus the marker; total "3" with seven URLs gives five
            // avatars and no marker.
            int upBound = Math.min(length, MAXIMUM);
            for (int i = 0; i < upBound; i++) {
                items.add(context.headerUrls.get(i));
            }
            if (StringUtils.parseInt(totalFinished) > MAXIMUM) {
                // The resource id as a decimal string is what resPattern recognises in the avatar
                // listener.
                items.add(String.valueOf(R.drawable.public_ic_feeds_more));
            }
            pileLayout.setUrls(items);
        } else {
            ViewUtils.gone(finishGroup);
        }
        TextView dateTimeView = helper.getView(R.id.tv_datetime);
        dateTimeView.setText(item.createTime);
        TextView contentView = helper.getView(R.id.tv_content);
        String content = StringUtils.defaultString(item.eventMsg.context);
        Spanny spanny = new Spanny();
        // Each match contributes only its captured groups 1 to groupCount minus one. Odd-numbered
        // groups are copied plain and even-numbered ones get highlightColor. Example: with three
        // groups, group 1 is plain, group 2 is coloured and group 3 is not appended.
        Matcher matcher = highlightPattern.matcher(content);
        int end = 0;
        int length = content.length();
        while (matcher.find()) {
            int count = matcher.groupCount();
            for (int group = 1; group < count; group++) {
                String part = matcher.group(group);
                if (group % 2 == 0) {
                    // 需要高亮文本
                    spanny.append(part, new ForegroundColorSpan(highlightColor));
                } else {
                    // 不需要高亮文本
                    spanny.append(part);
                }
            }
            // Records where the last match stopped so the unmatched tail is appended once after
            // the loop. With no match, end stays 0 and the whole text is appended plain.
            end = matcher.end();
        }
        if (end >= 0 && end < length) {
            spanny.append(content.substring(end, length));
        }
        // Falls back to the raw content when the groups and the tail produced no text.
        if (StringUtils.isNullOrEmpty(spanny)) {
            spanny.append(content);
        }
        contentView.setText(spanny);
        TextView operationView = helper.getView(R.id.tv_operation);
        // A new listener on each bind captures the current item, so a recycled row opens the
        // details of the item it now shows.
        CheckRecommendDetailListener<RE> listener = new CheckRecommendDetailListener<>(item);
        operationView.setText(listener.getName());
        operationView.setOnClickListener(listener);
    }

    /**
     * Subclasses override this and must call super, since it links the sub item's click to the
     * operation view of the outer holder.
     */
    @CallSuper
    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<RE> item, BaseViewHolder subHelper, View subContentView) {
        super.convertSubView(helper, item, subHelper, subContentView);
        View operationView = helper.getView(R.id.tv_operation);
        subHelper.itemView.setOnClickListener(new ClickEventRedirectListener(operationView));
    }

    /**
     * Click listener whose name becomes the action's text. It holds the item it was built for.
     */
    static class CheckRecommendDetailListener<RE extends FinishRecommendContext> implements NamedOnClickListener {

        private CommonFeedsType<RE> item;

        CheckRecommendDetailListener(CommonFeedsType<RE> item) {
            this.item = item;
        }

        @Override
        public CharSequence getName() {
            return "查看详情";
        }

        @Override
        public void onClick(View v) {
            if (item == null) return;
            String url = null;
            String pushTypeStr = String.valueOf(item.eventMsg.feedsPushType);
            String recommendId = item.eventMsg.missionId;
            String eventKey = null;
            // 按推荐子类型选择埋点事件
            switch (item.eventSubType) {
                // Subtypes come in pairs, each pair with one event key. Every listed case builds
                // the same detail URL from missionId and the push type text. Example: subtype
                // 12305 reports "Radar012".
                case 12302:
                case 12306:
                    eventKey = "Radar013";
                    url = StringUtils.format(RouterHub.WEB_TUI_DETAIL_FORMAT, recommendId, pushTypeStr);
                    break;
                case 12300:
                case 12305:
                    eventKey = "Radar012";
                    url = StringUtils.format(RouterHub.WEB_TUI_DETAIL_FORMAT, recommendId, pushTypeStr);
                    break;
                case 12303:
                case 12307:
                    eventKey = "Radar014";
                    url = StringUtils.format(RouterHub.WEB_TUI_DETAIL_FORMAT, recommendId, pushTypeStr);
                    break;
                case 12301:
                case 12304:
                    eventKey = "Radar015";
                    url = StringUtils.format(RouterHub.WEB_TUI_DETAIL_FORMAT, recommendId, pushTypeStr);
                    break;
                // Any other subtype returns here: no page opens and no event is reported.
                default:
                    return;
            }
            // The page opens before the event is reported. The report carries the subtype as text
            // and the payload id.
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
            ServiceManager.getInstance().getEventReporter().reportEvent(eventKey, String.valueOf(item.eventSubType),
                    item.eventMsg.id);
        }
    }
}
