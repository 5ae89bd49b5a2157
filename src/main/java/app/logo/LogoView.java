/*
 * A logo element: a RelativeLayout that inflates the logo_menu layout into itself, then wires a
 * touch listener on itself and listeners on its resize, rotate, delete, flip and opacity buttons.
 * Size is tracked in logoWidth and logoHeight as a percentage of the constructor's size. Both
 * resize methods rewrite the layout params and shift X and Y by half the change, so the centre
 * stays put. Flipping mirrors the image view on screen and the stored bitmaps, unless the view is
 * frozen.
 */
package app.logo;

import app.dispatch.DebugLog;

import app.subscription.ResizeTouchListener;

import gesture.RotateTouchListener;

import app.gesture.ScaleGestureListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.designmaker.App;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import java.io.File;
import kotlin.math.MathKt;

@SuppressWarnings("unused")
public class LogoView extends RelativeLayout {

    /**
     * Kept apart from the image view's drawable; only setImageBitmap replaces it, and flip swaps
     * in a mirrored copy.
     */
    public Bitmap imageBitmap;
    public int color;
    public boolean disabled;
    public final Context context;
    public String imagePath = "";
    public boolean touched;
    /**
     * Always this same instance; the resize methods and getImageBitmapNew go through it.
     */
    public final LogoView logoView;
    /**
     * Refreshed from getParent() in hideAllControls and flip, since the view has no parent yet
     * while the constructor runs.
     */
    public RelativeLayout parentLayout;
    public int logoWidth;
    public final ImageView imageView;
    public final ImageView borderView;
    public final ImageButton deleteButton;
    public final ImageButton rotateButton;
    public final ImageButton resizeButton;
    public final ImageButton opacityButton;
    public final ImageButton flipButton;
    public int lowerBound;
    public int upperBound;
    public int offsetX;
    public int offsetY;
    public float scalePercent;
    public float defaultScalePercent;
    public int marginX;
    public int marginY;
    public float rotationAngle;
    public int maxLimit;
    public int minLimit;
    public final float[] touchStartX;
    public final float[] touchStartY;
    public final float[] touchLastX;
    public final float[] touchLastY;
    public EditorActivity editor;
    public Bitmap exactBitmap;
    public Boolean flipped;
    public final Boolean[] flippedHolder;
    public RelativeLayout.LayoutParams logoLayoutParams;
    public final boolean editable;
    public boolean frozen = false;
    public int touchMode = 1;
    /**
     * Current size as a percentage of initialWidth and initialHeight, starting at 100; both resize
     * methods overwrite it.
     */
    public int percentage = 100;
    public int logoHeight;
    /**
     * Size passed to the constructor; both resize methods take percentages of this, not of the
     * current size.
     */
    public int initialWidth;
    public int initialHeight;
    /**
     * Shared by all instances and incremented on every flip in either direction.
     */
    public static int flipCount;


    // Constructor
    public LogoView(Context context, int width, int height) {
        super(context);
        this.flipped = false;
        this.disabled = false;
        this.touchStartX = new float[]{0.0f};
        this.touchStartY = new float[]{0.0f};
        this.touchLastX = new float[]{0.0f};
        this.touchLastY = new float[]{0.0f};
        this.flippedHolder = new Boolean[]{this.flipped};
        this.editable = true;
        this.scalePercent = 100.0f;
        this.defaultScalePercent = 100.0f;
        this.exactBitmap = null;
        this.context = context;
        this.logoView = this;
        // Null here, because a view being constructed has not been added to any parent.
        this.parentLayout = (RelativeLayout) getParent();
        this.logoWidth = width;
        this.logoHeight = height;
        this.offsetX = 0;
        this.offsetY = 0;
        this.marginX = 0;
        this.marginY = 0;
        // Fixes the base size that every later percentage is measured against.
        this.initialHeight = this.logoHeight;
        this.initialWidth = this.logoWidth;
        Log.d("initialHeight", "ClipArtTemplate: " + this.initialHeight);
        Log.d("initialHeight", "ClipArtTemplate: logo_width " + this.logoWidth);
        // Only inside an EditorActivity does the view register itself as the current view and get
        // its editor field set; otherwise editor stays null.
        if (context instanceof EditorActivity) {
            EditorActivity editorActivity = (EditorActivity) context;
            editorActivity.setCurrentView( this );
            LogoView currentView = (LogoView) editorActivity.currentView;
            if (currentView != null) {
                currentView.editor = editorActivity;
            }
        }
        ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.logo_menu, this, true);
        // These lookups resolve because the inflate call just above attached the layout's views as
        // children of this view; moving them earlier would yield null.
        this.deleteButton = (ImageButton) findViewById(R.id.del_btn);
        this.rotateButton = (ImageButton) findViewById(R.id.rotate_btn);
        this.resizeButton = (ImageButton) findViewById(R.id.resize_btn);
        this.opacityButton = (ImageButton) findViewById(R.id.opac_btn);
        this.flipButton = (ImageButton) findViewById(R.id.flip_btn);
        this.borderView = (ImageView) findViewById(R.id.imgBorder);
        new ScaleGestureDetector(context, new ScaleGestureListener(this,1)).setQuickScaleEnabled(true);
        // The params start at the constructor size and are also kept in logoLayoutParams, which
        // the position getters read.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(this.logoWidth, this.logoHeight);
        this.logoLayoutParams = layoutParams;
        setLayoutParams(layoutParams);
        this.imageView = (ImageView) findViewById(R.id.imgDrawable);
        this.imageView.setTag(0);
        // The context must be an Activity or this cast throws.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float[] fArr = new float[1];
        float[] fArr2 = new float[1];

