/*
 * Maps this module's layout resource ids to their generated binding classes and answers the
 * reverse and name lookups that the data binding library asks of a mapper. getDataBinder turns a
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before building a binding. getLayoutId and convertBrIdToString read two lazily loaded static
 * tables. collectDependencies hands back the mappers of the libraries and modules this one builds
 * on, so their layouts resolve too.
 */
package com.example.module_hp_tou_xiang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_tou_xiang.databinding.ActivityHpTouXiangListBindingImpl;
import com.example.module_hp_tou_xiang.databinding.FragmentHpTouXiangMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPTOUXIANGLIST = 1;

  private static final int LAYOUT_FRAGMENTHPTOUXIANGMAIN = 2;

  /**
   * Keys are the app-wide R.layout ids and values are the local constants 1 and 2, so the switch
   * below can use small fixed cases.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang.R.layout.activity_hp_tou_xiang_list, LAYOUT_ACTIVITYHPTOUXIANGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang.R.layout.fragment_hp_tou_xiang_main, LAYOUT_FRAGMENTHPTOUXIANGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so any layout outside this module falls
    // through and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the layout's own tag string, for example
      // layout/activity_hp_tou_xiang_list_0. A matching layout with any other tag throws rather
      // than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPTOUXIANGLIST: {
          if ("layout/activity_hp_tou_xiang_list_0".equals(tag)) {
            return new ActivityHpTouXiangListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_tou_xiang_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPTOUXIANGMAIN: {
          if ("layout/fragment_hp_tou_xiang_main_0".equals(tag)) {
            return new FragmentHpTouXiangMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_tou_xiang_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this overload returns null for every layout of
      // this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unknown tag, in the same way the layout lookup above treats 0 as no
    // match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added here is a separate library's own mapper, from which the binding library
    // can resolve those libraries' layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_hp_tou_xiang_list_0", com.example.module_hp_tou_xiang.R.layout.activity_hp_tou_xiang_list);
      sKeys.put("layout/fragment_hp_tou_xiang_main_0", com.example.module_hp_tou_xiang.R.layout.fragment_hp_tou_xiang_main);
    }
  }
}
