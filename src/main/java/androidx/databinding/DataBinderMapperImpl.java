package androidx.databinding;

/**
 * The app's mapper, read by DataBindingUtil: it merges the mappers of the modules, and each of
 * them adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hp_tou_xiang.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_img_add_word.DataBinderMapperImpl());
  }
}
