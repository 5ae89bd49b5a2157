/*
 * Gathers helpers for the subscription screen. Static routines turn billing SKU details into plan
 * objects with a price and a trial label, build a three-layer progress drawable, and create or
 * apply tint colors. Instance methods reuse six untyped Object fields in different roles, and each
 * method casts those fields to the type it expects, such as a Map, LinkedHashSet, int array, List
 * or event parts. An instance must therefore be filled for the method it will serve, or a cast
 * fails. build works as a builder for TransportEvent, getCombinedItems reads two sets under a
 * lock, getColorStateList maps drawable ids to tints and selectPlan records the chosen plan.
 */
package app.subscription;

import app.billing.ContextHolder;
import app.checks.NullChecks;
import app.dispatch.DebugLog;
import app.events.EncodedPayload;
import app.events.TransportEvent;
import app.graphics.ColorMixer;
import app.plans.PlanDetails;
import app.subscription.SubscriptionPlan;
import app.text.StringUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.SkuDetails;
import com.example.designmaker.App;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.widget.ColorFilters;
import app.widget.ResourceDrawables;
import app.widget.ThemeColors;

import org.json.JSONObject;
import kotlin.math.MathKt;

public final class SubscriptionHelper {
    /**
     * These slots mean different things per method. build reads all six as event parts, and
     * getColorStateList reads transportName, uptimeMillis and autoMetadata as id arrays.
     * getCombinedItems locks on transportName and copies two sets, while selectPlan writes
     * autoMetadata and reads eventMillis as a plan list.
     */
    public Object autoMetadata;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object transportName;
    public Object uptimeMillis;

