/*
 * Keeps a persisted list of reading positions, one colon-joined record per book, stored through
 * SPUtils under a fixed key. The list is loaded once when the singleton is created. Each add
 * rewrites the whole list; find scans it to locate a book and can unpack its numbers.
 */
package com.ellevan.ponovel.reader.utils;

import android.text.TextUtils;

import com.ellevan.ponovel.utils.SPUtils;

import java.util.List;

/**
 * 最近看过书籍的 已读页码保存
 * 最多30本
 */
public class BookPagesRecorder {

    /**
     * Lazily created with double-checked locking on the class.
     */
    private static BookPagesRecorder usedNumberManager;
    private static final String Key = "BookPagesRecorder";
    private static final int Max = 30;
    /**
     * Oldest record first: add appends at the end, so index 0 is the least recently saved book.
     */
    private List<String> queue;

    private BookPagesRecorder() {
        queue = SPUtils.getStrListValue(Key);
    }

    public static BookPagesRecorder getInstance() {
        if (usedNumberManager == null) {
            synchronized (BookPagesRecorder.class) {
                if (usedNumberManager == null) {
                    usedNumberManager = new BookPagesRecorder();
                }
            }
        }
        return usedNumberManager;
    }

    private void save() {
        SPUtils.putStrListValue(Key, queue);
    }

    public void add(int bookId,int pid,int cid,int paragraphOffset,int pageOffset){
        // A zero bookId or pid records nothing.
        if(bookId == 0 || pid == 0){
            return;
        }
        String builder = bookId + ":" +
                pid + ":" +
                cid + ":" +
                paragraphOffset + ":" +
                pageOffset;
        // Removing the book's old record first keeps one record per book and moves it to the end.
        int index = find(bookId,null);
        if(index > -1){
            queue.remove(index);
        }
        // Evicts from the front until there is room, so at most 30 records remain after adding.
        while(queue.size() >= Max){
            queue.remove(0);
        }
        queue.add(builder);

        save();
    }

    /**
     * Returns the index of the first record for bookId, or -1. A non-null info needs four slots
     * and receives pid, cid, paragraphOffset and pageOffset: "7:3:12:5:0" for book 7 fills
     * {3,12,5,0}. Empty records and records with fewer than five fields are skipped.
     */
    public int find(int bookId,int[] info){
        for(int i = 0;i < queue.size();i++){
            String record = queue.get(i);
            if(!TextUtils.isEmpty(record)){
                String[] strs = record.split(":");
                if(strs.length >= 5){
                    int bid = Integer.parseInt(strs[0]);
                    if(bid == bookId){
                        if(info != null){
                            info[0] = Integer.parseInt(strs[1]);
                            info[1] = Integer.parseInt(strs[2]);
                            info[2] = Integer.parseInt(strs[3]);
                            info[3] = Integer.parseInt(strs[4]);
                        }
                        return i;
                    }
                }
            }
        }

        return -1;
    }
}
