package com.ellevan.ponovel.reader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ellevan.ponovel.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaginationTest {
    private static final int WIDTH = 300;
    private static final int HEIGHT = 200;

    /** Pages fit the page, keep the text whole and in order, and a long paragraph runs on. */
    @Test
    public void pagesFitAndTogetherAreTheText() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(20);
        StringBuilder text = new StringBuilder("Глава 1\n\n\n");
        for (int i = 0; i < 40; i++) {
            text.append("Слово").append(i).append(' ');
        }
        text.append("\n\nКороткий абзац.\n\n");
        for (int i = 0; i < 60; i++) {
            text.append("длинное").append(i).append(' ');
        }

        List<CharSequence> pages = new Pagination(text, WIDTH, HEIGHT, paint, 1f, 6f, true).getPages();

        assertTrue(pages.size() > 2);
        StringBuilder joined = new StringBuilder();
        for (CharSequence page : pages) {
            // the reader shows a page without its closing line breaks
            StaticLayout alone = new StaticLayout(StringUtils.trimEnd(page), paint, WIDTH, Layout.Alignment.ALIGN_NORMAL, 1f, 6f, true);
            assertTrue(alone.getHeight() <= HEIGHT);
            joined.append(page);
        }
        assertEquals(text.toString(), joined.toString());
        // the last paragraph is longer than a page, so it starts on one page and ends on another
        String last = pages.get(pages.size() - 1).toString();
        assertTrue(last.startsWith("длинное") && !last.startsWith("длинное0 "));
    }
}
