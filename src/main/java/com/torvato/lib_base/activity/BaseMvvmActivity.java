/*
 * Sets up a screen in a fixed order in onCreate: inflate the layout from initLayout, obtain the
 * view model, attach the lifecycle, bind the model under the initBR id, then call initView. By
 * then binding and viewModel are ready for the subclass. The view model class is found by
 * reflection on the subclass's generic superclass, and BaseMvvmFragment shares createViewModel.
 * Helpers start another activity with extras and show long toasts, with the sync variant usable
 * from any thread.
 */
package com.torvato.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.ParameterizedType;

/**
 * 数据绑定页面的基类：设置布局，创建第二个类型参数的 ViewModel，并把它作为 initBR() 变量交给绑定。
 */
public abstract class BaseMvvmActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    protected Context mContext;
    protected B binding;
    protected VM viewModel;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        viewModel = createViewModel(this, getClass());
        // Lets the binding observe LiveData using this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // If the layout has no variable with the initBR id, setVariable returns false and the
        // model is left unbound.
        binding.setVariable(initBR(), viewModel);
        initView();
    }

    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> type) {
        // Walks up from the concrete class until its superclass is written with type arguments,
        // which skips intermediate subclasses that are not generic.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Index 1 is VM in <B, VM>. For a class extending BaseMvvmActivity<FooBinding,
        // FooViewModel>, this yields FooViewModel.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
        // ViewModelProvider returns the instance already stored for this owner, so the model
        // survives recreation such as rotation.
        return new ViewModelProvider(owner).get(vmClass);
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    /** 可在任意线程调用，提示在主线程显示。 */
    public void showToastSync(String msg) {
        // runOnUiThread runs the toast at once when already on the main thread, and otherwise
        // posts it there.
        runOnUiThread(() -> showToast(msg));
    }
}
