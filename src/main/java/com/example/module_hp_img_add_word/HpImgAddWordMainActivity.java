/*
 * Screen for putting custom text on a picture and saving the result as a JPEG in the Download
 * folder. The background comes from a shuffled list of template ids read from a JSON asset and
 * loaded through Glide, from a gallery pick, or from an "imgPath" extra passed in the intent. One
 * text sticker is drawn into a bitmap by updateText, and it is created only once by createText.
 * Typing, color clicks and font changes from the view model all lead to updateStickerView, which
 * swaps that sticker's bitmap and redraws it. The view model's btType switches between the image
 * and text tabs, and isLoad keeps the save button from working until a background bitmap has
 * arrived.
 */
package com.example.module_hp_img_add_word;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_img_add_word.adapter.HpImgAddWordImg1Adapter;
import com.example.module_hp_img_add_word.adapter.HpImgAddWordTextColorAdapter;
import com.example.module_hp_img_add_word.databinding.ActivityHpImgAddWordMainBinding;
import com.example.module_hp_img_add_word.utils.ConstantUtil;
import com.example.module_hp_video_to_gif.utils.MemberUtils;
import com.example.module_hp_img_add_word.view.StickerItem;
import com.example.module_hp_img_add_word.viewModel.AddWordViewModel;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_ad.UIUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/hpImgAddWord/route/HpImgAddWordMainActivity")
public class HpImgAddWordMainActivity extends BaseMvvmActivity<ActivityHpImgAddWordMainBinding, AddWordViewModel> {

