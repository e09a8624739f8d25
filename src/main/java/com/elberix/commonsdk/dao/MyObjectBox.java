/*
 * Builds the ObjectBox store definition for the StringList, ArticleDraft and JTImUserInfo
 * entities. builder pairs the binary model from getModel with each entity's EntityInfo singleton.
 * getModel declares every entity and property with a numeric id and a paired uid, plus the highest
 * entity, index and relation ids in use. The entity and property ids must agree with the matching
 * underscore classes, such as JTImUserInfo_ and StringList_.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns an unbuilt BoxStoreBuilder, so the caller can add settings before building the
     * store.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs on every call, creating new model bytes each time.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers one EntityInfo singleton for each of the three entities declared in getModel.
        builder.entity(StringList_.__INSTANCE);
        builder.entity(ArticleDraft_.__INSTANCE);
        builder.entity(JTImUserInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // lastEntityId repeats ArticleDraft's id and uid (3, the highest entity id), lastIndexId
        // repeats the draftId index (2), and lastRelationId is zero because no relations are
        // declared.
        modelBuilder.lastEntityId(3, 2747955408321398031L);
        modelBuilder.lastIndexId(2, 5384100894162375419L);
        modelBuilder.lastRelationId(0, 0L);

        // STEP 1 --- StringList ---
        ModelBuilder.EntityBuilder stringListBuilder = modelBuilder.entity("StringList");
        // Entity id 2 matches StringList_.__ENTITY_ID, and lastPropertyId repeats data's id and
        // uid.
        stringListBuilder.id(2, 9121805559170121955L).lastPropertyId(2, 6856994956122036270L);
        stringListBuilder.flags(1);

        // StringList.id
        stringListBuilder.property("id", 6)
                .id(1, 3998148030208679821L)
                .flags(1);

        // StringList.data
        stringListBuilder.property("data", 9)
                .id(2, 6856994956122036270L);

        // This entity is done now:
        stringListBuilder.entityDone();

        // STEP 2 --- ArticleDraft ---
        ModelBuilder.EntityBuilder articleDraftBuilder = modelBuilder.entity("ArticleDraft");
        // lastPropertyId is 10 because cardId holds id 10, even though it is listed third, so the
        // highest id in use counts, not the declaration order.
        articleDraftBuilder.id(3, 2747955408321398031L).lastPropertyId(10, 8822745752570506968L);
        articleDraftBuilder.flags(1);

        // ArticleDraft.id
        articleDraftBuilder.property("id", 6)
                .id(1, 2204394724693436159L)
                .flags(1);

        // ArticleDraft.draftId
        articleDraftBuilder.property("draftId", 9)
                .id(2, 4552665761406029964L)
                .flags(2048)
                .indexId(2, 5384100894162375419L);

        // ArticleDraft.cardId
        articleDraftBuilder.property("cardId", 9)
                .id(10, 8822745752570506968L);

        // ArticleDraft.sid
        articleDraftBuilder.property("sid", 9)
                .id(3, 2880851699758973847L);

        // ArticleDraft.title
        articleDraftBuilder.property("title", 9)
                .id(4, 529319542125467831L);

        // ArticleDraft.cover
        articleDraftBuilder.property("cover", 9)
                .id(5, 8779395246396990541L);

        // ArticleDraft.sourceName
        articleDraftBuilder.property("sourceName", 9)
                .id(6, 859185355801873450L);

        // ArticleDraft.content
        articleDraftBuilder.property("content", 9)
                .id(7, 5735561342182883693L);

        // ArticleDraft.saveTime
        articleDraftBuilder.property("saveTime", 9)
                .id(8, 713023919295616532L);

        // ArticleDraft.stamp
        articleDraftBuilder.property("stamp", 6)
                .id(9, 2386334185935184238L)
                .flags(4);

        // This entity is done now:
        articleDraftBuilder.entityDone();

        // STEP 3 --- JTImUserInfo ---
        ModelBuilder.EntityBuilder jtImUserInfoBuilder = modelBuilder.entity("JTImUserInfo");
        // Entity id 1 matches JTImUserInfo_.__ENTITY_ID. Compared with the field types in
        // JTImUserInfo_, the type code 6 goes with long fields, 5 with int fields and 9 with
        // String fields; lastPropertyId 24 matches isCustomer.
        jtImUserInfoBuilder.id(1, 7833536407548685526L).lastPropertyId(24, 3162649761524917968L);
        jtImUserInfoBuilder.flags(1);

        // JTImUserInfo.id
        jtImUserInfoBuilder.property("id", 6)
                .id(1, 6019862577080123273L)
                .flags(1);

        // JTImUserInfo.address
        jtImUserInfoBuilder.property("address", 9)
                .id(2, 3449876533260038846L);

        // JTImUserInfo.aiCloseRate
        jtImUserInfoBuilder.property("aiCloseRate", 9)
                .id(3, 8834503719901951925L);

        // JTImUserInfo.becomeCustomerDayNum
        jtImUserInfoBuilder.property("becomeCustomerDayNum", 6)
                .id(4, 5382713517884727217L)
                .flags(4);

        // JTImUserInfo.birthday
        jtImUserInfoBuilder.property("birthday", 9)
                .id(5, 335024594749838465L);

        // JTImUserInfo.companyName
        jtImUserInfoBuilder.property("companyName", 9)
                .id(6, 4847751528130546976L);

        // JTImUserInfo.email
        jtImUserInfoBuilder.property("email", 9)
                .id(7, 2120759770762185991L);

        // JTImUserInfo.expectedDealDate
        jtImUserInfoBuilder.property("expectedDealDate", 9)
                .id(8, 2128822113095263336L);

        // JTImUserInfo.formNum
        jtImUserInfoBuilder.property("formNum", 6)
                .id(9, 6101418645496972600L)
                .flags(4);

        // JTImUserInfo.headImgUrl
        jtImUserInfoBuilder.property("headImgUrl", 9)
                .id(10, 3973722772084817121L);

        // JTImUserInfo.maskMessagePush
        jtImUserInfoBuilder.property("maskMessagePush", 5)
                .id(11, 1488484203014171486L)
                .flags(4);

        // JTImUserInfo.opportunityNum
        jtImUserInfoBuilder.property("opportunityNum", 5)
                .id(12, 4416266763407911975L)
                .flags(4);

        // JTImUserInfo.position
        jtImUserInfoBuilder.property("position", 9)
                .id(13, 6263077889496230961L);

        // JTImUserInfo.remark
        jtImUserInfoBuilder.property("remark", 9)
                .id(14, 3091304278351029992L);

        // JTImUserInfo.remarkMobile
        jtImUserInfoBuilder.property("remarkMobile", 9)
                .id(15, 8249633219315223356L);

        // JTImUserInfo.remarkName
        jtImUserInfoBuilder.property("remarkName", 9)
                .id(16, 5675511457850403382L);

        // JTImUserInfo.sex
        jtImUserInfoBuilder.property("sex", 5)
                .id(17, 9000500627215587346L)
                .flags(4);

        // JTImUserInfo.source
        jtImUserInfoBuilder.property("source", 9)
                .id(18, 4714160314765948316L);

        // JTImUserInfo.userId
        jtImUserInfoBuilder.property("userId", 9)
                .id(19, 1042786790297993260L)
                .flags(2080)
                .indexId(1, 335077071869061277L);

        // JTImUserInfo.userName
        jtImUserInfoBuilder.property("userName", 9)
                .id(20, 5436395377797025724L);

        // JTImUserInfo.wxBindPhone
        jtImUserInfoBuilder.property("wxBindPhone", 9)
                .id(21, 7795593262386215772L);

        // JTImUserInfo.tags
        jtImUserInfoBuilder.property("tags", 9)
                .id(22, 2830133420240802014L);

        // JTImUserInfo.token
        jtImUserInfoBuilder.property("token", 9)
                .id(23, 322563571956979789L);

        // JTImUserInfo.isCustomer
        jtImUserInfoBuilder.property("isCustomer", 5)
                .id(24, 3162649761524917968L)
                .flags(4);

        // This entity is done now:
        jtImUserInfoBuilder.entityDone();

        // These serialized bytes are the model passed to the BoxStoreBuilder constructor in
        // builder.
        return modelBuilder.build();
    }
}
