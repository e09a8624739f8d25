/*
 * Groups event-id String constants into nested interfaces by screen or feature, such as Tui,
 * CardEdit, Radar and OA, referenced as EventId.Radar.Radar006. Every field is implicitly public,
 * static and final and is a compile-time constant, so the compiler copies its String into each
 * class that uses it, and a changed value reaches that class only when it is recompiled. Most
 * values equal their identifier, but Customer.CUSTOMER_TAG_SAVE holds "CustomerTagSave" and
 * Clue.ClueSendWX_WX holds "ClueSendWX-WX", since a hyphen cannot appear in an identifier. Some
 * values recur across groups, so a String alone may not identify its constant.
 */
package com.elberix.commonservice.eventreporter;

/**
 * Description : EventId
 */
public interface EventId {

    /**
     * 会话列表
     */
    interface Tui {
        /**
         * 服务消息页，文章支持点赞和收藏
         */
        String Tui005 = "Tui005";
        /**
         * 服务消息页，显示说说
         */
        String Tui006 = "Tui006";
        /**
         * 服务消息页，导航切换栏 企业动态，员工动态切换
         * <p>
         * EventType
         * 企业动态
         * 员工动态
         */
        String NewTui001 = "NewTui001";

        /**
         * 左上角点击推啊进入推啊主页（云课堂页面），员工动态界面
         */
        String NewTui003 = "NewTui003";
        /**
         * 在员工动态页面点击图片放大
         */
        String NewTui004 = "NewTui004";
        /**
         * 在员工动态页面文章点赞和收藏，两种状态，点击“点赞”或“收藏”
         * EventType
         * 点赞状态
         * 取消点赞状态
         * 收藏状态
         * 取消收藏状态
         */
        String NewTui005 = "NewTui005";
        /**
         * 员工动态详情页面点击《查看原文》
         */
        String NewTui006 = "NewTui006";
        /**
         * 员工动态详情页面点赞和收藏，两种状态，点击“点赞”或“收藏”
         * EventType
         * 点赞状态
         * 取消点赞状态
         * 收藏状态
         * 取消收藏状态
         */
        String NewTui007 = "NewTui007";

        /**
         * 右上角点击“+”展开功能按钮，点击“写文章”按钮
         */
        String Tui008 = "Tui008";

        /**
         * 右上角点击“+”展开功能按钮，点击“推任务”按钮
         */
        String PushTask = "PushTask";
        /**
         * 右上角点击“+”展开功能按钮，点击“推任务”，点击“推MVP文章”按钮
         * 点击《+》按钮
         */
        String WriteDynamicColumn = "WriteDynamicColumn";
        /**
         * 右上角点击“+”展开功能按钮，点击“推任务”，
         * 推视觉文章：第1提交按钮
         * 推说说：第1提交按钮
         * 推任务：第1提交按钮
         * 修改文章：第3提交按钮
         * 修改说说：第3提交按钮
         */
        String PushArticle = "PushArticle";
        /**
         * 写MVP文章时图片上传行为
         */
        String WritDynamicPhoto = "WritDynamicPhoto";
        /**
         * 点击推任务提交按钮
         */
        String PushCircle = "PushCircle";
        /**
         * 取消行为
         */
        String PushCancel = "PushCancel";
        /**
         * 添加商品页面（推咖秘籍）下“提交”按钮
         */
        String AddGoods002 = "AddGoods002";

        /**
         * ArticleShareCancel is a plain String like every value here, the type taken by the
         * eventId parameter of EventReporterService's reportEvent, reportEventId and
         * reportEventType; its value differs from PushCancel's "PushCancel", so a check written
         * with equals() against one cancel id never matches the other.
         */
        String ArticleShareCancel = "ArticleShareCancel";

    }