    /**
     * Linear scan that returns true at the first equal element. An empty array gives false, and a
     * null array makes the for-each throw NullPointerException.
     */
    public static boolean containsId(int[] array, int id) {
        for (int i : array) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts each SkuDetails, in order, into one PlanDetails, so the result matches the input in
     * size and order. The raw list is cast element by element, so a non-SkuDetails element throws
     * ClassCastException.
     */
    public static ArrayList buildPlanDetails(List list) {
        ArrayList plans = new ArrayList();
        for (SkuDetails details : (List<SkuDetails>) list) {
            NullChecks.requireParameter("billingSkuDetail", details);
            PlanDetails planDetails = new PlanDetails();
            planDetails.skuDetails = details;
            JSONObject json = details.b;
            // The price comes from the SKU JSON in micros, and optLong yields 0 when the key is
            // absent, giving a price of 0. Example: 4990000 / 1E06 = 4.99.
            long priceMicros = json.optLong("price_amount_micros");
            Context holderContext = ContextHolder.context;
            float price = (float) (priceMicros / 1E06);
            planDetails.price = price;
            planDetails.trialLabel = "";
            Context context = App.context;
            App app = App.instance;
            planDetails.app = app;
            planDetails.pricePerPeriod = price;
            String freePeriod = json.optString("freeTrialPeriod");
            NullChecks.requireValue("getFreeTrialPeriod(...)", freePeriod);
            // The value is treated as an ISO 8601 period such as P3D or P1M2W. An empty value
            // means no trial and leaves the label empty.
            if (freePeriod.equals("")) {
                planDetails.trialLabel = "";
            } else {
                Pattern compile = Pattern.compile("[^0-9.]");
                NullChecks.requireValue("compile(pattern)", compile);
                // Strips everything but digits and dots, so P7D gives 7. With several units the
                // digits run together (P1M2W gives 12), which is why the multi-unit branch
                // replaces this value with a computed day count.
                String freeTrial = compile.matcher(freePeriod).replaceAll("");
                NullChecks.requireValue("nativePattern.matcher(in\u2026).replaceAll(replacement)", freeTrial);
                Log.d("trialDetails", freePeriod);
                // Count how many period units (D, W, M, Y) the trial period uses
                int sub = 0;
                // Each letter counts once however often it appears, so sub ends between 0 and 4;
                // P1M2W gives 2.
                if (StringUtils.contains(freePeriod, "D", false)) {
                    sub = 1;
                }
                if (StringUtils.contains(freePeriod, "W", false)) {
                    sub++;
                }
                if (StringUtils.contains(freePeriod, "M", false)) {
                    sub++;
                }
                if (StringUtils.contains(freePeriod, "Y", false)) {
                    sub++;
                }
                String flagName = "";
                if (sub > 1) {
                    // Several units: sum the period up into days
                    List parts = StringUtils.split(freePeriod, new String[]{"P"});
                    String subPeriod = (String) parts.get(1);
                    int days = 0;
                    if (StringUtils.contains(subPeriod, "Y", false)) {
                        List yearParts = StringUtils.split(subPeriod, new String[]{"Y"});
                        subPeriod = (String) yearParts.get(1);
                        days = 0 + Integer.parseInt((String) yearParts.get(0)) * 365;
                    }
                    if (StringUtils.contains(subPeriod, "M", false)) {
                        List monthParts = StringUtils.split(subPeriod, new String[]{"M"});
                        subPeriod = (String) monthParts.get(1);
                        days += Integer.parseInt((String) monthParts.get(0)) * 30;
                    }
                    if (StringUtils.contains(subPeriod, "W", false)) {
                        List weekParts = StringUtils.split(subPeriod, new String[]{"W"});
                        subPeriod = (String) weekParts.get(1);
                        days += Integer.parseInt((String) weekParts.get(0)) * 7;
                    }
                    if (StringUtils.contains(subPeriod, "D", false)) {
                        days += Integer.parseInt((String) StringUtils.split(subPeriod, new String[]{"D"}).get(0));
                    }
                    freeTrial = String.valueOf(days);
                    // Picks one of two label strings depending on whether the total is exactly one
                    // day; the count itself is already held in freeTrial.
                    int resId = NullChecks.areEqual(freeTrial, "1") ? 2131951908 : 2131951616;
                    flagName = app.getString(resId);
                    NullChecks.requireValue("getString(...)", flagName);
                } else {
                    // With a single unit, the stripped digits are kept as the count. Only the day
                    // case varies its label by count, while M, Y and W each use one fixed string.
                    // If no unit letter appears, flagName stays empty.
                    if (StringUtils.contains(freePeriod, "D", false)) {
                        int resId2 = freeTrial.equals("1") ? 2131951908 : 2131951616;
                        flagName = app.getString(resId2);
                        NullChecks.requireNotNull(flagName);
                    } else if (StringUtils.contains(freePeriod, "M", false)) {
                        flagName = app.getString(2131951782);
                        NullChecks.requireValue("getString(...)", flagName);
                    } else if (StringUtils.contains(freePeriod, "Y", false)) {
                        flagName = app.getString(2131951924);
                        NullChecks.requireValue("getString(...)", flagName);
                    } else if (StringUtils.contains(freePeriod, "W", false)) {
                        flagName = app.getString(2131951955);
                        NullChecks.requireValue("getString(...)", flagName);
                    }
                }
                // Example: P1M2W gives "44 " followed by the chosen string, and P1W gives "1 "
                // followed by the string chosen for W.
                planDetails.trialLabel = freeTrial + " " + flagName;
            }
            planDetails.pricePerPeriod = 0.0f;
            // The per-period figure is a quarter of the price for mothly_plan (20.0 gives 5.0) and
            // a fifty-second of it for yearly_plan (52.0 gives 1.0). Any other id from details.a()
            // keeps 0.0 and leaves discountPercent untouched.
            if (NullChecks.areEqual(details.a(), "mothly_plan")) {
                planDetails.discountPercent = MathKt.roundToInt(100.0f - (price / (planDetails.pricePerPeriod * 4.0f)) * 100.0f);
                planDetails.pricePerPeriod = price / 4.0f;
                Log.d("getPrece", "setYearlyView1: " + planDetails.pricePerPeriod);
                Log.d("getPrece", "setYearlyView2: " + planDetails.discountPercent);
            } else if (NullChecks.areEqual(details.a(), "yearly_plan")) {
                planDetails.discountPercent = MathKt.roundToInt(100.0f - (price / (planDetails.pricePerPeriod * 12.0f)) * 100.0f);
                planDetails.pricePerPeriod = price / 52.0f;
                Log.d("getPrece", "setYearlyView3: " + planDetails.pricePerPeriod);
                Log.d("getPrece", "setYearlyView4: " + planDetails.discountPercent);
            }
            plans.add(planDetails);
        }
        return plans;
    }

    /**
     * Builds a three-layer drawable at a square pixel size read from the dimension resource. The
     * first image is the background, the second is the secondary progress, and a horizontally
     * tiling copy of the first is the progress.
     */
    public static LayerDrawable createLayerDrawable(ResourceDrawables drawables, Context context, int dimen) {
        int sz = context.getResources().getDimensionPixelSize(dimen);
        Drawable primaryDrawable = drawables.getDrawable(context, 2131165288);
        Drawable secondaryDrawable = drawables.getDrawable(context, 2131165289);

        BitmapDrawable primaryBitmapDrawable;
        BitmapDrawable tiledBitmapDrawable;
        // A BitmapDrawable already at exactly sz by sz is reused as it is; anything else is
        // rasterized into a new ARGB_8888 bitmap, so every layer has the same pixel size. Example:
        // with sz 48, a 48 × 48 bitmap is reused, while a vector drawable or a 96 × 96 bitmap is
        // drawn into a new 48 × 48 bitmap.
        if (primaryDrawable instanceof BitmapDrawable && primaryDrawable.getIntrinsicWidth() == sz && primaryDrawable.getIntrinsicHeight() == sz) {
            primaryBitmapDrawable = (BitmapDrawable) primaryDrawable;
            // The tiled layer is a second BitmapDrawable over the same bitmap, so setting its tile
            // mode below does not change the background layer.
            tiledBitmapDrawable = new BitmapDrawable(primaryBitmapDrawable.getBitmap());
        } else {
            Bitmap primaryBitmap = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(primaryBitmap);
            primaryDrawable.setBounds(0, 0, sz, sz);
            primaryDrawable.draw(canvas);
            primaryBitmapDrawable = new BitmapDrawable(primaryBitmap);
            tiledBitmapDrawable = new BitmapDrawable(primaryBitmap);
        }
        // REPEAT on X repeats the image across the width the progress layer is given instead of
        // stretching one copy.
        tiledBitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondaryBitmapDrawable;
        if (secondaryDrawable instanceof BitmapDrawable && secondaryDrawable.getIntrinsicWidth() == sz && secondaryDrawable.getIntrinsicHeight() == sz) {
            secondaryBitmapDrawable = (BitmapDrawable) secondaryDrawable;
        } else {
            Bitmap secondaryBitmap = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(secondaryBitmap);
            secondaryDrawable.setBounds(0, 0, sz, sz);
            secondaryDrawable.draw(canvas2);
            secondaryBitmapDrawable = new BitmapDrawable(secondaryBitmap);
        }

        LayerDrawable layer = new LayerDrawable(new Drawable[]{primaryBitmapDrawable, secondaryBitmapDrawable, tiledBitmapDrawable});
        // ProgressBar finds layers by these platform ids, so this mapping ties index 0 to the
        // background, 1 to the secondary progress and 2 to the progress.
        layer.setId(0, android.R.id.background);
        layer.setId(1, android.R.id.secondaryProgress);
        layer.setId(2, android.R.id.progress);
        return layer;
    }

    /**
     * Four-state tint: disabled uses the disabled theme color, pressed and focused blend the theme
     * highlight with baseColor, and the rest get baseColor. ColorStateList returns the color of
     * the first matching state set, so DEFAULT_STATES sits last, after the specific states.
     */
    public static ColorStateList createColorStateList(Context ctx, int baseColor) {
        int highlight = ThemeColors.getThemeColor(ctx, 2130903305);
        int disabled = ThemeColors.getDisabledThemeColor(ctx, 2130903302);
        return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATES, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.DEFAULT_STATES}, new int[]{disabled, ColorMixer.blend(highlight, baseColor), ColorMixer.blend(highlight, baseColor), baseColor});
    }

    /**
     * mutate() gives the drawable its own state before the filter is set, so other drawables
     * loaded from the same resource keep their color.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        PorterDuff.Mode mode = ColorFilters.DEFAULT_MODE;
        drawable.mutate().setColorFilter(ColorFilters.createFilter(color, mode));
    }

    /**
     * autoMetadata must already hold a Map. Until it is set, the call throws IllegalStateException
     * rather than creating one.
     */
    public void putMetadata(String name, String value) {
        Object obj = autoMetadata;
        if (obj == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        ((Map) obj).put(name, value);
    }

    /**
     * Collects the name of each unset required property into one space-separated string and builds
     * the event only when that string stays empty. code is passed through unchecked, so it may be
     * null. Example: with transportName and encodedPayload unset, the message is "Missing required
     * properties: transportName encodedPayload".
     */
    public TransportEvent build() {
        String missing = (String) transportName == null ? " transportName" : "";
        if ((EncodedPayload) encodedPayload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) eventMillis == null) {
            missing = DebugLog.append(missing, " eventMillis");
        }
        if ((Long) uptimeMillis == null) {
            missing = DebugLog.append(missing, " uptimeMillis");
        }
        if ((Map) autoMetadata == null) {
            missing = DebugLog.append(missing, " autoMetadata");
        }
        if (missing.isEmpty()) {
            return new TransportEvent((String) transportName, (Integer) code, (EncodedPayload) encodedPayload, (Long) eventMillis, (Long) uptimeMillis, (Map) autoMetadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Returns a new list with the items of the encodedPayload set followed by those of the
     * uptimeMillis set, each in its set's iteration order; an item in both sets appears twice.
     * Holding transportName's monitor across both copies stops other code synchronized on it from
     * changing either set between them. The inner re-entries on the same monitor do not block, and
     * a null transportName throws NullPointerException on entry.
     */
    public ArrayList getCombinedItems() {
        ArrayList combined;
        synchronized (transportName) {
            combined = new ArrayList();
            ArrayList first;
            synchronized (transportName) {
                first = new ArrayList((LinkedHashSet) encodedPayload);
            }
            combined.addAll(first);
            ArrayList second;
            synchronized (transportName) {
                second = new ArrayList((LinkedHashSet) uptimeMillis);
            }
            combined.addAll(second);
        }
        return combined;
    }

    /**
     * Resolves a tint for a drawable id by testing fixed ids first, then the three id arrays, and
     * returns null when nothing matches. The first match wins, so an id that is both in an array
     * and equal to a fixed id above gets the fixed id's tint.
     */
    public ColorStateList getColorStateList(Context ctx, int id) {
        if (id == 2131165245) {
            return ContextCompat.getColorStateList(ctx, 2131034133);
        }
        if (id == 2131165291) {
            return ContextCompat.getColorStateList(ctx, 2131034136);
        }
        if (id == 2131165290) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseColor = ThemeColors.getThemeColorStateList(ctx, 2130903356);
            // When the theme entry is a stateful list, its own disabled and default colors are
            // reused. Otherwise both are read as plain theme colors, the disabled one through
            // getDisabledThemeColor. The checked color is the same theme color in both branches.
            if (baseColor != null && baseColor.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = baseColor.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(ctx, 2130903304);
                states[2] = ThemeColors.DEFAULT_STATES;
                colors[2] = baseColor.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledThemeColor(ctx, 2130903356);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(ctx, 2130903304);
                states[2] = ThemeColors.DEFAULT_STATES;
                colors[2] = ThemeColors.getThemeColor(ctx, 2130903356);
            }
            return new ColorStateList(states, colors);
        }
        if (id == 2131165286 || id == 2131165287) {
            return ContextCompat.getColorStateList(ctx, 2131034135);
        }
        if (id == 2131165233) {
            return createColorStateList(ctx, ThemeColors.getThemeColor(ctx, 2130903302));
        }
        if (id == 2131165227) {
            return createColorStateList(ctx, 0);
        }
        if (id == 2131165232) {
            return createColorStateList(ctx, ThemeColors.getThemeColor(ctx, 2130903300));
        }
        // The arrays are read only when no fixed id matched, so a null array throws only for ids
        // that reach this point.
        if (containsId((int[]) transportName, id)) {
            return ThemeColors.getThemeColorStateList(ctx, 2130903306);
        }
        if (containsId((int[]) uptimeMillis, id)) {
            return ContextCompat.getColorStateList(ctx, 2131034132);
        }
        if (containsId((int[]) autoMetadata, id)) {
            return ContextCompat.getColorStateList(ctx, 2131034131);
        }
        if (id == 2131165283) {
            return ContextCompat.getColorStateList(ctx, 2131034134);
        }
        return null;
    }

    /**
     * Stores the plan in autoMetadata, replacing any earlier value, then looks up the PlanDetails
     * at plan.selectedIndex in the eventMillis list. The lookup needs the list to be set, the
     * index to lie from 0 to size − 1, and encodedPayload to be non-null. An index of -1 or one
     * equal to the size is skipped without error.
     */
    public void selectPlan(SubscriptionPlan plan) {
        autoMetadata = plan;
        ArrayList plans = (ArrayList) eventMillis;
        if (plans != null) {
            plans.size();
            Log.d("itSubscriptionCustomSkt", "planSelected: " + plans.size());
            int index = plan.selectedIndex;
            if (index >= 0 && index < plans.size() && encodedPayload != null) {
                Object item = plans.get(index);
                NullChecks.requireValue("get(...)", item);
                PlanDetails planDetails = (PlanDetails) item;
            }
        }
    }
}
