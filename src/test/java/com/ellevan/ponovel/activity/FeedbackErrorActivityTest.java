/*
 * Reports an error in a chapter from the reader's menu. It opens the reader at a book's second
 * chapter and taps the error button, then builds FeedbackErrorActivity from the intent that tap
 * starts. Send stays disabled until a category is chosen and text entered. Sending finishes the
 * screen with a toast, and the stub server then holds a chapter report ending with the typed text.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Reporting an error in a chapter, from the reader's top menu. */
public class FeedbackErrorActivityTest extends ServerTest {

    @Test
    public void aChapterErrorIsReportedWithItsCategoryAndText() {
        loginGuest("3a00000000000020");
        ReaderScrollActivity reader = ReaderScrollActivityTest.open(ReaderScrollActivityTest.moonWolf(2)).get();
        waitFor(() -> ((TextView) reader.findViewById(R.id.tv_chapter_title)).getText().toString().equals("Незнакомец у реки"));
        tap(reader.findViewById(R.id.img_error));
        Intent report = nextStartedActivity();
        assertEquals(FeedbackErrorActivity.class.getName(), report.getComponent().getClassName());

        FeedbackErrorActivity screen = Robolectric.buildActivity(FeedbackErrorActivity.class, report).setup().get();
        TextView send = screen.findViewById(R.id.tv_commit);
        RecyclerView categories = screen.findViewById(R.id.recyc);
        // The category list is loaded asynchronously; the test waits for all 8 rows before tapping
        // one.
        waitFor(() -> categories.getChildCount() == 8);
        assertFalse(send.isEnabled());
        categories.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.edt_content)).setText("Пропущено слово во втором абзаце");
        // Send becomes enabled once a category and text are both set.
        waitFor(send::isEnabled);
        send.performClick();
        waitFor(screen::isFinishing);
        assertEquals("Подтверждено", ShadowToast.getTextOfLatestToast());
        // The report is matched by its ending, since it begins with the reporting user's id.
        assertTrue(server.reports().stream().anyMatch(r -> r.endsWith(":chapter:1:102:2:Пропущено слово во втором абзаце")));
    }
}
