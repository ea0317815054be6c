/*
 * Stand-in for the platform's PDF engine (pdfium behind android.graphics.pdf.PdfProcessor), which
 * Robolectric, the host here, does not have: PdfRenderer runs on top of it with the page count and
 * page sizes read from the file; pages are rendered blank.
 */
package com.solbetec.stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    private static final Pattern PAGE = Pattern.compile(
            "/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        byte[] bytes = new byte[(int) input.getStatSize()];
        // The descriptor stays the caller's to close.
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        for (int n = 0, r; n < bytes.length && (r = in.read(bytes, n, bytes.length - n)) > 0; n += r) {
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        // Pages are found only as /Type /Page dictionaries with their own /MediaBox in the raw
        // bytes. Pages kept in compressed object streams, or that inherit a MediaBox, are missed
        // here, whereas pdfium reads both.
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            pages.add(new int[]{
                    (int) (Double.parseDouble(m.group(3)) - Double.parseDouble(m.group(1))),
                    (int) (Double.parseDouble(m.group(4)) - Double.parseDouble(m.group(2)))});
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return pages.get(page)[0];
    }

    @Implementation
    protected int getPageHeight(int page) {
        return pages.get(page)[1];
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
