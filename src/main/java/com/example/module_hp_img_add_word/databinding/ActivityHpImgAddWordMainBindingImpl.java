/*
 * Turns the model's btType LiveData into the look of two selectable view groups and routes seven
 * click targets into the model. A single long, mDirtyFlags, records what changed: bit 0 for
 * btType, bit 1 for the model reference and bit 2 for a full refresh. Higher bits are derived only
 * inside executeBindings from the tests btType == 1 and btType == 2. Setting the model or a btType
 * change sets flags and asks for a rebind; executeBindings then takes and clears the flags under
 * the lock, recomputes colors and backgrounds, and applies them. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 7.
 */
package com.example.module_hp_img_add_word.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_img_add_word.BR;
import com.example.module_hp_img_add_word.R;

/**
 * Implementing the Listener interface lets each of the seven listener objects forward its click
 * here together with its own id.
 */
public class ActivityHpImgAddWordMainBindingImpl extends ActivityHpImgAddWordMainBinding implements com.example.module_hp_tou_xiang.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 12 to 27 for views reached by id only; views with binding
     * expressions or listeners fill slots 0 to 11 through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 12);
        sViewsWithIds.put(R.id.return_tb, 13);
        sViewsWithIds.put(R.id.customs_tb_title, 14);
        sViewsWithIds.put(R.id.to_gif_generate, 15);
        sViewsWithIds.put(R.id.modeRl, 16);
        sViewsWithIds.put(R.id.mDrawImage, 17);
        sViewsWithIds.put(R.id.im_back, 18);
        sViewsWithIds.put(R.id.m_sticker_view, 19);
        sViewsWithIds.put(R.id.tab1, 20);
        sViewsWithIds.put(R.id.tab1_rv, 21);
        sViewsWithIds.put(R.id.tab2, 22);
        sViewsWithIds.put(R.id.et_word, 23);
        sViewsWithIds.put(R.id.text_type_2, 24);
        sViewsWithIds.put(R.id.text_type_3, 25);
        sViewsWithIds.put(R.id.text_color_rv, 26);
        sViewsWithIds.put(R.id.bannerContainer, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView6, mboundView7 and mboundView8 change with btType == 1 (background shape, image
     * background, text color); mboundView9, mboundView10 and mboundView11 do the same for btType
     * == 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * A callback's id, given when it is built, alone picks the branch in _internalCallbackOnClick;
     * field order has no meaning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree into a 28-slot array: 12 tagged slots plus the 16 ids in
     * sViewsWithIds.
     */
    public ActivityHpImgAddWordMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 because btType is the only watched value. textType1, textType4 and
     * textType5 come from tagged slots 1, 4 and 5 since they get listeners, while textType2 and
     * textType3 come from id slots 24 and 25.
     */
    private ActivityHpImgAddWordMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.example.module_hp_img_add_word.view.StickerView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textType1.setTag(null);
        this.textType4.setTag(null);
        this.textType5.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, 3);
        // The first pass then runs with only the full-refresh bit, which attaches every listener
        // and computes every btType-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 alone still
                // passes both the 0x7 checks and the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false and sets
        // nothing.
        if (BR.data == variableId) {
            setData((com.example.module_hp_img_add_word.viewModel.AddWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.module_hp_img_add_word.viewModel.AddWordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 marks the model as replaced, which makes the next pass re-read btType from the
            // new model and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the btType LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBtType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBtType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBtType, int fieldId) {
        // Any other field id returns false and marks nothing; returning true lets the base class
        // queue a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive while bindings
        // run for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;

        boolean dataBtTypeInt1 = false;
        boolean dataBtTypeInt2 = false;
        java.lang.Integer dataBtTypeGetValue = null;
        int dataBtTypeValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataBtType = null;
        int mboundView8TextColor = 0;
        int mboundView11TextColor = 0;
        int yuanjiao1Shape = 0;
        int img3 = 0;
        int img4 = 0;
        int img5 = 0;
        int img6 = 0;
        int mboundView6Background = 0;
        int mboundView7Background = 0;
        int mboundView9Background = 0;
        int mboundView10Background = 0;

        // 0x7 covers btType, the model and a full refresh; any of them forces a re-read, since
        // each can change the value btType yields.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read Data.btType
                    dataBtType = data.getBtType();
                }
                // Runs on every such pass, so a new model's btType is observed and the previous
                // one dropped; a null model passes null and no LiveData stays observed.
                updateLiveDataRegistration(0, dataBtType);

                // A null model, null LiveData or null value all unbox to 0, so both tests are
                // false and both groups get their unselected look.
                if (dataBtType != null) {
                    // read Data.btType.getValue()
                    dataBtTypeGetValue = dataBtType.getValue();
                }

                // read ViewDataBinding.safeUnbox(Data.btType.getValue())
                dataBtTypeValue = ViewDataBinding.safeUnbox(dataBtTypeGetValue);

                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (1)
                dataBtTypeInt1 = (dataBtTypeValue) == (1);
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (2)
                dataBtTypeInt2 = (dataBtTypeValue) == (2);
            // The extra bits only choose which resource ids are loaded below; since this repeats
            // the outer 0x7 test, they are set on every re-read. With btType 1, 0x10, 0x100 and
            // 0x400 are set and 0x8, 0x80 and 0x200 stay clear.
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataBtTypeInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Same for btType == 2 with the second group's bits; btType 1 takes the false
                // branch here, setting 0x20, 0x800 and 0x2000.
                if (dataBtTypeInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (1) ? @color/hp_jia_kao_ti_ku_teb1 : @color/hp_jia_kao_ti_ku_teb2
                mboundView8TextColor = ((dataBtTypeInt1) ? (getColorFromResource(mboundView8, R.color.hp_jia_kao_ti_ku_teb1)) : (getColorFromResource(mboundView8, R.color.hp_jia_kao_ti_ku_teb2)));
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (2) ? @color/hp_jia_kao_ti_ku_teb1 : @color/hp_jia_kao_ti_ku_teb2
                mboundView11TextColor = ((dataBtTypeInt2) ? (getColorFromResource(mboundView11, R.color.hp_jia_kao_ti_ku_teb1)) : (getColorFromResource(mboundView11, R.color.hp_jia_kao_ti_ku_teb2)));
        }
        // 0x1400 is 0x400 | 0x1000, so the shape id loads when either group is selected; when
        // neither is, it stays 0 and both group backgrounds are cleared.
        if ((dirtyFlags & 0x1400L) != 0) {
                yuanjiao1Shape = R.drawable.hp_jia_kao_yuanjiao1_shape;
        }
        // Each image id loads only when its branch was chosen, and the conditionals below read
        // only ids whose bits were set.
        if ((dirtyFlags & 0x100L) != 0) {
                img3 = R.mipmap.module_hp_img_add_word_img3;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                img5 = R.mipmap.module_hp_img_add_word_img5;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                img6 = R.mipmap.module_hp_img_add_word_img6;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                img4 = R.mipmap.module_hp_img_add_word_img4;
        }
        // Traced for btType 2: mboundView6 gets 0, mboundView7 img4, mboundView9 the shape and
        // mboundView10 img5, while mboundView8 takes teb2 and mboundView11 teb1.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (1) ? @mipmap/module_hp_img_add_word_img3 : @mipmap/module_hp_img_add_word_img4
                mboundView7Background = ((dataBtTypeInt1) ? (img3) : (img4));
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (1) ? @drawable/hp_jia_kao_yuanjiao1_shape : 0
                mboundView6Background = ((dataBtTypeInt1) ? (yuanjiao1Shape) : (0));
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (2) ? @drawable/hp_jia_kao_yuanjiao1_shape : 0
                mboundView9Background = ((dataBtTypeInt2) ? (yuanjiao1Shape) : (0));
                // read (ViewDataBinding.safeUnbox(Data.btType.getValue())) == (2) ? @mipmap/module_hp_img_add_word_img5 : @mipmap/module_hp_img_add_word_img6
                mboundView10Background = ((dataBtTypeInt2) ? (img5) : (img6));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
            // Listeners are attached only on a full refresh, since none depend on the model;
            // mboundView6 and mboundView9 take callbacks 6 and 7, which set btType rather than the
            // current type.
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.textType1.setOnClickListener(mCallback1);
            this.textType4.setOnClickListener(mCallback4);
            this.textType5.setOnClickListener(mCallback5);
        }
        // Applies all derived values together; setBackgroundResource(0) removes a background,
        // which is how an unselected group loses its shape.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView10.setBackgroundResource(mboundView10Background);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView6.setBackgroundResource(mboundView6Background);
            this.mboundView7.setBackgroundResource(mboundView7Background);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setBackgroundResource(mboundView9Background);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 5 call setCurrentType with the same number and ids 6 and 7 call setBtType with
        // 1 and 2; each case does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setCurrentType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Id 2 comes from mboundView2, and id 3 below from mboundView3; textType2 and
                    // textType3 have no listener here.
                    data.setCurrentType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setCurrentType(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setCurrentType(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setCurrentType(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Sent by mboundView6; this handler updates no view, so the highlight changes
                    // only when a later executeBindings reads btType.
                    data.setBtType(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // data
                com.example.module_hp_img_add_word.viewModel.AddWordViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Sent by mboundView9, the view whose background marks btType 2.
                    data.setBtType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.btType
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.btType == 1 is false (mboundView8 text color)
        flag 4 (0x10L): data.btType == 1 is true (mboundView8 text color)
        flag 5 (0x20L): data.btType == 2 is false (mboundView11 text color)
        flag 6 (0x40L): data.btType == 2 is true (mboundView11 text color)
        flag 7 (0x80L): data.btType == 1 is false (mboundView7 background)
        flag 8 (0x100L): data.btType == 1 is true (mboundView7 background)
        flag 9 (0x200L): data.btType == 1 is false (mboundView6 background)
        flag 10 (0x400L): data.btType == 1 is true (mboundView6 background)
        flag 11 (0x800L): data.btType == 2 is false (mboundView9 background)
        flag 12 (0x1000L): data.btType == 2 is true (mboundView9 background)
        flag 13 (0x2000L): data.btType == 2 is false (mboundView10 background)
        flag 14 (0x4000L): data.btType == 2 is true (mboundView10 background)
    flag mapping end*/
}
