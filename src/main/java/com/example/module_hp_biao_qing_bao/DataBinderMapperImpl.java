/*
 * Turns layout resource ids and root-view tags into the binding classes for four layouts of this
 * module. The static block fills INTERNAL_LAYOUT_ID_LOOKUP with R.layout ids mapped to local
 * constants 1 to 4. getDataBinder switches on that constant, checks the root view's tag against
 * the one expected string and builds the matching binding. getLayoutId goes the other way, from
 * tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns BR ints
 * into field names. collectDependencies returns the mappers of the libraries this module uses.
 */
package com.example.module_hp_biao_qing_bao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_biao_qing_bao.databinding.ActivityHpBiaoQingBaoDetailBindingImpl;
import com.example.module_hp_biao_qing_bao.databinding.ActivityHpBiaoQingBaoListMainBindingImpl;
import com.example.module_hp_biao_qing_bao.databinding.ActivityHpQuTuType2BindingImpl;
import com.example.module_hp_biao_qing_bao.databinding.FragmentHpBiaoQingBaoMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL = 1;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAOLISTMAIN = 2;

  private static final int LAYOUT_ACTIVITYHPQUTUTYPE2 = 3;

  private static final int LAYOUT_FRAGMENTHPBIAOQINGBAOMAIN = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao_detail, LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao_list_main, LAYOUT_ACTIVITYHPBIAOQINGBAOLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_qu_tu_type2, LAYOUT_ACTIVITYHPQUTUTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_biao_qing_bao_main, LAYOUT_FRAGMENTHPBIAOQINGBAOMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from another module, or any unknown id, looks up as 0 and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag was not inflated from a data binding layout, so no binding can be
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPBIAOQINGBAODETAIL: {
          // Only the "_0" tag is accepted for each layout; any other tag text throws instead of
          // returning null.
          if ("layout/activity_hp_biao_qing_bao_detail_0".equals(tag)) {
            return new ActivityHpBiaoQingBaoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAOLISTMAIN: {
          if ("layout/activity_hp_biao_qing_bao_list_main_0".equals(tag)) {
            return new ActivityHpBiaoQingBaoListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPQUTUTYPE2: {
          if ("layout/activity_hp_qu_tu_type2_0".equals(tag)) {
            return new ActivityHpQuTuType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_qu_tu_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPBIAOQINGBAOMAIN: {
          if ("layout/fragment_hp_biao_qing_bao_main_0".equals(tag)) {
            return new FragmentHpBiaoQingBaoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_biao_qing_bao_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; after that check the method returns null for every
    // layout, since no case here builds a binding from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which is mapped to 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unlisted id; for example 1 gives "data" and 5 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is only built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag and its
     * layout id stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_hp_biao_qing_bao_detail_0", com.example.module_hp_biao_qing_bao.R.layout.activity_hp_biao_qing_bao_detail);
      sKeys.put("layout/activity_hp_biao_qing_bao_list_main_0", com.example.module_hp_biao_qing_bao.R.layout.activity_hp_biao_qing_bao_list_main);
      sKeys.put("layout/activity_hp_qu_tu_type2_0", com.example.module_hp_biao_qing_bao.R.layout.activity_hp_qu_tu_type2);
      sKeys.put("layout/fragment_hp_biao_qing_bao_main_0", com.example.module_hp_biao_qing_bao.R.layout.fragment_hp_biao_qing_bao_main);
    }
  }
}