    /**
     * 编辑名片
     */
    interface CardEdit {
        /**
         * 编辑页面
         */
        String CardEdit001 = "CardEdit001";
        /**
         * 点击个人照片
         */
        String CardEdit002 = "CardEdit002";
        /**
         * 点击编辑
         */
        String CardEdit003 = "CardEdit003";
        /**
         * 添加亮点标签页面
         */
        String CardEdit004 = "CardEdit004";
        /**
         * 添加标签
         */
        String CardEdit005 = "CardEdit005";
        /**
         * 删除标签
         */
        String CardEdit006 = "CardEdit006";
        /**
         * 添加擅长产品页面
         */
        String CardEdit007 = "CardEdit007";
        /**
         * 添加教育经历页面
         */
        String AddEducation001 = "AddEducation001";
        /**
         * 从列表选择院校
         */
        String AddEducation002 = "AddEducation002";
        /**
         * 选择院校
         */
        String AddEducation003 = "AddEducation003";
        /**
         * 确定专业
         */
        String AddEducation004 = "AddEducation004";
        /**
         * 开始时间
         */
        String AddEducation005 = "AddEducation005";
        /**
         * 结束时间
         */
        String AddEducation006 = "AddEducation006";
        /**
         * 添加教育经历页面，点击保存
         */
        String AddEducation007 = "AddEducation007";
        /**
         * 编辑个人介绍页面
         */
        String Description001 = "Description001";
        /**
         * 输入个人介绍文案
         */
        String CardEdit008 = "CardEdit008";
        /**
         * 个人介绍文案保存
         */
        String CardEdit009 = "CardEdit009";
        /**
         * 添加校友的工作经历页面
         */
        String CardEdit010 = "CardEdit010";
        /**
         * 添加工作经历页面，点击保存
         */
        String CardEdit011 = "CardEdit011";
        /**
         * 擅长产品选择
         */
        String GoodsRecom001 = "GoodsRecom001";
        /**
         * 擅长产品展示页面
         */
        String GoodsRecom002 = "GoodsRecom002";
        /**
         * 删除“擅长产品”
         */
        String GoodsRecom003 = "GoodsRecom003";
        /**
         * 企业商品选择页
         */
        String GoodsRecom004 = "GoodsRecom004";
        /**
         * 搜索商品
         */
        String GoodsRecom005 = "GoodsRecom005";
        /**
         * 添加商品，保存推荐语
         */
        String GoodsRecom006 = "GoodsRecom006";
        /**
         * 添加商品动态
         */
        String GoodsRecom007 = "GoodsRecom007";
        /**
         * 服务评价
         */
        String Evaluate001 = "Evaluate001";
        /**
         * 客户打分
         */
        String Evaluate002 = "Evaluate002";
        /**
         * 提交
         */
        String Evaluate003 = "Evaluate003";
        /**
         * 制作名片语音页面
         */
        String VoiceRecord001 = "VoiceRecord001";
        /**
         * VoiceRecord002 through VoiceRecord006 continue after VoiceRecord001 without doc
         * comments, each holding a String identical to its name. The number lives inside the
         * value, so renumbering them to insert a step would change the Strings passed for existing
         * events; a new member takes an unused suffix, VoiceRecord007 being the next free one in
         * this group.
         */
        String VoiceRecord002 = "VoiceRecord002";
        /**
         * VoiceRecord003 keeps identifier and value in step with the same 003 suffix, which lets a
         * value seen at runtime be traced back to its identifier by a plain text search.
         */
        String VoiceRecord003 = "VoiceRecord003";
        String VoiceRecord004 = "VoiceRecord004";
        String VoiceRecord005 = "VoiceRecord005";
        /**
         * VoiceRecord006 ends the run; the next member, CardEdit012, resumes the CardEdit
         * numbering that stopped at CardEdit011 before the GoodsRecom, Evaluate and VoiceRecord
         * members, so CardEdit suffixes are unique but not contiguous in source order.
         */
        String VoiceRecord006 = "VoiceRecord006";
        /**
         * 编辑姓名
         */
        String CardEdit012 = "CardEdit012";
        /**
         * 保存姓名
         */
        String CardEdit013 = "CardEdit013";
        /**
         * 编辑电话号码
         */
        String CardEdit014 = "CardEdit014";
        /**
         * 添加电话，点击“完成”
         */
        String CardEdit015 = "CardEdit015";
        /**
         * 编辑“擅长标签”，点击“保存”按钮
         */
        String Lable001 = "Lable001";
        /**
         * 编辑职业信息
         */
        String CardEdit016 = "CardEdit016";
        /**
         * 编辑职业信息，保持行为
         */
        String CardEdit017 = "CardEdit017";
        /**
         * 我的校友页
         */
        String MyWorkmate001 = "MyWorkmate001";

        /**
         * 我的校友-->取消
         */
        String MyWorkmate002 = "MyWorkmate002";
        /**
         * 添加校友时，搜索校友姓名
         */
        String AddWorkmate001 = "AddWorkmate001";
        /**
         * 添加校友搜索页---》添加校友
         */
        String AddWorkmate002 = "AddWorkmate002";

