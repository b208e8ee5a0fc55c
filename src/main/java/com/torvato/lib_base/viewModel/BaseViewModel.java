/*
 * Keeps one LiveData for the selected position, created with 0 on first access. setCurrentType
 * goes through the getter, so it works before anything has read or observed the value.
 */
package com.torvato.lib_base.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 页面通用的 ViewModel：currentType 记录当前点击的菜单或按钮，初始值为 0。
 */
public class BaseViewModel extends ViewModel {

    private MutableLiveData<Integer> currentType;

    public MutableLiveData<Integer> getCurrentType() {
        if (currentType == null) {
            currentType = new MutableLiveData<>();
            currentType.setValue(0);
        }
        return currentType;
    }

    public void setCurrentType(int position) {
        // setValue must run on the main thread; active observers receive the new position straight
        // away.
        getCurrentType().setValue(position);
    }
}
