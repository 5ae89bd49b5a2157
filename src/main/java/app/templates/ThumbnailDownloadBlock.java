package app.templates;

import download.FileDownloader;

/**
 * Downloads the cut-file thumbnail at position for the editor's template picker; DownloadListener opens it.
 */
public final class ThumbnailDownloadBlock extends W4.f implements c5.p_2 {
    public final TemplateFragment fragment;
    public final int position;

    public ThumbnailDownloadBlock(TemplateFragment fragment, int position, U4.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new ThumbnailDownloadBlock(this.fragment, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        ThumbnailDownloadBlock coroutine = (ThumbnailDownloadBlock) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        TemplateFragment templateFragment = this.fragment;
        String path = "CricutAndroid/Templates/" + templateFragment.fileType.replace(" ", "") + "/"
                + templateFragment.category.getDisplayName().replace(" ", "") + "/Thumbnails/" + this.position + ".png";
        FileDownloader.downloadFile(path, templateFragment.requireContext(), new DownloadListener(templateFragment, 0));
        return R4.j.c;
    }
}
