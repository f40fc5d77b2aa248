/*
 * Opens the app's greenDAO schema through DBHelper and checks the constraints and query shapes
 * DbUtils relies on. Search history has a unique name and is read newest first, capped at ten. A
 * bookmark is unique on book, chapter and paragraph, and can be looked up by those three and
 * deleted. The plain Application config keeps the app's own Application class out of these tests.
 */
package com.ellevan.ponovel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.bean.db.DbSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The table rules DbUtils rests on, through the app's DBHelper and the queries DbUtils runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoRulesTest {
    private DaoSession session;

    @Before
    public void openInMemory() {
        // Runs before each test, building a new helper and a new session over its writable
        // database.
        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication(), null, null);
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    /** Each term is stored once; a repeat gets a new time; the newest 10 come first. */
    @Test
    public void searchHistoryKeepsEachTermOnceNewestFirstAtMostTen() {
        DbSearchDao dao = session.getDbSearchDao();
        // Eleven terms are stored, term0 to term10, with times 0 to 10.
        for (int i = 0; i <= 10; i++) {
            dao.insert(new DbSearch(null, "term" + i, i));
        }
        DbSearch old = dao.queryBuilder().where(DbSearchDao.Properties.Name.eq("term0")).unique();
        // Giving term0 time 100 stands for searching it again: the row is updated in place, not
        // inserted again.
        old.setTime(100);
        dao.update(old);
        try {
            // A second insert of term5 must be rejected by the unique name column; the catch
            // swallows only that exception.
            dao.insert(new DbSearch(null, "term5", 200));
            fail("a second row with the same name was stored");
        } catch (SQLiteConstraintException expected) {
        }

        // detachAll clears the DAO's identity cache so the query reads rows back from the table
        // instead of returning cached objects.
        dao.detachAll();
        // Worked order: term0 (100), term10 (10), term9, and so on down to term2 (2). The limit of
        // 10 drops only term1 (time 1), while count shows all 11 rows remain stored.
        List<DbSearch> shown = dao.queryBuilder().orderDesc(DbSearchDao.Properties.Time).limit(10).build().list();
        assertEquals(10, shown.size());
        assertEquals("term0", shown.get(0).getName());
        assertEquals("term10", shown.get(1).getName());
        assertEquals("term2", shown.get(9).getName());
        assertEquals(11, dao.count());
    }

    /** One bookmark per book, chapter and paragraph; it is found by the three and deleted. */
    @Test
    public void bookmarkIsStoredOncePerParagraphAndCanBeDeleted() {
        DbBookMarkDao dao = session.getDbBookMarkDao();
        // Two marks go on paragraphs 3 and 4 of book 7, chapter 70; the third insert repeats
        // paragraph 3 and must hit the unique constraint.
        dao.insert(new DbBookMark(null, 7, 70, 3, 1, "abc"));
        dao.insert(new DbBookMark(null, 7, 70, 4, 1, "def"));
        try {
            dao.insert(new DbBookMark(null, 7, 70, 3, 1, "again"));
            fail("a second bookmark on the same paragraph was stored");
        } catch (SQLiteConstraintException expected) {
        }

        DbBookMark mark = dao.queryBuilder().where(DbBookMarkDao.Properties.Bid.eq(7),
                DbBookMarkDao.Properties.Cid.eq(70), DbBookMarkDao.Properties.PNum.eq(3)).unique();
        assertEquals("abc", mark.getContent());
        dao.delete(mark);

        dao.detachAll();
        // After the delete no row has paragraph 3, and the paragraph 4 mark remains with chapter
        // number 1.
        assertNull(dao.queryBuilder().where(DbBookMarkDao.Properties.PNum.eq(3)).unique());
        List<DbBookMark> left = dao.queryBuilder().where(DbBookMarkDao.Properties.Bid.eq(7)).build().list();
        assertEquals(1, left.size());
        assertEquals(4, left.get(0).getPNum());
        assertEquals(1, left.get(0).getChapter_num());
    }
}
