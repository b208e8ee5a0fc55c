package com.example.module_hp_tou_xiang;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int hp_tou_xiang_yuanjiao_1 = 2131165371;

    private drawable() {
    }
  }

  public static final class id {
    public static int bannerContainer = 2131230840;

    public static int customs_tb_title = 2131230947;

    public static int pic = 2131231928;

    public static int return_tb = 2131231979;

    public static int tou_xiang_rv = 2131232187;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_hp_tou_xiang_list = 2131427363;

    public static int activity_hp_tou_xiang_main = 2131427364;

    public static int fragment_hp_tou_xiang_main = 2131427402;

    public static int item_hp_tou_xiang_list = 2131427413;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int module_hp_tou_xiang_img1 = 2131623971;

    public static int module_hp_tou_xiang_img2 = 2131623972;

    public static int module_hp_tou_xiang_img3 = 2131623973;

    public static int module_hp_tou_xiang_img4 = 2131623974;

    public static int module_hp_tou_xiang_img5 = 2131623975;

    public static int module_hp_tou_xiang_img6 = 2131623976;

    public static int module_hp_tou_xiang_img7 = 2131623977;

    private mipmap() {
    }
  }
}