        /**
         * 我的标签-->点击“…”-->点击修改
         */
        String CardEdit018 = "CardEdit018";

        /**
         * 语音播报开关点击
         */
        String CardEdit019 = "CardEdit019";

        /**
         * 点击右上角的完成按钮
         */
        String CardEdit020 = "CardEdit020";
        /**
         * 编辑自定义的擅长标签“保存”按钮
         */
        String CardEdit021 = "CardEdit021";
        /**
         * 编辑半公开标签时点击“提交”按钮
         */
        String CardEdit022 = "CardEdit022";

        /**
         * 打开故乡
         */
        String MyHomeland001 = "MyHomeland001";
        /**
         * 选择省
         */
        String MyHomeland002 = "MyHomeland002";
        /**
         * 选择市
         */
        String MyHomeland003 = "MyHomeland003";

        /**
         * 我的视频-->点击添加视频
         */
        String MyVideo001 = "MyVideo001";
        /**
         * 拍摄视频
         */
        String MyVideo002 = "MyVideo002";
        /**
         * 从手机中选择视频
         */
        String MyVideo003 = "MyVideo003";
        /**
         * 选择需要上传的视频
         */
        String MyVideo004 = "MyVideo004";
        /**
         * 编辑视频描述文案
         */
        String MyVideo005 = "MyVideo005";
        /**
         * 编辑视频，点击“保存”按钮
         */
        String MyVideo006 = "MyVideo006";
        /**
         * 视频打赏接口
         */
        String MyVideo007 = "MyVideo007";
        /**
         * 添加照片
         */
        String MyPhoto001 = "MyPhoto001";
        /**
         * 添加照片--》拍照
         */
        String MyPhoto002 = "MyPhoto002";
        /**
         * 添加照片--》从手机相册选择
         */
        String MyPhoto003 = "MyPhoto003";
    }

    /**
     * 录入新指
     */
    interface NoviceGuide {
        /**
         * 名片制作 --> 点击“不录入直接添加教育经历”
         */
        String NoviceGuide001 = "NoviceGuide001";
        /**
         * 添加教育经历时点击--》从列表选择学校
         */
        String NoviceGuide002 = "NoviceGuide002";
        /**
         * 搜索学校-->选择学校
         */
        String NoviceGuide003 = "NoviceGuide003";
        /**
         * 确定专业
         */
        String NoviceGuide004 = "NoviceGuide004";
        /**
         * 选择开始时间
         */
        String NoviceGuide005 = "NoviceGuide005";
        /**
         * 选择结束时间
         */
        String NoviceGuide006 = "NoviceGuide006";
        /**
         * 点击保存
         */
        String NoviceGuide007 = "NoviceGuide007";
        /**
         * 输入老师名称
         */
        String NoviceGuide008 = "NoviceGuide008";


    }

    /**
     * 编辑客户
     */
    interface CustomerEdit {
        /**
         * 编辑客户--》企业选择
         */
        String EditCustomer001 = "EditCustomer001";
        /**
         * 编辑客户--》变更分组
         */
        String EditCustomer002 = "EditCustomer002";
        /**
         * 编辑客户--》备注
         */
        String EditCustomer003 = "EditCustomer003";
        /**
         * 编辑企业客户--》点击“保存”
         */
        String EditCustomer004 = "EditCustomer004";
    }

    /**
     * 编辑线索
     */
    interface ClueEdit {
        /**
         * 编辑线索--》企业选择
         */
        String EditClue001 = "EditClue001";
        /**
         * 编辑线索--》变更分组
         */
        String EditClue002 = "EditClue002";
        /**
         * 编辑线索-->分配员工
         */
        String EditClue003 = "EditClue003";
        /**
         * 编辑企业线索--》点击“保存”
         */
        String EditClue004 = "EditClue004";

    }

