package com.ellevan.ponovel.bean;

import androidx.lifecycle.MutableLiveData;

/**
 * Bookshelf entry with reading progress and an update count, plus LiveData flags for checked and
 * editing state in the shelf list.
 */
public class BookShelfBean {
    public int id;
    public int vip_type;
    public String name;
    public int bid;
    public int update_chapter;
    public String thumb;
    public int serialized;
    public int total_chapter;
    public int cid;
    public int chapter_num;
    public int first_cid;
    public String chapter_title;
    public String allvisit;
    public String author;
    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditing = new MutableLiveData<>();

    public int getReadProgress() {

        // A total of 0 returns 0, so the division below never divides by zero.
        if (total_chapter == 0) {
            return 0;
        } else {
            // Truncating integer percent: chapter 37 of 150 gives 3700 / 150 = 24.
            return chapter_num * 100 / total_chapter;
        }
    }

    public String getBookStatue() {
        if (serialized == 0) {
            return "В процессе";
        }
        return "Завершена";
    }

    public boolean isShowTag() {
        return update_chapter != 0;
    }

    public String getUpdateChapterS() {
        // Caps the badge text, so 99 and above show "99+" while 98 shows "98".
        if (update_chapter >= 99) {
            return "99+";
        }
        return update_chapter + "";
    }

    /**
     * Both flags are null until this runs, and setValue requires the main thread.
     */
    public void init() {
        isChecked.setValue(false);
        isEditing.setValue(false);
    }

}
