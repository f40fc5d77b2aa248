/*
 * Marks two chapters as read through server calls, then clears the history through the view model
 * and checks that the first history page comes back empty.
 */
package com.ellevan.ponovel.viewmodel;

import static org.junit.Assert.assertTrue;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.net.Url;

import org.junit.Test;

/** Clearing the reading history (a call no screen makes; it goes unsigned). */
public class ReadHistoryViewModelTest extends ServerTest {

    @Test
    public void clearingTheHistoryEmptiesIt() {
        loginGuest("3a00000000000021");
        call(Url.chapter_reading, "bid", "1", "cid", "102");
        call(Url.chapter_reading, "bid", "5", "cid", "501");
        Boolean[] cleared = new Boolean[1];
        // A one-slot array lets the observer lambda store the LiveData answer; null means none has
        // arrived yet.
        new ReadHistoryViewModel(App.getInstance()).clearReadHistory().observeForever(ok -> cleared[0] = ok);
        waitFor(() -> cleared[0] != null);
        assertTrue(cleared[0]);
        assertTrue(call(Url.reading_history, "page", "1", "list_num", "10").contains("\"list_data\":[]"));
    }
}
