package androidx.databinding;

/**
 * The app's mapper, read by DataBindingUtil: it merges the mappers of the modules, and each of
 * them adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Every module's mapper has to be added here, or DataBindingUtil cannot build bindings for that
   * module's layouts.
   */
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hp_tou_xiang.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_video_to_gif.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_biao_qing_bao.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_img_add_word.DataBinderMapperImpl());
  }
}
