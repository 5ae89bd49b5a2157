/*
 * Stores the state of a suspended saveBitmapToStorage call in its fields, and re-enters that
 * static method with itself as the continuation when resumed.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.example.designmaker.ui.SaveActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended SaveActivity.saveBitmapToStorage call and resumes it.
 */
public final class SaveActivityContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The call's resume step; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;
    public SaveActivity savedActivity;
    public Bitmap bitmap;
    public File file;
    public final SaveActivity activity;

    public SaveActivityContinuation(SaveActivity instance, Continuation $completion) {
        super($completion);
        this.activity = instance;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // On every resumption, the arguments other than activity and this object are null or 0.
        return SaveActivity.saveBitmapToStorage(activity, null, null, 0, null, this);
    }
}
