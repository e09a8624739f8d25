/*
 * Gson serializer and deserializer for CommonFeedsType that fills the object's declared fields by
 * reflection instead of Gson's default binding, so the polymorphic eventMsg field can become the
 * right EventMsgContext subclass. The constructor caches the no-arg constructor and a
 * name-to-field map once. deserialize walks the JSON keys, copies plain values through the Gson
 * context and records templateType and eventSubType in a per-call FeedsType. When eventMsg is
 * reached, ensureType fills any type not yet seen from the outer object and parseEventMsgByType
 * picks the target class. serialize walks the same cached field map the other way.
 */
package com.elberix.radar.module_radar.app;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ArticleContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.EventMsgContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup.FollowUpContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.DefaultAttachmentMissionContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.EnterpriseAttachmentMissionContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionArticleContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionFriendsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionGoodsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionPosterContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.NoAttachmentMissionContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BossReviewContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.CaseLibContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FirstSendBusinessCardContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.RankingListContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.SharedDataContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.Template7Context;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendArticleContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendFriendsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendGoodsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend.FinishRecommendPosterContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendArticleContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendFriendsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendGoodsContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendPosterContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonFeedsParser implements JsonSerializer<CommonFeedsType>, JsonDeserializer<CommonFeedsType> {

    /**
     * Pairs a field with the Type handed to the Gson context for it, so generic element types
     * survive for list fields.
     */
    static class FieldType {
        Field field;
        Type type;

        public FieldType(Field field, Type type) {
            this.field = field;
            this.type = type;
        }
    }

    /**
     * Keys read from the outer feed object; contentType is instead read from inside the eventMsg
     * object.
     */
    private static final String TEMPLATE_TYPE = "templateType";
    private static final String EVENT_SUBTYPE = "eventSubType";
    // 内容类型
    private static final String CONTENT_TYPE = "contentType";
    private static final String EVENT_MSG = "eventMsg";

    /**
     * Maps an integer code to the EventMsgContext subclass used for eventMsg, with several codes
     * sharing one class. It is looked up by eventSubType for templates 3, 5, 6, 9 and 99 and by
     * contentType for template 8, so both kinds of code share one key space.
     */
    private static final SparseArray<Class<? extends EventMsgContext>> eventSubTypeMap;

    static {
        eventSubTypeMap = new SparseArray<>();
        eventSubTypeMap.put(106, FollowUpContext.class);
        eventSubTypeMap.put(107, FollowUpContext.class);
        eventSubTypeMap.put(12292, RecommendArticleContext.class);
        eventSubTypeMap.put(12296, RecommendArticleContext.class);
        eventSubTypeMap.put(12293, RecommendPosterContext.class);
        eventSubTypeMap.put(12297, RecommendPosterContext.class);
        eventSubTypeMap.put(12294, RecommendGoodsContext.class);
        eventSubTypeMap.put(12298, RecommendGoodsContext.class);
        eventSubTypeMap.put(12295, RecommendFriendsContext.class);
        eventSubTypeMap.put(12299, RecommendFriendsContext.class);

        eventSubTypeMap.put(12303, FinishRecommendGoodsContext.class);
        eventSubTypeMap.put(12307, FinishRecommendGoodsContext.class);
        eventSubTypeMap.put(12304, FinishRecommendFriendsContext.class);
        eventSubTypeMap.put(12301, FinishRecommendFriendsContext.class);
        eventSubTypeMap.put(12302, FinishRecommendPosterContext.class);
        eventSubTypeMap.put(12306, FinishRecommendPosterContext.class);
        eventSubTypeMap.put(12300, FinishRecommendArticleContext.class);
        eventSubTypeMap.put(12305, FinishRecommendArticleContext.class);
        eventSubTypeMap.put(12290, SharedDataContext.class);
        eventSubTypeMap.put(262417, FirstSendBusinessCardContext.class);
        eventSubTypeMap.put(1298, RankingListContext.class);

        //任务
        eventSubTypeMap.put(0, NoAttachmentMissionContext.class);
        eventSubTypeMap.put(1, MissionArticleContext.class);
        eventSubTypeMap.put(2, MissionPosterContext.class);
        eventSubTypeMap.put(3, MissionGoodsContext.class);
        eventSubTypeMap.put(4, MissionGoodsContext.class);
        eventSubTypeMap.put(5, MissionFriendsContext.class);
        eventSubTypeMap.put(6, EnterpriseAttachmentMissionContext.class);
        eventSubTypeMap.put(16920, BossReviewContext.class);
    }

    /**
     * Built once per parser and reused by every call, so a single instance can serve all feeds
     * parsed by the configured Gson.
     */
    private Constructor<CommonFeedsType> constructor;
    private Map<String, FieldType> fieldTypeMap;

    public CommonFeedsParser() {
        try {
            // getDeclaredConstructor requires CommonFeedsType to declare a no-arg constructor; if
            // it is missing or any reflection step fails, the exception propagates out of new
            // CommonFeedsParser() in GlobalConfiguration as a JsonParseException.
            Constructor<CommonFeedsType> constructor = CommonFeedsType.class.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            this.constructor = constructor;

            Field[] fields = CommonFeedsType.class.getDeclaredFields();
            fieldTypeMap = new HashMap<>(fields.length);
            for (Field item : fields) {
                String name = item.getName();
                if (!item.isAccessible()) {
                    item.setAccessible(true);
                }
                Class<?> itemType = item.getType();
                Type type = itemType;
                // Arrays get a Gson array type of their component class; a field declared as List
                // or any supertype of List keeps its generic type, so a List<Foo> field is read as
                // Foo elements rather than raw maps.
                if (itemType.isArray()) {
                    type = TypeToken.getArray(itemType.getComponentType()).getType();
                } else if (itemType.isAssignableFrom(List.class)) {
                    type = item.getGenericType();
                }

                // Keys are the Java field names, so a JSON key is used only when it equals a field
                // name exactly; every other key is ignored by deserialize and never written by
                // serialize.
                fieldTypeMap.put(name, new FieldType(item, type));
            }
        } catch (Exception e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public CommonFeedsType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Anything but a JSON object yields a null feed.
            if (json == null || !json.isJsonObject()) {
                return null;
            }
            JsonObject jsonObject = (JsonObject) json;
            CommonFeedsType feeds = newInstance(constructor);
            Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
            Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();

            Map.Entry<String, JsonElement> entry;
            String key;
            JsonElement element;
            // Fresh for each call, so codes seen in one feed never leak into the next; its zero
            // defaults mean "not seen yet" to ensureType.
            FeedsType feedsType = new FeedsType();
            while (iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey();
                element = entry.getValue();

                // JSON nulls are skipped, leaving the field at whatever the no-arg constructor
                // set.
                if (fieldTypeMap.containsKey(key) && !element.isJsonNull()) {
                    FieldType fieldType = fieldTypeMap.get(key);
                    if (fieldType == null) {
                        continue;
                    }

                    Field field = fieldType.field;
                    Type type = fieldType.type;
                    // Primitive and array values go straight through the context into the field's
                    // cached type.
                    if (!element.isJsonObject()) {
                        Object obj = context.deserialize(element, type);
                        field.set(feeds, obj);
                        if (TEMPLATE_TYPE.equals(key)) {
                            // The cast unboxes the value the context produced, so it relies on
                            // templateType and eventSubType being int or Integer fields; for
                            // example "templateType": 3 sets both feeds.templateType and
                            // feedsType.templateType to 3.
                            feedsType.templateType = (int) obj;
                        } else if (EVENT_SUBTYPE.equals(key)) {
                            feedsType.eventSubType = (int) obj;
                        }
                    } else if (EVENT_MSG.equals(key)) {
                        // eventMsg 可能先于类型字段出现, 先从外层对象补全类型
                        feedsType = ensureType(jsonObject, feedsType);

                        // The same object as element, fetched again from the outer object by key.
                        JsonObject eventMsgJsonObject = (JsonObject) jsonObject.get(EVENT_MSG);
                        if (eventMsgJsonObject.has(CONTENT_TYPE)) {
                            // contentType only affects the choice for template 8, where it selects
                            // the mission class.
                            feedsType.contentType = eventMsgJsonObject.get(CONTENT_TYPE).getAsInt();
                        }
                        EventMsgContext result = parseEventMsgByType(feedsType, eventMsgJsonObject, context);
                        // An unknown templateType drops the whole feed: the caller receives null
                        // instead of a partly filled CommonFeedsType.
                        if(result == null) return null;
                        field.set(feeds, result);
                    } else {
                        // Other nested objects also go through the context, so any adapter
                        // registered for their type still applies.
                        field.set(feeds, context.deserialize(element, type));
                    }
                }
            }
            return feeds;
        } catch (Exception e) {
            e.printStackTrace();
            throw new JsonParseException(e);
        }
    }

    /**
     * Chooses the class from templateType and deserializes eventMsg through the context. Trace:
     * template 3 with eventSubType 106 gives FollowUpContext, and with a code missing from the
     * table falls back to FeedsType1Context; template 8 with contentType 3 gives
     * MissionGoodsContext, and with contentType 42 falls back to DefaultAttachmentMissionContext.
     * Templates 1 and 2 ignore both codes.
     */
    private EventMsgContext parseEventMsgByType(FeedsType feedsType, JsonObject eventMsgJsonObject, JsonDeserializationContext context) {
        int templateType = feedsType.templateType;
        int eventSubType = feedsType.eventSubType;
        int contentType = feedsType.contentType;

        Type type = null;
        switch (templateType) {
            case 1:
                // 模版1：notice 通知
            case 2:
                // 模版2：task 任务
                type = FeedsType1Context.class;
                break;
            case 3:
            case 5:
            case 6:
                //模版3：favorite 意向
                //模版5：clientTrack 客户跟进
                //模版6：activity 访点
            case 9:
                //模版9：todoTaskRemind 待办事项通知
                type = eventSubTypeMap.get(eventSubType, FeedsType1Context.class);
                break;
            case 4:
                // 模版4：article 文章
                type = ArticleContext.class;
                break;
            case 7:
                //模版7："模版7，发送文章/海报/宣传手册成功",
                type = Template7Context.class;
                break;
            case 8:
                // 模版8：publish 发布(分享)
                type = eventSubTypeMap.get(contentType, DefaultAttachmentMissionContext.class);
                break;
            case 10:
                //模版 10：caseLib 案例发布
                type = CaseLibContext.class;
                break;
            case 14:
                type = BrochuresContext.class;
                break;
            case 99:
                // 模版99：原有的模版
                type = eventSubTypeMap.get(eventSubType, FeedsType1Context.class);
                break;
            // Template codes outside the listed cases return null, which deserialize turns into a
            // null feed.
            default:
                return null;
        }
        return context.deserialize(eventMsgJsonObject, type != null ? type : FeedsType1Context.class);
    }

    /**
     * Called only once eventMsg is reached; a code already read is kept and a zero one is taken
     * from the outer object. If the key is absent there, get returns null and getAsInt throws,
     * which deserialize rethrows as JsonParseException.
     */
    private FeedsType ensureType(JsonObject jsonObject, FeedsType feedsType) {
        if (feedsType.templateType == 0) {
            feedsType.templateType = jsonObject.get("templateType").getAsInt();
        }
        if (feedsType.eventSubType == 0) {
            feedsType.eventSubType = jsonObject.get("eventSubType").getAsInt();
        }
        return feedsType;
    }

    private CommonFeedsType newInstance(Constructor<CommonFeedsType> constructor) throws Exception {
        return constructor.newInstance();
    }

    /**
     * Builds the JsonObject itself, so fields holding null are left out even though
     * GlobalConfiguration enables serializeNulls.
     */
    @Override
    public JsonElement serialize(CommonFeedsType src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject jsonObject = new JsonObject();
        try {
            Object obj;
            // Iteration follows HashMap order, so the output key order is not the field
            // declaration order.
            for (Map.Entry<String, FieldType> entry : fieldTypeMap.entrySet()) {
                String key = entry.getKey();
                FieldType value = entry.getValue();
                obj = value.field.get(src);
                if (obj != null) {
                    jsonObject.add(key, context.serialize(obj, value.type));
                }
            }
        } catch (Exception e) {
            // A reflection failure is printed and the fields added so far are returned instead of
            // an error.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 信息流模板类型
     */
    static class FeedsType {
        int templateType;
        int eventSubType;
        int contentType = 0;//内容类型
    }
}
