package com.example.module_hp_biao_qing_bao;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int hp_biao_qing_bao_yuanjiao_1 = 2131165354;
        public static int hp_biao_qing_bao_yuanjiao_2 = 2131165355;
        public static int hp_qu_tu_yuanjiao1_shape = 2131165370;
    }

    public static final class id {
        private id() {
        }

        public static int ai_hui_detail_rv = 2131230801;
        public static int bannerContainer = 2131230840;
        public static int customs_tb_title = 2131230947;
        public static int detail_img = 2131230966;
        public static int detail_save_bt = 2131230967;
        public static int func_view = 2131231044;
        public static int item_chunk_img = 2131231088;
        public static int item_chunk_line = 2131231089;
        public static int item_chunk_title = 2131231090;
        public static int list_rv1 = 2131231761;
        public static int list_rv2 = 2131231762;
        public static int main_rv1 = 2131231782;
        public static int main_rv2 = 2131231783;
        public static int qu_tu_et1 = 2131231967;
        public static int qu_tu_iv1 = 2131231968;
        public static int return_tb = 2131231979;
        public static int to_gif_generate = 2131232178;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_hp_biao_qing_bao_detail = 2131427358;
        public static int activity_hp_biao_qing_bao_list_main = 2131427359;
        public static int activity_hp_biao_qing_bao_main = 2131427360;
        public static int activity_hp_qu_tu_type2 = 2131427362;
        public static int fragment_hp_biao_qing_bao_main = 2131427401;
        public static int item_hp_biao_qing_bao_img1 = 2131427406;
        public static int item_hp_biao_qing_bao_list1 = 2131427407;
        public static int item_hp_biao_qing_bao_list1_img1 = 2131427408;
        public static int item_hp_biao_qing_bao_type1 = 2131427409;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int module_hp_biao_qing_bao_img1 = 2131623953;
        public static int module_hp_biao_qing_bao_img2 = 2131623954;
        public static int module_hp_biao_qing_bao_img3 = 2131623955;
        public static int module_hp_biao_qing_bao_img4 = 2131623956;
        public static int module_hp_biao_qing_bao_img5 = 2131623957;
        public static int module_hp_biao_qing_bao_img6 = 2131623958;
        public static int module_hp_biao_qing_bao_img7 = 2131623959;
        public static int module_hp_biao_qing_bao_img8 = 2131623960;
        public static int module_hp_biao_qing_bao_img9 = 2131623961;
        public static int module_hp_qu_tu_img13 = 2131623970;
    }
}
