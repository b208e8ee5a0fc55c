package com.example.module_hp_video_to_gif;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int bigValue = 2130903149;

    public static int equal = 2130903544;

    public static int hasRule = 2130903652;

    public static int imageBig = 2130903684;

    public static int imageLow = 2130903686;

    public static int imageheight = 2130903691;

    public static int imagewidth = 2130903692;

    public static int inColor = 2130903694;

    public static int lineHeight = 2130903930;

    public static int outColor = 2130904138;

    public static int ruleColor = 2130904227;

    public static int ruleLineHeight = 2130904228;

    public static int ruleTextColor = 2130904229;

    public static int ruleTextSize = 2130904230;

    public static int ruleUnit = 2130904231;

    public static int smallValue = 2130904480;

    public static int textColor = 2130904621;

    public static int textSize = 2130904639;

    public static int unit = 2130904757;
  }

  public static final class id {
    private id() {}

    public static int apps_tb_title = 2131230812;

    public static int bannerContainer = 2131230840;

    public static int doubleslideWithrule = 2131230984;

    public static int mPlayerView = 2131231779;

    public static int modeRl = 2131231822;

    public static int return_tb = 2131231979;

    public static int select_video = 2131232044;

    public static int select_video_hint = 2131232045;

    public static int select_video_img = 2131232046;

    public static int to_gif_generate = 2131232178;

    public static int tv_max_rule = 2131232235;

    public static int tv_min_rule = 2131232238;
  }

  public static final class layout {
    private layout() {}

    public static int activity_hp_video_to_gif_main = 2131427365;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int module_hp_video_to_gif_img1 = 2131623978;

    public static int module_hp_video_to_gif_img2 = 2131623979;

    public static int module_hp_video_to_gif_img3 = 2131623980;

    public static int module_hp_video_to_gif_img4 = 2131623981;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DoubleSlideSeekBar = {
      // com.example.module_hp_video_to_gif:bigValue
      2130903149,
      // com.example.module_hp_video_to_gif:equal
      2130903544,
      // com.example.module_hp_video_to_gif:hasRule
      2130903652,
      // com.example.module_hp_video_to_gif:imageBig
      2130903684,
      // com.example.module_hp_video_to_gif:imageLow
      2130903686,
      // com.example.module_hp_video_to_gif:imageheight
      2130903691,
      // com.example.module_hp_video_to_gif:imagewidth
      2130903692,
      // com.example.module_hp_video_to_gif:inColor
      2130903694,
      // com.example.module_hp_video_to_gif:lineHeight
      2130903930,
      // com.example.module_hp_video_to_gif:outColor
      2130904138,
      // com.example.module_hp_video_to_gif:ruleColor
      2130904227,
      // com.example.module_hp_video_to_gif:ruleLineHeight
      2130904228,
      // com.example.module_hp_video_to_gif:ruleTextColor
      2130904229,
      // com.example.module_hp_video_to_gif:ruleTextSize
      2130904230,
      // com.example.module_hp_video_to_gif:ruleUnit
      2130904231,
      // com.example.module_hp_video_to_gif:smallValue
      2130904480,
      // com.example.module_hp_video_to_gif:textColor
      2130904621,
      // com.example.module_hp_video_to_gif:textSize
      2130904639,
      // com.example.module_hp_video_to_gif:unit
      2130904757
    };

    public static int DoubleSlideSeekBar_bigValue = 0;

    public static int DoubleSlideSeekBar_equal = 1;

    public static int DoubleSlideSeekBar_hasRule = 2;

    public static int DoubleSlideSeekBar_imageBig = 3;

    public static int DoubleSlideSeekBar_imageLow = 4;

    public static int DoubleSlideSeekBar_imageheight = 5;

    public static int DoubleSlideSeekBar_imagewidth = 6;

    public static int DoubleSlideSeekBar_inColor = 7;

    public static int DoubleSlideSeekBar_lineHeight = 8;

    public static int DoubleSlideSeekBar_outColor = 9;

    public static int DoubleSlideSeekBar_ruleColor = 10;

    public static int DoubleSlideSeekBar_ruleLineHeight = 11;

    public static int DoubleSlideSeekBar_ruleTextColor = 12;

    public static int DoubleSlideSeekBar_ruleTextSize = 13;

    public static int DoubleSlideSeekBar_ruleUnit = 14;

    public static int DoubleSlideSeekBar_smallValue = 15;

    public static int DoubleSlideSeekBar_textColor = 16;

    public static int DoubleSlideSeekBar_textSize = 17;

    public static int DoubleSlideSeekBar_unit = 18;
  }
}
