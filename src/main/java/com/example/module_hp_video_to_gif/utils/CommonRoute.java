/*
 * Holds string path constants for screens and fragments across modules, each shaped as a first
 * segment naming the module group, then "/route/", then the screen's class name. Values are
 * compile-time constants, so callers comparing or looking up these paths must use exactly the same
 * strings.
 */
package com.example.module_hp_video_to_gif.utils;

public class CommonRoute {
    public final static String COMMON_LAUNCHER = "/launcher/route/LauncherActivity";
    public final static String COMMON_HOME = "/home/route/HomeActivity";
    public final static String COMMON_HOME_TAB = "/home/route/HomeTabActivity";
    public final static String COMMON_USER_LOGIN_ACTIVITY = "/user/route/ModuleUserLoginActivity";
    public final static String COMMON_USER_MEMBER_CENTER_ACTIVITY = "/user/route/ModuleUserMemberCenterActivity";
    public final static String COMMON_USER_INFO_ACTIVITY = "/user/route/ModuleUserInfoActivity";
    public final static String COMMON_SETTING_FRAGMENT = "/setting/route/ModuleSettingMainFragment";
    public final static String COMMON_SETTING_ACTIVITY = "/setting/route/ModuleSettingMainActivity";
    public final static String COMMON_SETTING_WEB_VIEW = "/setting/route/ModuleSettingWebViewActivity";

    //头像
    public static final String HP_TOU_XIANG_MAIN_FRAGMENT = "/hpTouXiang/route/HpTouXiangMainFragment";

    //表情包
    public final static String HP_BIAO_QING_BAO_MAIN_FRAGMENT = "/hpBiaoQingBao/route/HpBiaoQingBaoMainFragment";

    /**
     * Shares the "/hpBiaoQingBao/" first segment with the fragment path above, putting both in one
     * group.
     */
    public final static String HP_BIAO_QING_BAO_DETAIL_ACTIVITY = "/hpBiaoQingBao/route/HpBiaoQingBaoDetailActivity";

    //图片加字
    public final static String HP_IMG_ADD_WORD_MAIN_ACTIVITY = "/hpImgAddWord/route/HpImgAddWordMainActivity";

    //视频转GIF
    public final static String HP_VIDEO_TO_GIF_MAIN_ACTIVITY = "/hpVideoToGif/route/HpVideoToGifMainActivity";

    /**
     * Uses its own "/hpQuTu/" group, separate from the video-to-GIF path above it.
     */
    public final static String HP_QU_TU_TYPE2_ACTIVITY = "/hpQuTu/route/HpQuTuType2Activity";
}
