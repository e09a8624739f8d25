package com.elberix.app.radar;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public final static int add_tag = 2131755055;
        public final static int add_tag_error_black_list = 2131755056;
        public final static int add_tag_error_count = 2131755057;
        public final static int add_tag_error_exceed = 2131755058;
        public final static int add_tag_error_frequency = 2131755059;
        public final static int add_tag_error_not_online = 2131755060;
        public final static int add_tag_error_null = 2131755061;
        public final static int add_tag_error_repeat = 2131755062;
        public final static int add_tag_error_unbind = 2131755063;
        public final static int add_tag_success = 2131755064;
        public final static int add_tag_unknown_exception = 2131755065;
        public final static int app_name = 2131755071;
        public final static int appid = 2131755075;
        public final static int appkey = 2131755076;
        public final static int appsecret = 2131755077;
        public final static int begin = 2131755078;
        public final static int bind_alias = 2131755080;
        public final static int bind_alias_error_alias_invalid = 2131755081;
        public final static int bind_alias_error_cid_lost = 2131755082;
        public final static int bind_alias_error_connect_lost = 2131755083;
        public final static int bind_alias_error_frequency = 2131755084;
        public final static int bind_alias_error_param_error = 2131755085;
        public final static int bind_alias_error_request_filter = 2131755086;
        public final static int bind_alias_error_sn_invalid = 2131755087;
        public final static int bind_alias_success = 2131755088;
        public final static int bind_alias_unknown_exception = 2131755089;
        public final static int bindcell = 2131755090;
        public final static int cancel = 2131755105;
        public final static int clear = 2131755114;
        public final static int clientid = 2131755120;
        public final static int confirm = 2131755123;
        public final static int duration = 2131755163;
        public final static int enablelog = 2131755167;
        public final static int end = 2131755168;
        public final static int exit = 2131755170;
        public final static int getclientid = 2131755183;
        public final static int mastersecret = 2131755263;
        public final static int network_invalid = 2131755476;
        public final static int no_clientid = 2131755496;
        public final static int pmsg = 2131755590;
        public final static int psmsg = 2131755592;
        public final static int push_notification_msg_content = 2131755735;
        public final static int push_notification_msg_title = 2131755736;
        public final static int push_notification_title = 2131755737;
        public final static int push_transmission_data = 2131755738;
        public final static int send_msg = 2131755820;
        public final static int set_heartbeat = 2131755822;
        public final static int set_silenttime = 2131755823;
        public final static int show_cid = 2131755825;
        public final static int show_version = 2131755826;
        public final static int silentime = 2131755828;
        public final static int start = 2131755831;
        public final static int stop = 2131755834;
        public final static int transmit = 2131755916;
        public final static int unbind_alias = 2131755922;
        public final static int unbind_alias_error_alias_invalid = 2131755923;
        public final static int unbind_alias_error_cid_lost = 2131755924;
        public final static int unbind_alias_error_connect_lost = 2131755925;
        public final static int unbind_alias_error_frequency = 2131755926;
        public final static int unbind_alias_error_param_error = 2131755927;
        public final static int unbind_alias_error_request_filter = 2131755928;
        public final static int unbind_alias_error_sn_invalid = 2131755929;
        public final static int unbind_alias_success = 2131755930;
        public final static int unbind_alias_unknown_exception = 2131755931;
        public final static int version = 2131755982;
    }

    public static final class raw {
        private raw() {}
        public final static int keep = 2131689473;
    }

    public static final class layout {
        private layout() {}
        public final static int getui_notification = 2131493015;
    }

    public static final class id {
        private id() {}
        public final static int getui_big_bigtext_defaultView = 2131296838;
        public final static int getui_big_bigview_defaultView = 2131296839;
        public final static int getui_big_defaultView = 2131296840;
        public final static int getui_big_default_Content = 2131296841;
        public final static int getui_big_imageView_headsup = 2131296842;
        public final static int getui_big_imageView_headsup2 = 2131296843;
        public final static int getui_big_notification = 2131296844;
        public final static int getui_big_notification_content = 2131296845;
        public final static int getui_big_notification_date = 2131296846;
        public final static int getui_big_notification_icon = 2131296847;
        public final static int getui_big_notification_icon2 = 2131296848;
        public final static int getui_big_notification_title = 2131296849;
        public final static int getui_big_notification_title_center = 2131296850;
        public final static int getui_big_text_headsup = 2131296851;
        public final static int getui_bigview_banner = 2131296852;
        public final static int getui_bigview_expanded = 2131296853;
        public final static int getui_headsup_banner = 2131296854;
        public final static int getui_icon_headsup = 2131296855;
        public final static int getui_message_headsup = 2131296856;
        public final static int getui_notification_L = 2131296857;
        public final static int getui_notification_L_context = 2131296858;
        public final static int getui_notification_L_icon = 2131296859;
        public final static int getui_notification_L_line1 = 2131296860;
        public final static int getui_notification_L_line2 = 2131296861;
        public final static int getui_notification_L_line3 = 2131296862;
        public final static int getui_notification_L_right_icon = 2131296863;
        public final static int getui_notification_L_time = 2131296864;
        public final static int getui_notification__style2_title = 2131296865;
        public final static int getui_notification_bg = 2131296866;
        public final static int getui_notification_date = 2131296867;
        public final static int getui_notification_download_L = 2131296868;
        public final static int getui_notification_download_content = 2131296869;
        public final static int getui_notification_download_content_L = 2131296870;
        public final static int getui_notification_download_info_L = 2131296871;
        public final static int getui_notification_download_progressBar_L = 2131296872;
        public final static int getui_notification_download_progressbar = 2131296873;
        public final static int getui_notification_download_title_L = 2131296874;
        public final static int getui_notification_headsup = 2131296875;
        public final static int getui_notification_icon = 2131296876;
        public final static int getui_notification_icon2 = 2131296877;
        public final static int getui_notification_l_layout = 2131296878;
        public final static int getui_notification_style1 = 2131296879;
        public final static int getui_notification_style1_content = 2131296880;
        public final static int getui_notification_style1_title = 2131296881;
        public final static int getui_notification_style2 = 2131296882;
        public final static int getui_notification_style3 = 2131296883;
        public final static int getui_notification_style3_content = 2131296884;
        public final static int getui_notification_style4 = 2131296885;
        public final static int getui_notification_title_L = 2131296886;
        public final static int getui_root_view = 2131296887;
        public final static int getui_time_headsup = 2131296888;
        public final static int getui_title_headsup = 2131296889;
    }

    public static final class drawable {
        private drawable() {}
        public final static int push = 2131231616;
        public final static int push_small = 2131231617;
    }
}