    /**
     * 客户详情
     */
    interface CustomerDetail {
        /**
         * 企业客户-->断开匹配
         */
        String CustomerDetail001 = "CustomerDetail001";
        /**
         * 企业客户-->转移客户
         */
        String CustomerDetail002 = "CustomerDetail002";
        /**
         * 企业客户-->删除客户
         */
        String CustomerDetail003 = "CustomerDetail003";
        /**
         * 企业客户-->跟进记录
         */
        String CustomerDetail004 = "CustomerDetail004";
        /**
         * 企业客户-->画像
         */
        String CustomerDetail005 = "CustomerDetail005";
        /**
         * 企业客户-->徽章
         */
        String CustomerDetail006 = "CustomerDetail006";
        /**
         * 企业客户-->行为标签
         */
        String CustomerDetail007 = "CustomerDetail007";
        /**
         * 企业客户-->评价客户
         */
        String CustomerDetail008 = "CustomerDetail008";
        /**
         * 企业客户-->编辑按钮
         */
        String CustomerDetail009 = "CustomerDetail009";
        /**
         * 企业客户-->面对面
         */
        String CustomerDetail010 = "CustomerDetail010";
        /**
         * 企业客户-->微信扫描分享
         */
        String CustomerDetail011 = "CustomerDetail011";
        /**
         * 企业客户-->分享链接-->关闭按钮
         */
        String CustomerDetail012 = "CustomerDetail012";
        /**
         * 企业客户-->分享链接-->生成图片
         */
        String CustomerDetail013 = "CustomerDetail013";
        /**
         * 企业客户-->分享链接-->复制
         */
        String CustomerDetail014 = "CustomerDetail014";
        /**
         * 企业客户-->分享图片-->取消
         */
        String CustomerDetail015 = "CustomerDetail015";
        /**
         * 分享图片-->保存
         */
        String CustomerDetail016 = "CustomerDetail016";
        /**
         * 企业客户-->详情页-->微信
         */
        String CustomerDetailSendWX = "CustomerDetailSendWX";
        /**
         * 企业客户-->详情页-->短信
         */
        String CustomerDetailSendShortMess = "CustomerDetailSendShortMess";

    }

    /**
     * 线索详情
     */
    interface ClueDetail {
        /**
         * 企业线索-->删除线索
         */
        String ClueDetail001 = "ClueDetail001";
        /**
         * 企业线索-->云名片
         */
        String ClueDetail002 = "ClueDetail002";
        /**
         * 企业线索-->跟进记录
         */
        String ClueDetail003 = "ClueDetail003";
        /**
         * 企业线索-->画像
         */
        String ClueDetail004 = "ClueDetail004";
        /**
         * 企业线索-->徽章
         */
        String ClueDetail005 = "ClueDetail005";
        /**
         * 企业线索-->行为标签
         */
        String ClueDetail006 = "ClueDetail006";
        /**
         * 企业线索-->评价线索
         */
        String ClueDetail007 = "ClueDetail007";
        /**
         * 企业线索-->编辑按钮
         */
        String ClueDetail008 = "ClueDetail008";
        /**
         * 企业线索-->面对面
         */
        String ClueDetail009 = "ClueDetail009";
        /**
         * 企业线索-->微信扫描分享
         */
        String ClueDetail010 = "ClueDetail010";
        /**
         * 企业线索-->详情页-->微信
         */
        String ClueDetail011 = "ClueDetail011";
        /**
         * 企业线索-->详情页-->短信
         */
        String ClueDetail012 = "ClueDetail012";
        /**
         * 企业线索-->详情页-->短信
         */
        String ClueDetailSendShortMess = "ClueDetailSendShortMess";

    }

    /**
     * 客户列表
     */
    interface Customer {
        /**
         * 企业客户界面
         */
        String Customer001 = "Customer001";
        /**
         * 企业客户-->新建客户
         */
        String Customer003 = "Customer003";
        /**
         * 查看企业客户
         */
        String Customer004 = "Customer004";
        /**
         * 企业客户-->新建标签
         */
        String Customer005 = "Customer005";
        /**
         * 企业客户-->编辑标签
         */
        String Customer006 = "Customer006";
        /**
         * 企业客户-->《编辑》
         */
        String Customer007 = "Customer007";
        /**
         * Customer numbering jumps from Customer001 to Customer003, with no Customer002 in this
         * group, and Customer008 is the last numbered member. The three CUSTOMER_TAG_* constants
         * after it use upper snake case identifiers whose values are CamelCase, e.g.
         * CUSTOMER_TAG_BACK holds "CustomerTagBack", so searching source for the value does not
         * find the identifier.
         */
        String Customer008 = "Customer008";

        /**
         * 新建标签保存行为
         */
        String CUSTOMER_TAG_SAVE = "CustomerTagSave";
        /**
         * 新建标签自定义行为
         */
        String CUSTOMER_TAG_CUSTOMIZE = "CustomerTagCustomize";
        /**
         * 新建标签返回行为
         */
        String CUSTOMER_TAG_BACK = "CustomerTagBack";
    }

