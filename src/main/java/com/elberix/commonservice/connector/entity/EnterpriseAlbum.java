/*
 * Enterprise album card carried as an IM attachment body. fromJson reads five fields from a
 * JsonObject under server key names, and toJson writes the same five back under those keys, so a
 * round trip keeps them. The Java field names differ from the JSON keys: catalogName travels as
 * "title", imageUrl as "mainPictureUrl", description as "subTitle", catalogId as "brochureId" and
 * companyName as "company". getSummary exposes the description as the text shown for the
 * attachment.
 */
package com.elberix.commonservice.connector.entity;

import com.google.gson.JsonObject;
import com.elberix.commonsdk.utils.GsonUtils;
import com.elberix.commonservice.im.entity.JTAttachmentBody;

/***
 * 企业画册 <br>
 */
public class EnterpriseAlbum implements JTAttachmentBody {

    /**
     * fromJson and toJson share these keys, so changing one renames that field in both directions.
     */
    private static final String KEY_CATALOG_ID = "brochureId";
    private static final String KEY_CATALOG_NAME = "title";
    private static final String KEY_IMAGE_URL = "mainPictureUrl";
    private static final String KEY_DESCRIPTION = "subTitle";
    private static final String KEY_COMPANY_NAME = "company";
    /**
     * 目录Id
     */
    public String catalogId;
    /**
     * 目录名称
     */
    public String catalogName;

    /**
     * 图片Url
     */
    public String imageUrl;

    /**
     * 描述
     */
    public String description;

    /**
     * 公司名字
     */
    public String companyName;

    /**
     * 内容Id
     */
    public String contentId;

    /**
     * Overwrites all five mapped fields from the attachment object; declared to throw Exception.
     */
    @Override
    public void fromJson(JsonObject jsonAttach) throws Exception {
        catalogId = GsonUtils.optAsString(jsonAttach, KEY_CATALOG_ID);
        catalogName = GsonUtils.optAsString(jsonAttach, KEY_CATALOG_NAME);
        imageUrl = GsonUtils.optAsString(jsonAttach, KEY_IMAGE_URL);
        description = GsonUtils.optAsString(jsonAttach, KEY_DESCRIPTION);
        companyName = GsonUtils.optAsString(jsonAttach, KEY_COMPANY_NAME);
    }

    /**
     * A null String passed to Gson's addProperty is stored as JSON null, so unset fields are still
     * written under their keys.
     */
    @Override
    public void toJson(JsonObject objAttach) {
        objAttach.addProperty(KEY_CATALOG_ID, catalogId);
        objAttach.addProperty(KEY_CATALOG_NAME, catalogName);
        objAttach.addProperty(KEY_IMAGE_URL, imageUrl);
        objAttach.addProperty(KEY_DESCRIPTION, description);
        objAttach.addProperty(KEY_COMPANY_NAME, companyName);
    }

    /**
     * A null description gives a null summary.
     */
    @Override
    public CharSequence getSummary() {
        return description;
    }
}
