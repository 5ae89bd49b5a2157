/*
 * Coroutine body that builds the storage path of one template's thumbnail from the fragment's file
 * type, category and position, then starts its download. invoke creates a fresh instance through
 * create and runs it to completion straight away. The download result goes to TemplateFragment
 * through a DownloadListener in mode 0; the Unit returned here carries nothing.
 */
package app.templates;

import download.FileDownloader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Downloads the cut-file thumbnail at position for the editor's template picker; DownloadListener opens it.
 */
public final class ThumbnailDownloadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateFragment fragment;
    public final int position;

    public ThumbnailDownloadBlock(TemplateFragment fragment, int position, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThumbnailDownloadBlock(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ThumbnailDownloadBlock coroutine = (ThumbnailDownloadBlock) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the stored exception if the resume value is a failure, so no download starts.
        ResultKt.throwOnFailure(result);
        TemplateFragment templateFragment = this.fragment;
        // Spaces are removed from the file type and category name: "Cut Files", "Floral Art" and
        // position 4 end in CutFiles/FloralArt/Thumbnails/4.png after the prefix.
        String path = "CricutAndroid/Templates/" + templateFragment.fileType.replace(" ", "") + "/"
                + templateFragment.category.getDisplayName().replace(" ", "") + "/Thumbnails/" + this.position + ".png";
        FileDownloader.downloadFile(path, templateFragment.requireContext(), new DownloadListener(templateFragment, 0));
        return Unit.INSTANCE;
    }
}