    /**
     * 线索列表
     */
    interface Clue {
        /**
         * 企业线索界面
         */
        String Clue001 = "Clue001";
        /**
         * 员工线索-->客户分组（6 种）
         */
        String Clue002 = "Clue002";
        /**
         * 企业线索-->新建线索
         */
        String Clue003 = "Clue003";
        /**
         * 员工线索-->标签列表
         */
        String Clue004 = "Clue004";
        /**
         * 企业线索-->新建标签
         */
        String Clue005 = "Clue005";
        /**
         * 企业线索-->编辑标签
         */
        String Clue006 = "Clue006";
        /**
         * 企业线索-->详情
         */
        String Clue007 = "Clue007";
        /**
         * 企业线索-->点击更多
         */
        String Clue008 = "Clue008";
        /**
         * 企业线索-->微信
         */
        String ClueSendWX = "ClueSendWX";
        /**
         * 企业线索-->微信-->点击按钮
         */
        String ClueSendWX_WX = "ClueSendWX-WX";
        /**
         * 企业线索-->微信-->提示语
         */
        String ClueSendWX_MESS = "ClueSendWX-Mess";
    }

    /**
     * 雷达页
     */
    interface Radar {
        /**
         * 点击小红点
         */
        String Radar001 = "Radar001";
        /**
         * 雷达设置
         */
        String Radar002 = "Radar002";
        /**
         * 处理小红点
         */
        String Radar004 = "Radar004";
        /**
         * 扫描文案清空
         */
        String Radar005 = "Radar005";
        /**
         * 面对面
         */
        String Radar006 = "Radar006";
        /**
         * 添加任务
         */
        String Radar007 = "Radar007";
        /**
         * 我的任务
         */
        String Radar008 = "Radar008";
        /**
         * 雷达设置
         */
        String Radar009 = "Radar009";
        /**
         * 点击保存
         */
        String Radar010 = "Radar010";
        /**
         * 从相册中选取
         */
        String Radar011 = "Radar011";
        /**
         * 使用默认背景
         */
        String Radar012 = "Radar012";

        /**
         * 任务卡片
         */
        String RadarTaskCard = "RadarTaskCard";
        /**
         * 微信
         */
        String RadarSendWX = "RadarSendWX";
        /**
         * 微信-->点击按钮
         */
        String RadarSendWX_WX = "RadarSendWX-WX";
        /**
         * 微信-->提示语
         */
        String RadarSendWX_MESS = "RadarSendWX-Mess";

        /**
         * 详情
         */
        String RadarSendWX_ShortMess = "RadarSendWX-ShortMess";
        /**
         * 短信
         */
        String RadarSendMess = "RadarSendMess";
        /**
         * 微信短信
         */
        String RadarSendShortMess = "RadarSendShortMess";

        /**
         * 点击“去雷达页看”按钮，查看被点赞的详情
         */
        String Radar013 = "Radar013";
        /**
         * 证件扫描
         */
        String Radar014 = "Radar014";

        /**
         * 添加任务-->说说文章库-->输入文本点击保存
         */
        String Radar017 = "Radar017";
        /**
         * 添加任务-->说说文章库-->点击编辑
         */
        String Radar018 = "Radar018";
        /**
         * 手机拨打界面-->系统短信-->短信内容编辑-->点击取消
         */
        String Radar019 = "Radar019";
        /**
         * 手机拨打界面-->点击微信图标
         */
        String Radar020 = "Radar020";
        /**
         * 点击任务，展开任务详情
         */
        String radarFinishTask = "RadarFinishTask";
        /**
         * 跳转任务详情
         */
        String radarTaskDetail = "RadarTaskDetail";
        /**
         * 跳转任务详情
         */
        String radarThumbsup = "RadarThumbsup";
        /**
         * 雷达页---》添加任务-->进入视觉文章库页面-->滑动文章列表
         */
        String Radar015 = "Radar015";
        /**
         * 点击被点赞的邀约卡请求体 也即是任务列表详情的卡头
         */
        String SendCard001 = "SendCard001";
        /**
         * 点击被点赞的邀约卡中《去雷达页看》 也即是任务列表详情的卡头
         */
        String SendCard002 = "SendCard002";
        /**
         * 手机搜索-->点击朋友圈按钮
         */
        String Radar016 = "Radar016";
        /**
         * 手机拨打界面-->点击朋友圈
         */
        String Radar021 = "Radar021";

    }

