/*
 * Builds a coupon popup from the first coupon in an ad template and plays its show-and-hide
 * animation. a(r) parses the coupon into DialogData and fills the text views. It then posts work
 * to the root view: a scale-in entrance, then an event report, a background fade and a delayed
 * exit. The exit shrinks the card and, when a target location was given, moves it toward that
 * point. Listener b is told when the action button is clicked (gZ) and when the exit animation
 * ends (ha).
 */
package com.kwad.components.ad.reward.b;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.n.d;
import com.kwad.components.ad.reward.n.r;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.n.m;
import com.kwad.sdk.utils.bc;
import com.kwad.sdk.utils.br;

/**
 * 展示领券弹窗
 */
public final class a extends d implements View.OnClickListener {

	/**
	 * Created once in the constructor and handed out by gV(); all child views below are looked up
	 * inside it.
	 */
	private final ViewGroup rootView;
	private View cardView;
	private ImageView backgroundView;
	private TextView titleView;
	private TextView valueView;
	private TextView conditionView;
	private Button actionButton;

	// 弹窗消失的动画位置，未设置则没有位移效果
	private int[] targetLocation;

	/**
	 * Stays null until a(b) is called; every callback site checks for null, so clicks or an exit
	 * before registration are silently dropped.
	 */
	private b listener;

	public a(Context context, ViewGroup parent, int[] targetLocation) {
		this.targetLocation = targetLocation;
		rootView = (ViewGroup) m.a(context, R.layout.ksad_reward_coupon_dialog, parent, false);
		// Must follow the inflation above, since it looks up children in the new root view.
		initView(rootView);
	}

	public final void a(b listener) {
		this.listener = listener;
	}

	@Override
	public final ViewGroup gV() {
		return rootView;
	}

