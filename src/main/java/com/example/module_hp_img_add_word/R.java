package com.example.module_hp_img_add_word;

public final class R {
    private R() {}

    public static final class color {
        public static int hp_jia_kao_ti_ku_teb1 = 2131034282;
        public static int hp_jia_kao_ti_ku_teb2 = 2131034283;
        public static int hp_zither_score_teb1 = 2131034284;
        public static int hp_zither_score_teb2 = 2131034285;

        private color() {}
    }
    public static final class drawable {
        public static int hp_img_add_word_text_yuanjiao_1 = 2131165356;
        public static int hp_img_add_word_text_yuanjiao_2 = 2131165357;
        public static int hp_img_add_word_yuanjiao_0 = 2131165358;
        public static int hp_img_add_word_yuanjiao_1 = 2131165359;
        public static int hp_img_add_word_yuanjiao_2 = 2131165360;
        public static int hp_img_add_word_yuanjiao_3 = 2131165361;
        public static int hp_img_add_word_yuanjiao_4 = 2131165362;
        public static int hp_img_add_word_yuanjiao_5 = 2131165363;
        public static int hp_img_add_word_yuanjiao_6 = 2131165364;
        public static int hp_img_add_word_yuanjiao_7 = 2131165365;
        public static int hp_img_add_word_yuanjiao_8 = 2131165366;
        public static int hp_img_add_word_yuanjiao_9 = 2131165367;
        public static int hp_jia_kao_yuanjiao1_shape = 2131165368;
        public static int hp_jia_kao_yuanjiao3_shape = 2131165369;
        public static int sticker_delete = 2131165787;
        public static int sticker_rotate = 2131165788;

        private drawable() {}
    }
    public static final class id {
        public static int ai_hui_detail_rv = 2131230801;
        public static int bannerContainer = 2131230840;
        public static int customs_tb_title = 2131230947;
        public static int et_word = 2131231007;
        public static int im_back = 2131231066;
        public static int item_chunk_img = 2131231088;
        public static int item_tv = 2131231100;
        public static int mDrawImage = 2131231778;
        public static int m_sticker_view = 2131231780;
        public static int modeRl = 2131231822;
        public static int return_tb = 2131231979;
        public static int tab1 = 2131232117;
        public static int tab1_rv = 2131232118;
        public static int tab2 = 2131232119;
        public static int text_color_rv = 2131232148;
        public static int text_type_1 = 2131232154;
        public static int text_type_2 = 2131232155;
        public static int text_type_3 = 2131232156;
        public static int text_type_4 = 2131232157;
        public static int text_type_5 = 2131232158;
        public static int to_gif_generate = 2131232178;

        private id() {}
    }
    public static final class layout {
        public static int activity_hp_img_add_word_main = 2131427361;
        public static int item_hp_img_add_word_list_head1 = 2131427410;
        public static int item_hp_img_add_word_list_img1 = 2131427411;
        public static int item_hp_img_add_word_text_color = 2131427412;

        private layout() {}
    }
    public static final class mipmap {
        public static int module_hp_img_add_word_img1 = 2131623962;
        public static int module_hp_img_add_word_img2 = 2131623963;
        public static int module_hp_img_add_word_img3 = 2131623964;
        public static int module_hp_img_add_word_img4 = 2131623965;
        public static int module_hp_img_add_word_img5 = 2131623966;
        public static int module_hp_img_add_word_img6 = 2131623967;
        public static int module_hp_img_add_word_img7 = 2131623968;
        public static int module_hp_img_add_word_img8 = 2131623969;

        private mipmap() {}
    }
}
