/*
 * Route path constants under which service implementations are registered with the router,
 * including the path mapper and JSON serializer in this package. Interface fields are implicitly
 * public static final compile-time constants, which lets them appear in annotations such as
 * @Route(path = ...).
 */
package com.elberix.arouter;

/**
 * 启动 service 的 path
 */
public interface JTServicePath {
    /**
     * The first path segment serves as the router's group, so radar here and mine, im, connector
     * and the others below each form their own group.
     */
    String PATH_SERVICE_RADAR = "/radar/service/radar";

    //mine
    String PATH_SERVICE_CARD = "/mine/service/card";
    String PATH_SERVICE_MINE = "/mine/service/mine";

    String PATH_SERVICE_IM = "/im/service/im";
    String PATH_SERVICE_IM_CUSTOM = "/im/service/custom";
    String PATH_SERVICE_DING_TALK = "/ding/service/ding";

    String PATH_SERVICE_MEDIA = "/media/service/media";
    String PATH_SERVICE_DYNAMIC = "/connector/service/dynamic";
    String PATH_SERVICE_CONNECTOR = "/connector/service/connector";
    String PATH_SERVICE_BRIEFCASE = "/connector/service/briefcase";

    String PATH_SERVICE_QRCODE = "/qrcode/service/qrcode";
    String PATH_SERVICE_PHOTO = "/photo/service/photo";
    String PATH_SERVICE_WECHAT = "/wechat/service/wechat";
    String PATH_SERVICE_WEEX = "/weex/service/weex";
    String PATH_SERVICE_WEBVIEW = "/webview/service/web";
    String PATH_SERVICE_SCANNER = "/scanner/service/scan";
    String PATH_SERVICE_PUSH = "/business/service/push";
    String PATH_SERVICE_SELECTION = "/selection/service/selection";
    String PATH_SERVICE_SHARE = "/share/service/share";
    String PATH_SERVICE_USER = "/user/service/user";
    String PATH_SERVICE_NOTE = "/note/service/note";
    String PATH_SERVICE_MAIN = "/app/service/main";
    String PATH_SERVICE_PICTURE = "/picture/service/pic";
    String PATH_SERVICE_ROUTER = "/business/service/router";
    String PATH_SERVICE_OCR = "/business/service/ocr";

    String PATH_SERVICE_QCOULD = "/core/service/qcould";
    String PATH_SERVICE_STORAGE = "/core/service/storage";
    String PATH_SERVICE_CACHE = "/core/service/acache";

    /**
     * Event reporting and role permission share the business group with the push, router and ocr
     * services.
     */
    String PATH_EVENT_REPORTER = "/business/event/reporter";
    String PATH_ROLE_PERMISSION = "/business/role/permission";

    String PATH_SERIALIZATION_JSON = "/serialization/json";
    String PATH_PATH_MAPPER = "/path/mapper";
}