    /**
     * 发送微信消息
     */
    interface SendMsg {
        /**
         * Holds the same String as Clue.ClueSendWX; as identical compile-time constants the two
         * are one interned object, so both equals() and == hold between them and the id sent
         * cannot show which was used. The same duplication means both cannot appear as case labels
         * in one switch over a String, which the compiler rejects as a duplicate label.
         */
        String ClueSendWX = "ClueSendWX";// 企业线索私信
        /**
         * CustomerSendWX has no same-valued twin elsewhere in EventId;
         * CustomerDetail.CustomerDetailSendWX holds the separate String "CustomerDetailSendWX", so
         * the two names, though alike, give distinct event ids.
         */
        String CustomerSendWX = "CustomerSendWX";// 企业客户私信
        /**
         * Same value as Radar.RadarSendWX, mirroring the ClueSendWX pair above; Radar's
         * RadarSendWX_WX, RadarSendWX_MESS and RadarSendWX_ShortMess append "-WX", "-Mess" and
         * "-ShortMess" to this String, so a startsWith("RadarSendWX") test matches all four Radar
         * ids as well as this one.
         */
        String RadarSendWX = "RadarSendWX";// 雷达私信
    }

    /**
     * 识别二维码
     */
    interface OCR {
        /**
         * RecQRcode is a prefix of both RecQRcodeSuc and RecQRcodeFai, so grouping ids with
         * startsWith("RecQRcode") catches all three OCR members; only equals() separates the
         * button id from the two outcome ids.
         */
        String RecQRcode = "RecQRcode";// 雷达--》识别二维码按钮
        /**
         * Differs from RecQRcodeFai only in its last three characters; an edit that made the two
         * values equal would still compile and would merge both outcomes into one id.
         */
        String RecQRcodeSuc = "RecQRcodeSuc";// 雷达识别二维码-->成功
        /**
         * The three OCR members are the only values in EventId starting with "RecQRcode", so the
         * prefix test above picks up nothing from other groups.
         */
        String RecQRcodeFai = "RecQRcodeFai";// 雷达识别二维码-->失败
    }

    /**
     * oa
     * <p>
     * 例子：雷达--客户领用
     */
    interface OA {
        /**
         * Each OA value is its identifier with the first letter upper-cased, e.g. taskConfirm
         * holds "TaskConfirm" and callAllUnf holds "CallAllUnf"; code that derives an id from a
         * field name, for instance through reflection, would produce a String one letter off from
         * the value.
         */
        String taskConfirm = "TaskConfirm";   //任务事务，点击提交
        /**
         * Of the OA values only taskConfirm, taskHoldOn and taskFinThumbsup start with "Task", so
         * startsWith("Task") selects those three but not "ChangeTask" or "EndTask".
         */
        String changeTask = "ChangeTask";     //任务事务，点选任务变更
        /**
         * endTask holds "EndTask", a separate String from Radar.radarFinishTask's
         * "RadarFinishTask", so ids from these two groups never compare equal.
         */
        String endTask = "EndTask";           //任务审批界面，BI结束模块
        String taskHoldOn = "TaskHoldOn";   //任务审批界面，观察模块
        /**
         * Its value "TaskFinThumbsup" is a different String from Radar.radarThumbsup's
         * "RadarThumbsup", so each gives its own event id.
         */
        String taskFinThumbsup = "TaskFinThumbsup"; // 任务审批界面，点赞
        /**
         * callAllUnr and callAllUnf differ only in their final letter, both in identifier and
         * value, so one slip in either line can make the two ids collide or be swapped without any
         * compile error.
         */
        String callAllUnr = "CallAllUnr";     //全企业成员
        String callAllUnf = "CallAllUnf";     //关注员工
    }

    /**
     * 微信授权登录页面
     */
    interface Setting {
        /**
         * 点免密登录
         */
        String Setting001 = "Setting001";
        /**
         * 点验证码登录
         */
        String Setting002 = "Setting002";
        /**
         * 设置密码，点确认
         */
        String Setting003 = "Setting003";
        /**
         * 输入密码界面
         */
        String Setting004 = "Setting004";
    }

    /**
     * 其他
     */
    interface Other {
        /**
         * WriteTwitter001 is the only member of Other and holds a value equal to its name; it is a
         * different String from Tui's WriteDynamicColumn and WritDynamicPhoto, whose spellings
         * also differ from each other.
         */
        String WriteTwitter001 = "WriteTwitter001";
    }
}
