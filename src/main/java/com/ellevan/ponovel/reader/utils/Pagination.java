package com.ellevan.ponovel.reader.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text into pages of pageWidth x pageHeight pixels. The text is laid out once; each page
 * takes whole lines, as many as fit, so a long paragraph runs on over the next pages. The pages
 * are parts of the text itself and keep its spans; together they are the whole text.
 */
public class Pagination {
    private final List<CharSequence> pages = new ArrayList<>();

    public Pagination(CharSequence text, int pageWidth, int pageHeight, TextPaint paint,
                      float spacingMult, float spacingAdd, boolean includePad) {
        StaticLayout layout = new StaticLayout(text, paint, pageWidth, Layout.Alignment.ALIGN_NORMAL,
                spacingMult, spacingAdd, includePad);
        int lines = layout.getLineCount();
        // A page laid out on its own gets the font's extra top and bottom room when includePad is
        // set, so that room is kept free on every page.
        int room = pageHeight + layout.getTopPadding() - layout.getBottomPadding();
        int first = 0;
        while (first < lines) {
            int top = layout.getLineTop(first);
            int last = first;
            while (last + 1 < lines && layout.getLineBottom(last + 1) - top <= room) {
                last++;
            }
            pages.add(text.subSequence(layout.getLineStart(first), layout.getLineEnd(last)));
            first = last + 1;
        }
    }

    public List<CharSequence> getPages() {
        return pages;
    }
}
