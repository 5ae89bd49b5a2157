/*
 * Small static helpers shared by the editor panels and the plan cards. hide and the done markers
 * use GONE, so hidden views take no layout space. withAlpha clamps before delegating.
 * updatePlanViews sets the selected state that the card backgrounds react to.
 */
package app.views;

import android.content.Context;
import android.view.View;
import androidx.core.graphics.ColorUtils;

/**
 * View helpers: show and hide, done buttons, colour alpha and the subscription plan cards.
 */
public final class PlanViewsHelper {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides a "done" button once its panel is left. */
    public static void markDone(View view) {
        hide(view);
    }

    public static void markAsDone(View view) {
        hide(view);
    }

    /** The colour with the given alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Clamping keeps the alpha inside the range setAlphaComponent accepts: 300 becomes 255 and
        // -5 becomes 0.
        return ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, alpha)));
    }

    public static int blendColor(int color, int alpha) {
        // Same result as withAlpha, including the clamp.
        return withAlpha(color, alpha);
    }

    /**
     * Marks the tapped plan as selected: its label, title, price and card (the 1st, 2nd, 3rd and
     * 17th views); every other view given is marked unselected. A null view (the lifetime card has
     * no indicator) is skipped.
     */
    public static void updatePlanViews(View label, Context context, View title, View price,
                                       View otherLabel1, View otherTitle1, View otherPrice1,
                                       View otherLabel2, View otherTitle2, View otherPrice2,
                                       View indicator1, View indicator2, View indicator3,
                                       View otherLabel3, View otherPrice3, View otherTitle3,
                                       View card, View otherCard1, View otherCard2, View otherCard3) {
        // The four selected views have no null check, so each must exist.
        for (View view : new View[]{label, title, price, card}) {
            view.setSelected(true);
        }
        for (View view : new View[]{otherLabel1, otherTitle1, otherPrice1, otherLabel2, otherTitle2, otherPrice2,
                indicator1, indicator2, indicator3, otherLabel3, otherPrice3, otherTitle3, otherCard1, otherCard2, otherCard3}) {
            // Only the unselected group may hold nulls, such as a card without an indicator.
            if (view != null) {
                view.setSelected(false);
            }
        }
    }
}
