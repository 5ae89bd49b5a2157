/*
 * Coroutine body that, for a tapped item position, either starts a download or shows the pro
 * screen. The choice depends on the "isProScreenON" and "ENABLE_DISABLE_KEY" preferences and on
 * AdManager.isAdFree. create copies the fragment and position into a new instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend directly, returning Unit.
 * Nothing here suspends, so the decision is made synchronously and any download runs in a
 * separately launched job.
 */
package app.templates;

import android.app.Dialog;
import android.content.Context;

import app.billing.AdManager;

import com.example.designmaker.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class ProScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TemplateFragment fragment;
    public final int position;

    public ProScreenLauncher(TemplateFragment fragment, int position, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProScreenLauncher(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProScreenLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with an exception.
        ResultKt.throwOnFailure(result);
        boolean isProScreenOn = App.prefsHolder.getBoolean("isProScreenON");
        boolean isEnabled = App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY");
        Context context = AdManager.context;
        boolean isAdFree = AdManager.isAdFree();
        int position = this.position;
        TemplateFragment templateFragment = this.fragment;
        // Ad-free users, and users with both flags off, download directly. For example, adFree
        // false with both flags false takes this branch for any position.
        if (isAdFree || !(isProScreenOn || isEnabled)) {
            Dialog dialog = templateFragment.loadingDialog;
            // Without a loading dialog, the download still starts; only the visual indicator is
            // skipped.
            if (dialog != null) {
                dialog.show();
            }
            if (Intrinsics.areEqual(templateFragment.fileType, "CutFiles")) {
                // Each launch uses a fresh scope on the IO dispatcher and is not awaited. Files of
                // type "CutFiles" use the thumbnail download, and every other type uses the HD
                // image download.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ThumbnailDownloadBlock(templateFragment, position, null));
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new HdImageDownloadBlock(templateFragment, position, null));
            }
        } else if (isProScreenOn && isEnabled) {
            // Only the first two items are free; the others open the pro screen
            if (position != 0 && position != 1) {
                TemplateFragment.showProScreen(templateFragment);
            } else {
                TemplateFragment.checkAndDownload(templateFragment, position);
            }
        } else if (!isEnabled) {
            // Here isProScreenOn is true and isEnabled is false, so every position opens the pro
            // screen.
            TemplateFragment.showProScreen(templateFragment);
        } else {
            // Here isEnabled is true and isProScreenOn is false, so every position goes to
            // checkAndDownload.
            TemplateFragment.checkAndDownload(templateFragment, position);
        }
        return Unit.INSTANCE;
    }
}
