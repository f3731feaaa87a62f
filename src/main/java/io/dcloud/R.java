package io.dcloud;

public final class R {
    public static final class attr {
        public static final int actionSheetBackground=0x7f020020;
        /** Padding
         */
        public static final int actionSheetPadding=0x7f020021;
        /** Style
         */
        public static final int actionSheetStyle=0x7f020022;
        /** Text Size
         */
        public static final int actionSheetTextSize=0x7f020023;
        public static final int cancelButtonBackground=0x7f020042;
        /** Margin Top
         */
        public static final int cancelButtonMarginTop=0x7f020043;
        public static final int cancelButtonTextColor=0x7f020044;
        public static final int destructiveButtonTextColor=0x7f020060;
        public static final int authPlay=0x7f02002e;
        /** gif source
         */
        public static final int gifSrc=0x7f02007b;
        /** Play count
         */
        public static final int playCount=0x7f0200df;
        public static final int otherButtonBottomBackground=0x7f0200d0;
        public static final int otherButtonMiddleBackground=0x7f0200d1;
        public static final int otherButtonSingleBackground=0x7f0200d2;
        /** Spacing
         */
        public static final int otherButtonSpacing=0x7f0200d3;
        public static final int otherButtonTextColor=0x7f0200d4;
        public static final int otherButtonTitleBackground=0x7f0200d5;
        public static final int otherButtonTopBackground=0x7f0200d6;
        public static final int titleButtonTextColor=0x7f02011b;
    }
    public static final class id {
        public static final int ad_dcloud_icon=0x7f070015;
        public static final int ad_dcloud_icon_single=0x7f070016;
        public static final int ad_dcloud_main_img=0x7f070017;
        public static final int ad_dcloud_main_skip=0x7f070018;
        public static final int ad_dcloud_name=0x7f070019;
        public static final int ad_dcloud_root=0x7f07001a;
        public static final int ad_dcloud_splash_bottom_bar=0x7f07001b;
        public static final int ad_dcloud_splash_container=0x7f07001c;
        public static final int back=0x7f070023;
        public static final int bottom_content_layout=0x7f070028;
        public static final int cancel=0x7f07002a;
        public static final int checkbox=0x7f07002d;
        public static final int close=0x7f07002f;
        public static final int content=0x7f070031;
        public static final int customLayout=0x7f070034;
        public static final int dcloud_dialog_btn1=0x7f070036;
        public static final int dcloud_dialog_btn2=0x7f070037;
        public static final int dcloud_dialog_icon=0x7f070038;
        public static final int dcloud_dialog_msg=0x7f070039;
        public static final int dcloud_dialog_rootview=0x7f07003a;
        public static final int dcloud_dialog_title=0x7f07003b;
        public static final int dcloud_guide_close=0x7f07003c;
        public static final int dcloud_guide_gifview=0x7f07003d;
        public static final int dcloud_guide_play=0x7f07003e;
        public static final int dcloud_guide_play_layout=0x7f07003f;
        public static final int dcloud_guide_tip=0x7f070040;
        public static final int dcloud_iv_loading=0x7f070041;
        public static final int dcloud_pb_loading=0x7f070042;
        public static final int dcloud_pd_root=0x7f070043;
        public static final int dcloud_record_address_view_1=0x7f070044;
        public static final int dcloud_record_address_view_2=0x7f070045;
        public static final int dcloud_record_address_view_3=0x7f070046;
        public static final int dcloud_record_arrow_left=0x7f070047;
        public static final int dcloud_record_arrow_left_layout=0x7f070048;
        public static final int dcloud_record_arrow_right=0x7f070049;
        public static final int dcloud_record_arrow_right_layout=0x7f07004a;
        public static final int dcloud_record_arrows=0x7f07004b;
        public static final int dcloud_record_line_1=0x7f07004c;
        public static final int dcloud_record_line_2=0x7f07004d;
        public static final int dcloud_record_scroll_view=0x7f07004e;
        public static final int dcloud_record_view_1=0x7f07004f;
        public static final int dcloud_record_view_2=0x7f070050;
        public static final int dcloud_tv_loading=0x7f070051;
        public static final int dcloud_view_seaparator=0x7f070052;
        public static final int delete=0x7f070058;
        public static final int favoriteIcon=0x7f070061;
        public static final int gridGallery=0x7f070065;
        public static final int guide_title=0x7f070066;
        public static final int image=0x7f07006c;
        public static final int imgNoMedia=0x7f07006d;
        public static final int imgQueue=0x7f07006e;
        public static final int imgQueueMask=0x7f07006f;
        public static final int leftLayout=0x7f070073;
        public static final int ll_title_bar=0x7f070078;
        public static final int logs=0x7f070079;
        public static final int menu=0x7f07007b;
        public static final int pager=0x7f070085;
        public static final int progressBar=0x7f070089;
        public static final int query_page=0x7f07008c;
        public static final int refresh=0x7f07008f;
        public static final int rightLayout=0x7f070092;
        public static final int rl_notification=0x7f070095;
        public static final int root=0x7f070096;
        public static final int set_priority=0x7f0700a8;
        public static final int sideBarButtonsLayout=0x7f0700ad;
        public static final int sideBarCloseLayout=0x7f0700ae;
        public static final int sideBarFavoriteLayout=0x7f0700af;
        public static final int sideBarHomeLayout=0x7f0700b0;
        public static final int sideBarOpenOrCloseIV=0x7f0700b1;
        public static final int sideBarOpenOrCloseLayout=0x7f0700b2;
        public static final int sideBarOpenOrCloseTipIV=0x7f0700b3;
        public static final int sideBarReFreshLayout=0x7f0700b4;
        public static final int sideBarShareLayout=0x7f0700b5;
        public static final int start_manage=0x7f0700bd;
        public static final int sure=0x7f0700c1;
        public static final int tab0=0x7f0700c2;
        public static final int tab1=0x7f0700c3;
        public static final int tab2=0x7f0700c4;
        public static final int tab3=0x7f0700c5;
        public static final int text=0x7f0700c8;
        public static final int text_bar=0x7f0700cc;
        public static final int time=0x7f0700cd;
        public static final int title=0x7f0700ce;
        public static final int titleBtn=0x7f0700cf;
        public static final int tvTitleText=0x7f0700d4;
        public static final int webview=0x7f0700d8;
    }
    public static final class drawable {
        public static final int ad_dcloud_main_skip_bg=0x7f060054;
        public static final int ad_dcloud_main_skip_shape=0x7f060055;
        public static final int dcloud_about_buttons_bg=0x7f060058;
        public static final int dcloud_about_buttons_button_bg=0x7f060059;
        public static final int dcloud_actionsheet_bottom_normal=0x7f06005a;
        public static final int dcloud_actionsheet_bottom_pressed=0x7f06005b;
        public static final int dcloud_actionsheet_middle_normal=0x7f06005c;
        public static final int dcloud_actionsheet_middle_pressed=0x7f06005d;
        public static final int dcloud_actionsheet_single_normal=0x7f06005e;
        public static final int dcloud_actionsheet_single_pressed=0x7f06005f;
        public static final int dcloud_actionsheet_top_normal=0x7f060060;
        public static final int dcloud_actionsheet_top_pressed=0x7f060061;
        public static final int dcloud_as_bg_ios6=0x7f060062;
        public static final int dcloud_as_cancel_bt_bg=0x7f060063;
        public static final int dcloud_as_other_bt_bg=0x7f060064;
        public static final int dcloud_assistan_loc=0x7f060065;
        public static final int dcloud_dialog_shape=0x7f060066;
        public static final int dcloud_dialog_shape_bg=0x7f060067;
        public static final int dcloud_image_pick_mask=0x7f060068;
        public static final int dcloud_image_pick_no_media=0x7f060069;
        public static final int dcloud_image_pick_title_sel=0x7f06006a;
        public static final int dcloud_left_arrow=0x7f06006b;
        public static final int dcloud_longding_bg=0x7f06006c;
        public static final int dcloud_point_dd524d=0x7f06006d;
        public static final int dcloud_point_f32720=0x7f06006e;
        public static final int dcloud_recent=0x7f06006f;
        public static final int dcloud_record_border=0x7f060070;
        public static final int dcloud_record_view_line=0x7f060071;
        public static final int dcloud_right_arrow=0x7f060072;
        public static final int dcloud_shadow_left=0x7f060073;
        public static final int dcloud_shortcut_guide_huawei=0x7f060074;
        public static final int dcloud_shortcut_guide_meizu=0x7f060075;
        public static final int dcloud_shortcut_guide_xiaomi=0x7f060076;
        public static final int dcloud_slt_as_ios7_cancel_bt=0x7f060077;
        public static final int dcloud_slt_as_ios7_other_bt_bottom=0x7f060078;
        public static final int dcloud_slt_as_ios7_other_bt_middle=0x7f060079;
        public static final int dcloud_slt_as_ios7_other_bt_single=0x7f06007a;
        public static final int dcloud_slt_as_ios7_other_bt_title=0x7f06007b;
        public static final int dcloud_slt_as_ios7_other_bt_top=0x7f06007c;
        public static final int dcloud_snow_black=0x7f06007d;
        public static final int dcloud_snow_black_progress=0x7f06007e;
        public static final int dcloud_snow_white=0x7f06007f;
        public static final int dcloud_snow_white_progress=0x7f060080;
        public static final int dcloud_streamapp_about_feedback=0x7f060081;
        public static final int dcloud_streamapp_about_first_start_short_cut_checkbox=0x7f060082;
        public static final int dcloud_streamapp_about_first_start_short_cut_cheked=0x7f060083;
        public static final int dcloud_streamapp_about_first_start_short_cut_normal=0x7f060084;
        public static final int dcloud_streamapp_about_right_arrow=0x7f060085;
        public static final int dcloud_streamapp_about_share=0x7f060086;
        public static final int dcloud_streamapp_about_update=0x7f060087;
        public static final int dcloud_streamapp_icon=0x7f060088;
        public static final int dcloud_streamapp_icon_appdefault=0x7f060089;
        public static final int dcloud_webview_activity_title_bg=0x7f06008a;
        public static final int offline_pin=0x7f060099;
        public static final int offline_pin_round=0x7f06009a;
        public static final int shortcut_permission_guide_bg=0x7f0600a1;
        public static final int shortcut_permission_guide_close=0x7f0600a2;
        public static final int shortcut_permission_guide_play=0x7f0600a3;
        public static final int side_bar_bg=0x7f0600a4;
        public static final int side_bar_close=0x7f0600a5;
        public static final int side_bar_closebar=0x7f0600a6;
        public static final int side_bar_custom_menu_item_bg=0x7f0600a7;
        public static final int side_bar_custom_menu_item_line=0x7f0600a8;
        public static final int side_bar_custom_menu_item_selected=0x7f0600a9;
        public static final int side_bar_favorite=0x7f0600aa;
        public static final int side_bar_home=0x7f0600ab;
        public static final int side_bar_openbar=0x7f0600ac;
        public static final int side_bar_refresh=0x7f0600ad;
        public static final int side_bar_share=0x7f0600ae;
        public static final int sidebar_shortcut=0x7f0600af;
    }
    public static final class string {
        public static final int app_name=0x7f0c001f;
        public static final int dcloud_gallery_app_name=0x7f0c0020;
        public static final int stream_my=0x7f0c0043;
    }
    public static final class layout {
        public static final int ad_dcloud_main=0x7f09001b;
        public static final int ad_dcloud_splash=0x7f09001c;
        public static final int dcloud_activity_main_market=0x7f09001e;
        public static final int dcloud_custom_alert_dialog_layout=0x7f09001f;
        public static final int dcloud_custom_notification=0x7f090020;
        public static final int dcloud_custom_notification_dark=0x7f090021;
        public static final int dcloud_custom_notification_mi=0x7f090022;
        public static final int dcloud_custom_notification_transparent=0x7f090023;
        public static final int dcloud_custom_notification_white=0x7f090024;
        public static final int dcloud_dialog=0x7f090025;
        public static final int dcloud_image_pick_gallery=0x7f090026;
        public static final int dcloud_image_pick_gallery_item=0x7f090027;
        public static final int dcloud_loadingview=0x7f090028;
        public static final int dcloud_main_test_activity=0x7f090029;
        public static final int dcloud_market_fragment_base=0x7f09002a;
        public static final int dcloud_record_address=0x7f09002b;
        public static final int dcloud_record_default=0x7f09002c;
        public static final int dcloud_shortcut_permission_guide_layout=0x7f09002d;
        public static final int dcloud_snow_black_progress=0x7f09002e;
        public static final int dcloud_snow_white_progress=0x7f09002f;
        public static final int dcloud_streamapp_custom_dialog_layout=0x7f090030;
        public static final int side_bar_layout=0x7f090046;
        public static final int webview_layout=0x7f090048;
    }
    public static final class color {
        public static final int dadada=0x7f04002e;
        public static final int dcloud_slt_about_text_color=0x7f04002f;
        public static final int e4e4e4=0x7f040034;
        public static final int ffffff=0x7f040036;
        public static final int image_pick_title_btn_normal=0x7f04003f;
        public static final int image_pick_title_btn_pressed=0x7f040040;
        public static final int ime_background=0x7f040041;
    }
    public static final class dimen {
        public static final int dcloud_wel_base_content_space=0x7f05004f;
        public static final int dcloud_wel_base_content_space_2=0x7f050050;
        public static final int dcloud_wel_base_content_text_min_size=0x7f050051;
    }
    public static final class anim {
        public static final int dcloud_slide_in_from_right=0x7f01000a;
        public static final int dcloud_slide_in_from_top=0x7f01000b;
        public static final int dcloud_slide_out_to_right=0x7f01000c;
        public static final int dcloud_slide_out_to_top=0x7f01000d;
        public static final int dcloud_slide_right_in=0x7f01000e;
        public static final int dcloud_slide_right_out=0x7f01000f;
        public static final int dcloud_slide_static=0x7f010010;
    }
    public static final class style {
        public static final int ActionSheetStyleIOS6=0x7f0d0000;
        public static final int ActionSheetStyleIOS7=0x7f0d0001;
        public static final int DCloudTheme=0x7f0d00a0;
        public static final int DeviceDefault=0x7f0d00a1;
        public static final int DeviceDefault_Light=0x7f0d00a2;
        public static final int NotificationText=0x7f0d00a3;
        public static final int NotificationText_Dark=0x7f0d00a4;
        public static final int NotificationTitle=0x7f0d00a5;
        public static final int NotificationTitle_Dark=0x7f0d00a6;
        public static final int OpenStreamAppTransferActivityTheme=0x7f0d00a7;
        public static final int ThemeNoTitleBar=0x7f0d0120;
        public static final int TranslucentTheme=0x7f0d0128;
        public static final int dcloud_anim_dialog_window_in_out=0x7f0d0176;
        public static final int dcloud_defalut_dialog=0x7f0d0177;
        public static final int featureLossDialog=0x7f0d0178;
        public static final int streamDelete19Dialog=0x7f0d017a;
    }
    public static final class styleable {
        public static final int[] ActionSheet={0x7f020020,0x7f020021,0x7f020023,0x7f020042,0x7f020043,0x7f020044,0x7f020060,0x7f0200d0,0x7f0200d1,0x7f0200d2,0x7f0200d3,0x7f0200d4,0x7f0200d5,0x7f0200d6,0x7f02011b};
        public static final int ActionSheet_actionSheetBackground=0;
        public static final int ActionSheet_actionSheetPadding=1;
        public static final int ActionSheet_actionSheetTextSize=2;
        public static final int ActionSheet_cancelButtonBackground=3;
        public static final int ActionSheet_cancelButtonMarginTop=4;
        public static final int ActionSheet_cancelButtonTextColor=5;
        public static final int ActionSheet_destructiveButtonTextColor=6;
        public static final int ActionSheet_otherButtonBottomBackground=7;
        public static final int ActionSheet_otherButtonMiddleBackground=8;
        public static final int ActionSheet_otherButtonSingleBackground=9;
        public static final int ActionSheet_otherButtonSpacing=10;
        public static final int ActionSheet_otherButtonTextColor=11;
        public static final int ActionSheet_otherButtonTitleBackground=12;
        public static final int ActionSheet_otherButtonTopBackground=13;
        public static final int ActionSheet_titleButtonTextColor=14;
        public static final int[] ActionSheets={0x7f020022};
        public static final int ActionSheets_actionSheetStyle=0;
        public static final int[] GIFVIEW={0x7f02002e,0x7f02007b,0x7f0200df};
        public static final int GIFVIEW_authPlay=0;
        public static final int GIFVIEW_gifSrc=1;
        public static final int GIFVIEW_playCount=2;
    }
}