	@Override
	public final void a(r data) {
		// The parent's handling runs before the coupon is parsed and the animations are queued.
		super.a(data);

		// The result is null when the ad has no coupon; the texts then stay as the layout defines
		// them, but the animations below still run.
		DialogData dialogData = DialogData.parse(data.getAdTemplate());
		bindData(dialogData);

		// 弹窗持续时间
		final long duration = com.kwad.components.ad.reward.a.b.gO();

		// Posting defers the animations to the root view's message queue rather than starting them
		// during this call.
		rootView.post(new bc() {
			@Override
			public void doTask() {
				Animator cardEnterAnimator = createEnterAnimator(cardView);
				cardEnterAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						// Detaching the listener keeps a later restart of the same animator from
						// reporting again and scheduling a second exit.
						cardEnterAnimator.removeListener(this);
						// 入场动画结束，开始对应数据上报
						c_2.b(data.getAdTemplate(), 169, null);
						// The fade runs for the same time as the wait before the exit, so the
						// background reaches zero opacity about when the card starts leaving.
						Animator bgAnimator = createBackgroundFadeAnimator(backgroundView, duration);
						bgAnimator.start();

						// 一段时间后开出场动画
						br.a(new Runnable() {
							@Override
							public void run() {
								startExitAnimation();
							}
						}, null, duration);
					}
				});
				cardEnterAnimator.start();
			}
		});
	}

	private void bindData(DialogData dialogData) {
		if (dialogData == null) {
			return;
		}
		if (titleView != null) {
			titleView.setText(dialogData.getTitle());
		}
		if (valueView != null) {
			valueView.setText(dialogData.getValueText(rootView.getContext()));
		}
		if (conditionView != null) {
			conditionView.setText(dialogData.getCondition());
		}
		if (actionButton != null) {
			actionButton.setText(dialogData.getActionWords());
		}
	}

	private void initView(ViewGroup rootView) {
		cardView = rootView.findViewById(R.id.ksad_coupon_dialog_card);
		backgroundView = rootView.findViewById(R.id.ksad_coupon_dialog_bg);
		titleView = rootView.findViewById(R.id.ksad_coupon_dialog_title);
		valueView = rootView.findViewById(R.id.ksad_coupon_dialog_content);
		conditionView = rootView.findViewById(R.id.ksad_coupon_dialog_desc);
		actionButton = rootView.findViewById(R.id.ksad_coupon_dialog_btn_action);

		actionButton.setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		// Only the action button registers this class as its click listener; the check keeps other
		// views from triggering gZ.
		if (v.equals(actionButton)) {
			if (listener != null) {
				listener.gZ();
			}
		}
	}

	// 开始退场动画
	private void startExitAnimation() {
		// A new animator is built for each exit, so the card's screen position is read at exit
		// time, not at entrance.
		Animator cardExitAnimator = createExitAnimator(cardView);
		cardExitAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				cardExitAnimator.removeListener(this);

				if (listener != null) {
					listener.ha();
				}
			}
		});
		cardExitAnimator.start();
	}

	// 缩放弹出动画
	private static Animator createEnterAnimator(View target) {
		// The card grows from nothing to full size on both axes at once over 300 ms.
		ObjectAnimator horizontalScale = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f);
		ObjectAnimator verticalScale = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(300L);
		animatorSet.playTogether(horizontalScale, verticalScale);
		return animatorSet;
	}

	private static Animator createBackgroundFadeAnimator(ImageView target, long duration) {
		// Fades from the view's current opacity, whatever the layout set, down to fully
		// transparent.
		float alpha = target.getAlpha();
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", alpha, 0f);
		alphaAnimator.setDuration(duration);
		return alphaAnimator;
	}

	// 缩小飞走动画
	private Animator createExitAnimator(View target) {
		Interpolator sourceInterpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1);
		ObjectAnimator horizontalScale = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0f);
		ObjectAnimator verticalScale = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f);
		horizontalScale.setInterpolator(sourceInterpolator);
		verticalScale.setInterpolator(sourceInterpolator);

		ObjectAnimator horizontalMove = null;
		ObjectAnimator verticalMove = null;
		// 有设置坐标
		if (targetLocation != null && targetLocation.length >= 2) {
			int[] viewLocation = com.kwad.sdk.c.a.a.F(target);
			if (viewLocation != null) {
				Interpolator moveInterpolator = PathInterpolatorCompat.create(0.33f, 0, 0.83f, 1);
				// A single value animates from the current translation to the offset between the
				// two points; for a target at (100, 800) and a card at (300, 400) this gives
				// translationX -200 and translationY 400.
				horizontalMove = ObjectAnimator.ofFloat(target, "translationX",
						targetLocation[0] - viewLocation[0]);
				verticalMove = ObjectAnimator.ofFloat(target, "translationY",
						targetLocation[1] - viewLocation[1]);
				horizontalMove.setInterpolator(moveInterpolator);
				verticalMove.setInterpolator(moveInterpolator);
			}
		}

		// Holds full opacity first, then fades out; the two steps run one after the other inside
		// their own set.
		ObjectAnimator alphaShow = ObjectAnimator.ofFloat(target, "alpha", 1f, 1f);
		alphaShow.setDuration(200L);
		ObjectAnimator alphaHide = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
		alphaHide.setDuration(200L);
		AnimatorSet alphaAnimatorSet = new AnimatorSet();
		alphaAnimatorSet.playSequentially(alphaShow, alphaHide);

		AnimatorSet animatorSet = new AnimatorSet();
		// An AnimatorSet duration is pushed to each child when the set starts, so it replaces the
		// children's own durations.
		animatorSet.setDuration(500L);
		// Move animators exist only when a target location was given and the card's location could
		// be read.
		if (horizontalMove != null) {
			animatorSet.playTogether(horizontalScale, verticalScale, alphaAnimatorSet,
					horizontalMove, verticalMove);
		} else {
			animatorSet.playTogether(horizontalScale, verticalScale, alphaAnimatorSet);
		}
		return animatorSet;
	}

	/**
	 * 内部类，用于绑定数据
	 */
	static final class DialogData {

		private CharSequence title;
		private CharSequence value;
		private CharSequence condition;
		private CharSequence actionWords;

		public final CharSequence getTitle() {
			return title;
		}

		/**
		 * 构建金额文本
		 *
		 * @param context 上下文
		 */
		public final CharSequence getValueText(Context context) {
			int prefixTextSize = context.getResources().getDimensionPixelSize(
					R.dimen.ksad_coupon_dialog_value_prefix_text_size);
			AbsoluteSizeSpan prefixTextSizeSpan = new AbsoluteSizeSpan(prefixTextSize);
			// String concatenation turns a null value into the text "null" after the currency
			// sign.
			SpannableString priceText = new SpannableString("¥" + value);
			// 设置人民币符号的字号
			priceText.setSpan(prefixTextSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			return priceText;
		}

		public final CharSequence getCondition() {
			return condition;
		}

		public final CharSequence getActionWords() {
			return actionWords;
		}

		/**
		 * 解析数据
		 *
		 * @param adTemplate 广告模版
		 */
		public static DialogData parse(AdTemplate adTemplate) {
			AdProductInfo productInfo = com.kwad.sdk.core.response.b.a.cT(e.ea(adTemplate));
			// Only the first coupon is shown; missing product info or an empty or null list yields
			// null.
			if (productInfo != null && productInfo.couponList != null && productInfo.couponList.size() > 0) {
				CouponInfo couponInfo = productInfo.couponList.get(0);
				return create(couponInfo);
			}
			return null;
		}

		private static DialogData create(CouponInfo couponInfo) {
			if (couponInfo == null) {
				return null;
			}
			return new DialogData(couponInfo);
		}

		private DialogData(CouponInfo couponInfo) {
			title = couponInfo.displayTitle;
			value = couponInfo.displayValue;
			// A displayBase of "99" yields the condition text "满99可用"; a null or empty base leaves
			// the condition empty.
			if (!TextUtils.isEmpty(couponInfo.displayBase)) {
				condition = String.format("满%s可用", couponInfo.displayBase);
			} else {
				condition = "";
			}
			actionWords = couponInfo.displayActionWords;
		}
	}

	// 弹窗事件回调
	public interface b {

		/**
		 * 点击操作按钮
		 */
		void gZ();

		/**
		 * 退场动画结束
		 */
		void ha();
	}
}
