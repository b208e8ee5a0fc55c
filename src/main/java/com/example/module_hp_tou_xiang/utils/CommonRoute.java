/*
 * Holds route path strings for page navigation, each written as /group/route/PageName. The first
 * segment is the group in ARouter's path format, and the page name comes last.
 * HP_VIDEO_TO_GIF_MAIN_ACTIVITY is equal to the literal in the @Route annotation on
 * HpVideoToGifMainActivity. The two must stay identical for navigation by this constant to reach
 * that screen.
 */
package com.example.module_hp_tou_xiang.utils;

public class CommonRoute {

    public static final String COMMON_HOME = "/home/route/HomeActivity";
    public static final String COMMON_HOME_TAB = "/home/route/HomeTabActivity";

    public static final String HP_TOU_XIANG_MAIN_FRAGMENT = "/hpTouXiang/route/HpTouXiangMainFragment";
    public static final String HP_IMG_ADD_WORD_MAIN_ACTIVITY = "/hpImgAddWord/route/HpImgAddWordMainActivity";
    public static final String HP_VIDEO_TO_GIF_MAIN_ACTIVITY = "/hpVideoToGif/route/HpVideoToGifMainActivity";

    public static final String HP_BIAO_QING_BAO_MAIN_FRAGMENT = "/hpBiaoQingBao/route/HpBiaoQingBaoMainFragment";

    public static final String HP_QU_TU_TYPE2_ACTIVITY = "/hpQuTu/route/HpQuTuType2Activity";

    public static final String HP_BIAO_QING_BAO_DETAIL_ACTIVITY = "/hpBiaoQingBao/route/HpBiaoQingBaoDetailActivity";

    public static final String COMMON_LAUNCHER = "/launcher/route/LauncherActivity";

    public static final String COMMON_SETTING_FRAGMENT = "/setting/route/ModuleSettingMainFragment";
    public static final String COMMON_SETTING_ACTIVITY = "/setting/route/ModuleSettingMainActivity";
    public static final String COMMON_SETTING_WEB_VIEW = "/setting/route/ModuleSettingWebViewActivity";

    public static final String COMMON_USER_MEMBER_CENTER_ACTIVITY = "/user/route/ModuleUserMemberCenterActivity";
    public static final String COMMON_USER_INFO_ACTIVITY = "/user/route/ModuleUserInfoActivity";
    public static final String COMMON_USER_LOGIN_ACTIVITY = "/user/route/ModuleUserLoginActivity";

}
