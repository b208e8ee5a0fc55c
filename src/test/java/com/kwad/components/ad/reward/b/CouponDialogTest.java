/*
 * Robolectric tests of the reward ad's coupon dialog view, hosted in a plain AppCompatActivity.
 * show() builds the view, adds it to a FrameLayout, records listener callbacks into calls, and
 * binds an AdTemplate carrying the product info. Tests then read texts and spans, or advance the
 * paused frame clock with idle to watch the animations and the ad-log line. Each test builds a
 * fresh activity, and calls and root belong to the test instance.
 */
package com.kwad.components.ad.reward.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.components.ad.reward.n.r;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The reward ad's coupon dialog, shown the way the ad SDK shows it (it has no screen of its own). */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogTest {

    /**
     * Names of the listener callbacks, in the order they fired.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The view returned by gV, which all text lookups search.
     */
    private View root;

    @Test
    public void showsTheCouponLogsItAndLeavesForTheTarget() {
        // Screen point the card is expected to reach as it leaves.
        int[] target = {900, 100};
        show(coupon("5", "20"), target);
        assertEquals("新人专享券", text(R.id.ksad_coupon_dialog_title));
        assertEquals("¥5", text(R.id.ksad_coupon_dialog_content));
        Spanned value = (Spanned) ((TextView) root.findViewById(R.id.ksad_coupon_dialog_content)).getText();
        AbsoluteSizeSpan[] spans = value.getSpans(0, value.length(), AbsoluteSizeSpan.class);
        // Exactly one size span, covering only the "¥" (0 to 1), sized by the prefix text-size
        // dimension.
        assertEquals(1, spans.length);
        assertEquals(0, value.getSpanStart(spans[0]));
        assertEquals(1, value.getSpanEnd(spans[0]));
        assertEquals(root.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size), spans[0].getSize());
        assertEquals("满20可用", text(R.id.ksad_coupon_dialog_desc));
        assertEquals("立即领取", text(R.id.ksad_coupon_dialog_btn_action));

        // The card scales in over 300 ms, then the ad log gets 169.
        assertTrue(logged().isEmpty());
        // 350 ms covers the 300 ms scale-in with a few frames to spare.
        idle(350);
        // One log line under c_2's tag, with actionType 169 and no extra.
        assertEquals(Collections.singletonList("actionType=169 extra=null"), logged());
        View card = root.findViewById(R.id.ksad_coupon_dialog_card);
        assertEquals(1f, card.getScaleX(), 0f);
        int[] cardAt = new int[2];
        // The card's settled screen position, from which the expected exit translation is
        // computed.
        card.getLocationOnScreen(cardAt);

        // The background fades over the configured time, then the card leaves (its alpha steps
        // take 500 ms each, so 1 s).
        long shown = com.kwad.components.ad.reward.a.b.gO();
        // shown + 900 is still short of the 1 s exit at shown + 1000, so ha has not fired yet; the
        // next 200 ms passes that point.
        idle(shown + 900);
        assertTrue(calls.isEmpty());
        idle(200);
        assertEquals(Collections.singletonList("ha"), calls);
        assertEquals(0f, root.findViewById(R.id.ksad_coupon_dialog_bg).getAlpha(), 0f);
        assertEquals(0f, card.getScaleX(), 0f);
        // Translation carries the card to the target: a card at x 300 with a target x of 900 gives
        // translationX 600; the 0.5 px tolerance allows for float rounding.
        assertEquals(target[0] - cardAt[0], card.getTranslationX(), 0.5f);
        assertEquals(target[1] - cardAt[1], card.getTranslationY(), 0.5f);
    }

    @Test
    public void actionButtonTellsTheListener() {
        // A null target, since this test does not check the exit.
        show(coupon("5", "20"), null);
        // performClick runs the listener synchronously, so the call is recorded at once.
        root.findViewById(R.id.ksad_coupon_dialog_btn_action).performClick();
        assertEquals(Collections.singletonList("gZ"), calls);
    }

    @Test
    public void withoutCouponTheLayoutTextsStay() {
        // A product with no coupon list.
        show(new AdProductInfo(), null);
        assertEquals("恭喜获得优惠券", text(R.id.ksad_coupon_dialog_title));
        assertEquals("¥0", text(R.id.ksad_coupon_dialog_content));
        assertEquals("无门槛", text(R.id.ksad_coupon_dialog_desc));
        assertEquals("去使用", text(R.id.ksad_coupon_dialog_btn_action));
    }

    @Test
    public void couponWithoutBaseHasNoCondition() {
        show(coupon("8", null), null);
        assertEquals("¥8", text(R.id.ksad_coupon_dialog_content));
        // A null base gives an empty description, unlike the layout's own text when there is no
        // coupon.
        assertEquals("", text(R.id.ksad_coupon_dialog_desc));
    }

    private void show(AdProductInfo product, int[] target) {
        // Frames run only as the test moves the clock, so the animations take their real time.
        ShadowChoreographer.setPaused(true);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // target may be null; the tests that pass null do not check the exit.
        a dialog = new a(activity, parent, target);
        dialog.a(new a.b() {
            @Override
            public void gZ() {
                calls.add("gZ");
            }

            @Override
            public void ha() {
                calls.add("ha");
            }
        });
        // Added to the activity's content before the template is bound.
        root = dialog.gV();
        parent.addView(root);
        AdTemplate template = new AdTemplate();
        template.adInfo = new AdInfo();
        template.adInfo.adProductInfo = product;
        dialog.a(new r(template));
        // Runs work that is due at the current clock; with frames paused, the animations advance
        // only through idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One coupon with a fixed title and action words; the value and base vary by test, and base
     * may be null.
     */
    private static AdProductInfo coupon(String value, String base) {
        CouponInfo coupon = new CouponInfo();
        coupon.displayTitle = "新人专享券";
        coupon.displayValue = value;
        coupon.displayBase = base;
        coupon.displayActionWords = "立即领取";
        AdProductInfo product = new AdProductInfo();
        product.couponList = Collections.singletonList(coupon);
        return product;
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Messages logged under c_2.TAG, in order.
     */
    private static List<String> logged() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(c_2.TAG)) {
            out.add(item.msg);
        }
        return out;
    }

    /** Moves the clock frame by frame (a frame every 15 ms), running what falls due. */
    private static void idle(long millis) {
        // Steps of 15 ms with a shorter last step, so exactly millis elapse: 350 gives 23 steps of
        // 15 ms and one of 5 ms.
        for (long t = 0; t < millis; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(15, millis - t)));
        }
    }
}
