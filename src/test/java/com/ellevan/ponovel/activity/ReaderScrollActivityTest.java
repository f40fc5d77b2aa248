package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The scroll reader (the default mode), on a short screen so chapters scroll (text measured for real). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h480dp-xhdpi")
public class ReaderScrollActivityTest extends ServerTest {

    /** Opens the book the way the shelf does and starts the reader it picks. */
    static ActivityController<ReaderScrollActivity> open(BookBean book) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpReaderUtils.openBook(host, book);
        ActivityController<ReaderScrollActivity> reader = Robolectric.buildActivity(ReaderScrollActivity.class, nextStartedActivity()).setup();
        RecyclerView text = reader.get().findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() > 0);
        return reader;
    }

    static BookBean moonWolf(int chapter) {
        return new BookBean(1, "Лунный волк", "", 100 + chapter, chapter, 0, 0, 1);
    }

    @Test
    public void readsOnThroughChaptersAndReopensWhereTheUserLeft() throws Exception {
        loginGuest("7c3d4e5f60718293");
        ActivityController<ReaderScrollActivity> reader = open(moonWolf(1));
        ReaderScrollActivity activity = reader.get();
        RecyclerView text = activity.findViewById(R.id.recyclerView);
        TextView title = activity.findViewById(R.id.tv_chapter_title);
        assertEquals("Запрет", title.getText().toString());
        assertNotNull(viewWithText(text, "В ту ночь луна поднялась огромная и белая, как блюдце с молоком."));
        waitFor(() -> call(Url.reading_history, "page", "1", "list_num", "10").contains("\"cid\":101"));

        text.scrollBy(0, 30);
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 60 && !title.getText().toString().equals("Незнакомец у реки"); i++) {
            text.scrollBy(0, 30);
            waitFor(() -> true);
        }
        assertEquals("Незнакомец у реки", title.getText().toString());
        waitFor(() -> call(Url.reading_history, "page", "1", "list_num", "10").contains("\"cid\":102"));
        pullUp(activity.findViewById(R.id.refreshLayout));
        waitFor(() -> text.getAdapter().getItemCount() == 15);

        reader.pause().stop().destroy();
        assertTrue(SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "").contains("\"current_chapter_title\":\"Незнакомец у реки\""));
        File cached = new File(activity.getFilesDir(), "books/1/102.data");
        assertTrue(cached.exists());
        Files.write(cached.toPath(), "Текст из кэша.".getBytes(StandardCharsets.UTF_8));

        RecyclerView reopened = open(moonWolf(1)).get().findViewById(R.id.recyclerView);
        waitFor(() -> viewWithText(reopened, "Текст из кэша.") != null);
    }

    @Test
    public void theLastChapterIsKeptAsThePosition() {
        loginGuest("7c3d4e5f60718293");
        ActivityController<ReaderScrollActivity> reader = open(new BookBean(6, "Кофейня на углу", "", 604, 4, 0, 1, 0));
        reader.pause().stop().destroy();
        int[] position = new int[4];
        BookPagesRecorder.getInstance().find(6, position);
        assertEquals(4, position[1]);
        assertTrue(SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "").contains("\"current_chapter_title\":\"В восемь\""));
    }
}