        setOnTouchListener(new LogoTouchListener(this, context, fArr, fArr2));

        this.resizeButton.setOnTouchListener(
                new ResizeTouchListener(this,1 ));


        this.rotateButton.setOnTouchListener(
                new RotateTouchListener(this,1 ));

        // The three buttons share one listener class and differ only by the integer passed with
        // this view.
        this.deleteButton.setOnClickListener(
                new LogoClickListener(this,0 ));

        this.flipButton.setOnClickListener(
                new LogoClickListener(this,1 ));

        this.opacityButton.setOnClickListener(
                new LogoClickListener(this,2 ));
    }

    // Hides the controls of every logo in the parent layout
    public void hideAllControls() {
        // Reads the parent afresh; when the view is detached it is null, the loop throws
        // NullPointerException, and the catch makes the call do nothing.
        this.parentLayout = (RelativeLayout) getParent();
        int i2 = 0;
        try {
            for (; i2 < this.parentLayout.getChildCount(); i2++) {
                if (this.parentLayout.getChildAt(i2) instanceof LogoView) {
                    ((LogoView) this.parentLayout.getChildAt(i2)).hideControls();
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Hides all five buttons and the border; showBorder brings back only the border.
     */
    public void hideControls() {
        this.deleteButton.setVisibility(View.GONE);
        this.rotateButton.setVisibility(View.GONE);
        this.resizeButton.setVisibility(View.GONE);
        this.opacityButton.setVisibility(View.GONE);
        this.flipButton.setVisibility(View.GONE);
        this.borderView.setVisibility(View.GONE);
    }


    // Scales the bitmap to a width of 2000 pixels, keeping its aspect ratio
    public static Bitmap scaleToStandardWidth(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                float f2 = 2000.0f;
                // Width is forced to 2000 and height scaled by the same ratio, e.g. 500 by 300
                // gives ratio 4 and a 2000 by 1200 result.
                float width = f2 / bitmap.getWidth();
                return Bitmap.createScaledBitmap(bitmap, Math.round(f2), Math.round(bitmap.getHeight() * width), false);
            }
            return null;
        } catch (Exception | Error unused) {
            return null;
        }
    }


    /**
     * Decodes the file at the given path with default options; a null path, an undecodable file,
     * or any thrown exception or error gives null.
     */
    public static Bitmap loadBitmap(String str) {
        if (str != null) {
            try {
                File file = new File(str);
                BitmapFactory.Options options = new BitmapFactory.Options();
                return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (Exception | Error unused) {
                return null;
            }
        }
        return null;
    }

    public int getImageId() {
        return 0;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    // Resizes relative to the initial size, keeping the logo centred
    public void setWidthHeightLogoByPercentage(int i2) {
        DebugLog.logValue("", "Percentage", i2);
        // Only values strictly between 25 and 250 are applied; anything else is ignored without
        // changing state.
        if (i2 < 250 & i2 > 25) {
            float f2 = this.logoWidth;
            float f3 = this.logoHeight;
            // The product is divided as integers before widening, so it truncates: an initial
            // width of 333 at 33 percent gives 10989 / 100 = 109.
            float f4 = (this.initialWidth * i2) / 100;
            float f5 = (this.initialHeight * i2) / 100;
            Log.d("newPercent", "newWidth : " + f4 + "  newHeight : " + f5);
            // Moving by half the size change keeps the centre fixed, e.g. growing from 200 to 300
            // wide moves X left by 50.
            if (f4 > f2) {
                float f6 = (f4 - f2) / 2.0f;
                setX(getX() - f6);
            } else if (f4 < f2) {
                float f7 = (f2 - f4) / 2.0f;
                setX(getX() + f7);
            }
            if (f5 > f3) {
                float f8 = (f5 - f3) / 2.0f;
                setY(getY() - f8);
            } else if (f5 < f3) {
                float f9 = (f3 - f5) / 2.0f;
                setY(getY() + f9);
            }
            Log.d("logosize", "New values new method: " + f4 + " ," + f5);
            this.percentage = i2;
            // The other resize method leaves scalePercent unchanged.
            this.scalePercent = i2;

            int round = Math.round(f4);
            int round2 = Math.round(f5);
            int i3 = this.percentage;
            LogoView logoView = this.logoView;
            // The params are read back from the view rather than taken from the stored field, and
            // the stored field is then replaced with them.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            this.logoLayoutParams = layoutParams;
            this.percentage = i3;
            this.logoWidth = round;
            this.logoHeight = round2;
            layoutParams.width = round;
            layoutParams.height = round2;
            logoView.setLayoutParams(layoutParams);
            // Below 170 pixels in either dimension the flip and resize buttons are hidden,
            // otherwise shown.
            if (this.logoWidth < 170 || this.logoHeight < 170) {
                this.flipButton.setVisibility(View.GONE);
                this.resizeButton.setVisibility(View.GONE);
            } else {
                this.flipButton.setVisibility(View.VISIBLE);
                this.resizeButton.setVisibility(View.VISIBLE);
            }
            // The context must be an EditorActivity here.
            if (((EditorActivity) this.context).getBinding().toolPanel.getVisibility() == View.VISIBLE) {
                // A visible tool panel overrides the size check, so these two buttons stay hidden.
                this.flipButton.setVisibility(View.GONE);
                this.resizeButton.setVisibility(View.GONE);
            }
        }
    }

    // Resizes by the initial size times the change of percentage, keeping the logo centred
    public void setWidthHeightofLogoByPercentage(int i2) {
        Log.d("logo", "in setWidthHeightofLogoByPercentage");
        Log.d("logo", "previous: " + this.percentage + ", new:" + i2);
        LogoView logoView = this.logoView;
        // The stored params are replaced by the view's current ones before the size check, even
        // when the new value is rejected.
        this.logoLayoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // Only values below 300 are applied; there is no lower bound.
        if (i2 < 300) {
            float f2 = this.logoWidth;
            Float valueOf = f2;
            float f3 = this.logoHeight;
            Float valueOf2 = f3;
            int round;
            int round2;
            Float fObj;
            // Growth adds the percentage change times the initial size to the current size:
            // initial width 400, going from 100 to 150 percent, adds 200 and moves X left by 100.
            if (i2 > this.percentage) {
                fObj = (float) (i2 - this.percentage);
                float f4 = (this.initialWidth * (fObj / 100f));
                int round3 = Math.round(f4);
                float f5 = fObj / 100.0f * this.initialHeight;
                int round4 = Math.round(f5);
                round = Math.round(valueOf + f4);
                round2 = Math.round(valueOf2 + f5);
                // Integer halving drops the odd pixel, so a growth of 3 moves the view by only 1.
                float f6 = round3 / 2;
                setX(getX() - f6);
                float f7 = round4 / 2;
                setY(getY() - f7);
            } else {
                // An equal value also lands here, where the change is zero and nothing moves or
                // resizes.
                fObj = (float) (this.percentage - i2);
                float f8 = (this.initialWidth * (fObj / 100f));
                int round5 = Math.round(f8);
                float f9 = fObj / 100.0f * this.initialHeight;
                int round6 = Math.round(f9);
                round = Math.round(valueOf - f8);
                round2 = Math.round(valueOf2 - f9);

                float f10 = round5 / 2;
                setX(getX() + f10);
                float f11 = round6 / 2;
                setY(getY() + f11);
            }
            this.percentage = i2;
            Log.d("logo", "OLD: " + valueOf + " ," + valueOf2);
            Log.d("logo", "PERCENT: " + (fObj / 100f));
            Log.d("logo", "INCREMENT: " + (fObj / 100f * f2) + " ," + (fObj / 100f * f3));
            Log.d("logo", "NEW: " + round + " ," + round2);
            this.logoWidth = round;
            this.logoHeight = round2;
            RelativeLayout.LayoutParams layoutParams = this.logoLayoutParams;
            layoutParams.width = round;
            layoutParams.height = round2;
            logoView.setLayoutParams(layoutParams);
        }
    }

    // Mirrors the bitmap horizontally
    public static Bitmap flipBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            float f2 = 2;
            float width = bitmap.getWidth() / f2;
            float height = bitmap.getHeight() / f2;
            Matrix matrix = new Matrix();
            // Scaling X by -1 around the centre mirrors left to right while keeping the image
            // within its original bounds.
            matrix.postScale(-1.0f, 1.0f, width, height);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return createBitmap;
        }
        return null;
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    /**
     * Renders the whole view, including any visible buttons and border, into a new ARGB_8888
     * bitmap of the view's size.
     */
    public Bitmap getImageBitmapNew() {
        if (this.imageView.getDrawable() != null) {
            Bitmap bitmap = null;
            try {
                // Bitmap creation throws for a zero width or height, as before layout, and that
                // case returns null.
                Bitmap createBitmap = Bitmap.createBitmap(MathKt.roundToInt(getWidth()), MathKt.roundToInt(getHeight()), Bitmap.Config.ARGB_8888);
                bitmap = createBitmap;
                Canvas canvas = new Canvas(bitmap);
                try {
                    // A failure while drawing is ignored and the partly drawn bitmap is still
                    // returned.
                    logoView.draw(canvas);
                } catch (Exception unused) {
                }
            } catch (Exception unused2) {
                return null;
            }
            return bitmap;
        }
        return null;
    }

    /**
     * The image alpha from 0 to 255 that setOpacity sets.
     */
    public float getOpacity() {
        return this.imageView.getImageAlpha();
    }

    /**
     * Reads the margin from the stored params, which the resize methods replace with the view's
     * current ones.
     */
    public int getTopPositionOfLogo() {
        return this.logoLayoutParams.topMargin;
    }

    public int getLeftPositionOfLogo() {
        return this.logoLayoutParams.leftMargin;
    }

    /**
     * The value goes straight to setImageAlpha, which runs from 0 for transparent to 255 for
     * opaque.
     */
    public void setOpacity(int i2) {
        DebugLog.logValue("alpha: ", "logoBottomControlsAdapter", i2);
        this.imageView.setImageAlpha(i2);
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int i2) {
        this.color = i2;
        Log.d("logo","colorSet");
        // Only the low 24 bits are formatted, so alpha is dropped: 0xFF3366CC becomes #3366CC.
        String hexColor = String.format("#%06X", (0xffffff & i2));
        this.imageView.setTag(R.id.logo_original_color, hexColor);
        if (this.imageView.getDrawable() != null) {
            Log.d("ColorLog"," Not null");
            // Clearing first, then applying SRC_ATOP, paints the colour over the drawable's opaque
            // pixels while its transparent areas stay clear.
            this.imageView.getDrawable().setColorFilter(null);
            Log.d("ColorLog"," Not null");
            this.imageView.getDrawable().setColorFilter(i2, PorterDuff.Mode.SRC_ATOP);
            this.imageView.setTag(R.id.logo_original_color,String.format("#%06X", (0xffffff & i2)));
             this.imageView.invalidate();
             this.imageView.getDrawable().invalidateSelf();
        }
        try {
            // Fires whatever long-click handling is registered on this view after every colour
            // change; failures are only printed.
            this.logoView.performLongClick();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public Bitmap getDrawableBitmap() {
        if (this.imageView.getDrawable() != null) {
            // Assumes the drawable is a BitmapDrawable; any other drawable type makes this cast
            // throw.
            return ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
        }
        return null;
    }

    // Toggles this logo's mirror state and mirrors the stored bitmaps
    public void flip() {
        // setFreezeAndDisable sets disabled, not frozen, so only setFreeze stops flipping.
        if (this.frozen) {
            return;
        }
        // The direction follows this view's flipped field; the static flipCount only counts flips.
        if (!this.flipped) {
            this.parentLayout = (RelativeLayout) getParent();
            // The on-screen mirroring comes from the view's X scale, separately from the bitmap
            // contents.
            this.imageView.setScaleX(-1.0f);
            flipCount++;
            this.flipped = true;
        } else {
            int i2 = flipCount;
            flipCount = i2 + 1;
            this.imageView.setScaleX(1.0f);
            this.flipped = false;
        }
        // The stored image and exact bitmaps are mirrored on every call, so two flips restore them.
        if (flipBitmap(getImageBitmap()) != null) {
            setImageBitmap(flipBitmap(getImageBitmap()));
        }
        // With no exact bitmap stored this falls back to the drawable's bitmap, so the first flip
        // stores a mirrored copy of it as the exact bitmap.
        Bitmap drawableBitmap = getExactBitmap();
        if (drawableBitmap != null) {
            setExactBitmap(flipBitmap(drawableBitmap));
        }
    }

    public Bitmap getExactBitmap() {
        Bitmap bitmap = this.exactBitmap;
        return bitmap == null ? getDrawableBitmap() : bitmap;
    }

    public void setExactBitmap(Bitmap bitmap) {
        this.exactBitmap = bitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
    }

    public void setFreeze(boolean z) {
        this.frozen = z;
    }

    public void setFreezeAndDisable(boolean z) {
        this.disabled = z;
    }

    public void showBorder() {
        this.borderView.setVisibility(View.VISIBLE);
    }
}
