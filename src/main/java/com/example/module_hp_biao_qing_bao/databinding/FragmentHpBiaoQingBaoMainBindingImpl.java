/*
 * Wires four clickable areas of the main layout to one callback dispatcher and passes each click
 * on to the bound BaseViewModel as setCurrentType with a fixed number. The constructor collects
 * eight views through mapBindings, builds four OnClickListener objects tagged 1 to 4, and calls
 * invalidateAll so that the first executeBindings attaches them. setData only stores the model and
 * marks flag 0x1. executeBindings acts only on 0x2, so the model is never pushed into views;
 * instead it is read fresh inside _internalCallbackOnClick on each click.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_biao_qing_bao.BR;
import com.example.module_hp_biao_qing_bao.R;

public class FragmentHpBiaoQingBaoMainBindingImpl extends FragmentHpBiaoQingBaoMainBinding implements com.example.module_hp_tou_xiang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 of the bindings array are filled from tagged views in the layout. These
        // three ids are found by id and land in slots 5, 6 and 7, which the private constructor
        // casts into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_rv1, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
        sViewsWithIds.put(R.id.main_rv2, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentHpBiaoQingBaoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7 as filled by tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHpBiaoQingBaoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.funcView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // no binding step reads the data flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data flag. executeBindings clears it without touching any view, so
            // changing the model never reattaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setData that arrives during binding then
        // sets a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy is not used in this pass, since no expression here reads the model.
        com.torvato.lib_base.viewModel.BaseViewModel androidXDataBindingViewDatabindingExpressionSpecialMainData = mData;

        // Only a full invalidation attaches listeners: funcView gets id 4, mboundView1 id 1,
        // mboundView2 id 2 and mboundView3 id 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.funcView.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Worked case: tapping funcView runs mCallback6 with id 4. That reads the current mData
        // and, if it is non-null, calls setCurrentType(4); if no model is set, the tap does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel androidXDataBindingViewDatabindingExpressionSpecialMainData = mData;



                dataJavaLangObjectNull = (androidXDataBindingViewDatabindingExpressionSpecialMainData) != (null);
                if (dataJavaLangObjectNull) {




                    androidXDataBindingViewDatabindingExpressionSpecialMainData.setCurrentType(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel androidXDataBindingViewDatabindingExpressionSpecialMainData = mData;



                dataJavaLangObjectNull = (androidXDataBindingViewDatabindingExpressionSpecialMainData) != (null);
                if (dataJavaLangObjectNull) {




                    androidXDataBindingViewDatabindingExpressionSpecialMainData.setCurrentType(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel androidXDataBindingViewDatabindingExpressionSpecialMainData = mData;



                dataJavaLangObjectNull = (androidXDataBindingViewDatabindingExpressionSpecialMainData) != (null);
                if (dataJavaLangObjectNull) {




                    androidXDataBindingViewDatabindingExpressionSpecialMainData.setCurrentType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.torvato.lib_base.viewModel.BaseViewModel androidXDataBindingViewDatabindingExpressionSpecialMainData = mData;



                dataJavaLangObjectNull = (androidXDataBindingViewDatabindingExpressionSpecialMainData) != (null);
                if (dataJavaLangObjectNull) {




                    androidXDataBindingViewDatabindingExpressionSpecialMainData.setCurrentType(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