  private static final int GET_RECODE_AUDIO = 1;
  private static String[] PERMISSION_AUDIO = {"android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * 1 means built-in templates, and 2 means an image path arrived in the intent extras; the value
   * is set in initView.
   */
  private int imgType = 1;
  private String imgPath;//传过来的图片路径

  private boolean isSelectImg = true;//是否点击图片按钮选择了图片
  /**
   * Stays false until createText has added the sticker, so the placeholder text set before
   * addBitImage does not go through updateStickerView.
   */
  private boolean isOnWord = false;//可能会文字发生改变，改变控件上的文字值
  private boolean isLoad = false;//图片是否加载完毕

  /**
   * Holds the indexes 0..n-1 into ConstantUtil.colorArr, not the color values; a click position is
   * used directly as the index.
   */
  private List<Integer> mDataList;//颜色
  /**
   * Holds the template ids read from the JSON asset, with an empty string inserted at index 0 for
   * the gallery-picker cell.
   */
  private List<String> mImgDataList;//图片
  private HpImgAddWordTextColorAdapter hpImgAddWordTextColorAdapter;
  private HpImgAddWordImg1Adapter hpImgAddWordImg1Adapter;

  private int mTextColor = Color.BLACK;
  /**
   * 0 selects the default typeface, and 1 to 4 load fonts/zt1.ttf to fonts/zt4.ttf in updateText.
   */
  private int mTextType = 0;

  /**
   * The one sticker whose bitmap is replaced on every edit, taken lazily from the sticker view's
   * bank.
   */
  private StickerItem currentItem;
  /**
   * Guards createText so that the sticker is added once, whichever caller runs first.
   */
  private boolean iscreateText = false;

  @Override
  protected int initLayout() {
    return R.layout.activity_hp_img_add_word_main;
  }

  @Override
  protected int initBR() {
    return BR.data;
  }

  @Override
  protected void initView() {

    BaseUtils.setStatusBar(this, 0xffffc94e);

    AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

    // With no extras, getExtras returns null and the NullPointerException is swallowed, so imgType
    // stays 1 and templates are used.
    try {
      Bundle bundle = getIntent().getExtras();
      imgPath = bundle.getString("imgPath");
      if (imgPath != null) {
        imgType = 2;//代表数据是从外面传进来的
        isSelectImg = false;
      }
    } catch (Exception e) {

    }
    if (imgType == 1) {
      // Placeholder shown until setImgPath(1) from initDataJson delivers the first template.
      binding.imBack.setImageResource(R.mipmap.module_hp_img_add_word_img1);
    }

    binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HpImgAddWordMainActivity.this.finish();
      }
    });

    hpImgAddWordTextColorAdapter = new HpImgAddWordTextColorAdapter();
    // The span count equals the number of colors, so all the swatches fit in one row.
    binding.textColorRv.setLayoutManager(new GridLayoutManager(mContext, ConstantUtil.colorArr.length));
    binding.textColorRv.setAdapter(hpImgAddWordTextColorAdapter);
    hpImgAddWordTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mTextColor = ConstantUtil.colorArr[position];
        updateStickerView();
      }
    });

    initData();
    initTextType();//初始化字体

    if (imgType == 2) {
      Glide.with(this)
        .asBitmap()
        .load(imgPath)
        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存加载
        .into(new CustomTarget<Bitmap>() {

          /**
           * 把resource设置到imageView上
           */
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            binding.imBack.setImageBitmap(resource);
            binding.imBack.buildDrawingCache();
            // Setting this lets the save button proceed.
            isLoad = true;
            // The Handler is created on the thread that runs Glide's callback, which is the main
            // thread, so createText runs on it about 500 ms later.
            new Handler().postDelayed(new Runnable() {
              public void run() {
                // The text tab may have made the sticker already; createText makes it only once.
                createText();
              }
            }, 500);
          }

          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {

          }
        });
    }

    binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (BaseUtils.isFastDoubleClick()) {
          return;
        }
        // isLoad is set only by the Glide CustomTarget callbacks, so saving is refused until one
        // of them has delivered a bitmap.
        if (!isLoad) {
          showToast("图片资源加载失败，请检查网络");
          return;
        }
        if (MemberUtils.checkFuncEnable(2)) {
          saveImg();
        }
      }
    });

    //字体类型
    viewModel.getCurrentType().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer type) {
        // Type 0 is ignored, and type n becomes mTextType n-1; for example, type 3 gives 2, which
        // loads fonts/zt2.ttf.
        if (type == 0) {
          return;
        }
        mTextType = type - 1;
        updateStickerView();
      }
    });
    /**
     * 1   图片
     * 2   字体
     */
    viewModel.getBtType().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer btType) {
        // 0 is ignored and 1 shows the image tab; any other value shows the text tab and, on the
        // first visit, creates the sticker.
        if (btType == 0) {
          return;
        }
        if (btType == 1) {
          binding.tab2.setVisibility(View.GONE);
          binding.tab1.setVisibility(View.VISIBLE);
        } else {
          binding.tab1.setVisibility(View.GONE);
          binding.tab2.setVisibility(View.VISIBLE);
          createText();
        }
      }
    });
    // Starts on the image tab, so the sticker is not created here unless an image was passed in.
    viewModel.setBtType(1);

    binding.etWord.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (isOnWord) {
          Log.e("改变后的文字", s.toString());
          updateStickerView();
        }
      }
    });

    hpImgAddWordImg1Adapter = new HpImgAddWordImg1Adapter();
    // Template thumbnails are laid out four to a row.
    binding.tab1Rv.setLayoutManager(new GridLayoutManager(this, 4));
    binding.tab1Rv.setAdapter(hpImgAddWordImg1Adapter);
    hpImgAddWordImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is the empty entry inserted by initDataJson and acts as the gallery button;
        // every other position loads that template.
        if (position == 0) {
          selectImg();
        } else {
          setImgPath(position);
        }
      }
    });
    // Must run after hpImgAddWordImg1Adapter is created above, because it calls setNewData on it.
    initDataJson();
  }

  private void selectImg() {
    AllowPermissionUseCase.useGallery(HpImgAddWordMainActivity.this, "组合", "请开启权限", () -> {
      //开启使用文件读取权限的业务内容
      PictureSelector.create(HpImgAddWordMainActivity.this)
        .openGallery(SelectMimeType.ofImage())
        .isDisplayCamera(false)
        .setMaxSelectNum(1)// 最大图片选择数量
        .setImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          // The result holds at most one item because of setMaxSelectNum(1); initImgPath reads
          // only the first.
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            // 结果回调
            initImgPath(result);
          }

          @Override
          public void onCancel() {
            // 取消
          }
        });
      return null;
    });
  }

  /**
   * Reads the asset JSON array, keeps each entry's oss_id, and then feeds the list to the image
   * adapter.
   */
  private void initDataJson() {
    mImgDataList = new ArrayList<>();
    String response = BaseUtils.getJson("emoticonTmp.json", mContext);
    try {
      JSONArray tab1Data = new JSONArray(response);
      JSONObject jsonObject;
      // Reads at most 200 entries; with a shorter array, getJSONObject throws past the end and the
      // break stops the loop, so a 30-entry file yields 30 ids.
      for (int i = 0; i < 200; i++) {
        try {
          jsonObject = tab1Data.getJSONObject(i);
          mImgDataList.add(jsonObject.getString("oss_id"));
        } catch (JSONException e) {
          e.printStackTrace();
          break;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The shuffle happens before the blank entry is inserted, so the gallery cell always stays at
    // position 0.
    Collections.shuffle(mImgDataList);
    mImgDataList.add(0, "");
    hpImgAddWordImg1Adapter.setNewData(mImgDataList);
    // Loads the first real template as the default background, unless an image was passed in;
    // this fails if the JSON gave no entries.
    if (imgType == 1) {
      setImgPath(1);
    }
  }

  /**
   * Builds the URL as ConstantUtil.HTTPS_URL_PREFIX followed by the stored id; position must be at
   * least 1, because index 0 holds the empty placeholder.
   */
  private void setImgPath(int position) {
    Glide.with(this)
      .asBitmap()
      .load(ConstantUtil.HTTPS_URL_PREFIX + mImgDataList.get(position))
      .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存加载
      .into(new CustomTarget<Bitmap>() {

        /**
         * 把resource设置到imageView上
         */
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          binding.imBack.setImageBitmap(resource);
          binding.imBack.buildDrawingCache();
          isLoad = true;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
      });
  }

  /**
   * Fills the color adapter with one index per entry of ConstantUtil.colorArr.
   */
  private void initData() {
    mDataList = new ArrayList<>();
    for (int i = 0; i < ConstantUtil.colorArr.length; i++) {
      mDataList.add(i);
    }
    hpImgAddWordTextColorAdapter.setNewData(mDataList);
  }

  /**
   * 初始化字体
   */
  private void initTextType() {
    // The preview views textType2 to textType5 show zt1 to zt4, the same files that updateText
    // loads for mTextType 1 to 4.
    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/zt1.ttf");
    Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/zt2.ttf");
    Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/zt3.ttf");
    Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/zt4.ttf");
    binding.textType2.setTypeface(font);
    binding.textType3.setTypeface(font1);
    binding.textType4.setTypeface(font2);
    binding.textType5.setTypeface(font3);
  }

  /**
   * Expects at least one item; it loads the first picked path straight into imBack through Glide.
   */
  protected void initImgPath(List<LocalMedia> images) {
    Glide.with(this)
      .load(images.get(0).getPath())
      .into(binding.imBack);
  }


  private void createText() {
    // Made once, by whichever comes first: the text tab or a passed-in image.
    if (iscreateText) {
      return;
    }
    iscreateText = true;
    // The first bitmap is built from 7 characters plus 5 spaces, which gives 12 × 35 × density px;
    // at density 2 that is 840 × 140.
    binding.etWord.setText("输入自定义文字     ");
    // Resets to black and the default font, so the first sticker never inherits an earlier choice.
    mTextColor = Color.BLACK;
    mTextType = 0;
    binding.mStickerView.addBitImage(updateText());
    // Turning this on only now makes the next setText go through updateStickerView, which replaces
    // the bitmap with the 7-character version (490 px wide at density 2).
    isOnWord = true;
    binding.etWord.setText("输入自定义文字");
    if (currentItem == null) {
      // The loop keeps the last item it reads from the bank; with a single sticker, that is the
      // one just added.
      for (Integer index : binding.mStickerView.getBank().keySet()) {
        currentItem = binding.mStickerView.getBank().get(index);
      }
    }
    currentItem.updateRotateAndScale(0, 0, 150, 2);
  }

  /**
   * The width is character count × 35 × density and the height is 70 × density; for example,
   * "hello" at density 3 gives 525 × 210. Empty text gives a 1 × 1 bitmap, because createBitmap
   * rejects a zero width.
   */
  private Bitmap updateText() {
    String text = binding.etWord.getText().toString();
    float scale = getResources().getDisplayMetrics().density;
    //这个bitmap用来装载绘制出的文字
    Bitmap bitmap;
    if (text.length() > 0) {
      bitmap = Bitmap.createBitmap((int) (text.length() * scale * 35), (int) (70 * scale), Bitmap.Config.ARGB_8888);
    } else {
      bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    //在画布上绘制一些内容
    paint.setColor(mTextColor);
    // The text size of 35 × density matches the per-character width used above; drawText treats y
    // = 35 × density as the baseline, which leaves the lower half for descenders.
    paint.setTextSize(35 * scale);
    if (mTextType != 0) {//等于0代表是默认字体
      // The font file is loaded from assets again on every redraw.
      Typeface fontType = Typeface.createFromAsset(getAssets(), "fonts/zt" + mTextType + ".ttf");
      paint.setTypeface(fontType);
    }
    /**
     * 第一个参数：是绘制的内容
     * 第二个参数：绘制的开始X坐标
     * 第三个参数：绘制的Y坐标
     * 第四个参数：绘制时所使用的画笔
     */
    canvas.drawText(text, 0, 35 * scale, paint);
    return bitmap;
  }

  /**
   * Does nothing until createText has put a sticker in the bank; after that it swaps in a freshly
   * drawn bitmap and invalidates the view so it repaints.
   */
  private void updateStickerView() {
    if (binding.mStickerView.getBank().size() == 0) {
      return;
    }
    if (currentItem == null) {
      for (Integer index : binding.mStickerView.getBank().keySet()) {
        currentItem = binding.mStickerView.getBank().get(index);
      }
    }
    currentItem.bitmap = updateText();
    binding.mStickerView.invalidate();
  }

  private void saveImg() {
    //检查权限
    AllowPermissionUseCase.useGallery(HpImgAddWordMainActivity.this, "组合", "请开启权限", () -> {
      //开启使用文件读取权限的业务内容
      binding.mStickerView.prepareSave();
      //创建bitmap
      binding.mDrawImage.setDrawingCacheEnabled(true);
      binding.mDrawImage.buildDrawingCache();
      // The cached bitmap is copied before destroyDrawingCache, which recycles the cache and would
      // otherwise free the pixels that are about to be saved.
      Bitmap bitmap = binding.mDrawImage.getDrawingCache();
      bitmap = Bitmap.createBitmap(bitmap,
        0,
        0,
        bitmap.getWidth(),
        bitmap.getHeight());
      binding.mDrawImage.destroyDrawingCache();
      try {
        // ".jpg" takes the JPEG branch of saveBitmap2File; an IOException, including a failed file
        // open, leads to the failure toast instead of the dialog.
        saveBitmap2File(bitmap, ".jpg");
        succeedDialog();
      } catch (IOException e) {
        e.printStackTrace();
        showToast("保存失败");
      }
      return null;
    });
  }

  /***
   * 保存到本地
   * @param type 文件后缀，需要带图片的点
   */
  public Uri saveBitmap2File(Bitmap bitmap, String type) throws IOException {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    String fileName;
    // The match is case-sensitive, so ".png" gives PNG but ".PNG" falls to JPEG with a ".jpg"
    // name.
    if (type.contains("png")) {
      format = Bitmap.CompressFormat.PNG;
      fileName = System.currentTimeMillis() + ".png";
    } else {
      fileName = System.currentTimeMillis() + ".jpg";
    }
    File path = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
    if (!path.exists()) {
      // mkdir creates only the last folder and its result is not checked; if the folder is still
      // missing, FileOutputStream throws FileNotFoundException.
      path.mkdir();
    }
    path = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName);

    /**得到文件的输出流:用于将bitmap里面的东西存放在文件里面.*/
    OutputStream out = new FileOutputStream(path);//返回文件输出流
    /**
     * 将bitmap按指定格式以质量100写入文件
     */
    bitmap.compress(format, 100, out);
    out.flush();//将内存中的信息写出到文件
    out.close();
    //意图动作(intent):扫描
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    Uri imgUri = Uri.fromFile(path);
    intent.setData(imgUri);
    this.sendBroadcast(intent);//把一个intent广播出去
    return imgUri;
  }

  /**
   * 保存成功弹窗
   */
  private void succeedDialog() {
    // Both buttons only dismiss the dialog.
    final BaseCommonDialog succDialog = new BaseCommonDialog(this);
    succDialog.setTitle("制作成功");
    succDialog.setMessage("图片已保存到Download文件夹，可从相册或文件管理进行查看")
      .setNegtive("取消")
      .setPositive("再做一个")
      .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
        @Override
        public void onPositiveClick() {
          succDialog.dismiss();
        }

        @Override
        public void onNegtiveClick() {
          succDialog.dismiss();
        }
      }).show();
    // The window is sized after show(), to the screen width minus 200 px, with its height wrapping
    // the content.
    succDialog.getWindow().setLayout(UIUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the banner ad loaded in initView.
    AdUtils.getInstance().destroyBannerAd();
  }
}
