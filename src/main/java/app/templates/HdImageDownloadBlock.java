package app.templates;

import download.FileDownloader;

/**
 * Downloads the HD template image at position for the editor's template picker; DownloadListener opens it.
 */
public final class HdImageDownloadBlock extends W4.f implements c5.p_2 {
    public final TemplateFragment fragment;
    public final int position;

    public HdImageDownloadBlock(TemplateFragment fragment, int position, U4.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final U4.d_2 a(U4.d_2 continuation, Object value) {
        return new HdImageDownloadBlock(this.fragment, this.position, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m5.m_2 coroutineScope = (m5.m_2) scope;
        HdImageDownloadBlock coroutine = (HdImageDownloadBlock) a((U4.d_2) continuation, coroutineScope);
        R4.j unit = R4.j.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        B5.m_2.v(result);
        TemplateFragment templateFragment = this.fragment;
        String path = "CricutAndroid/Templates/" + templateFragment.fileType.replace(" ", "") + "/"
                + templateFragment.category.getDisplayName().replace(" ", "") + "/HD/" + this.position + ".png";
        FileDownloader.downloadFile(path, templateFragment.requireContext(), new DownloadListener(templateFragment, 1));
        return R4.j.c;
    }
}
