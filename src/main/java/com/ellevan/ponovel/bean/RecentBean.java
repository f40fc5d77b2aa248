package com.ellevan.ponovel.bean;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.List;

/**
 * Recently read book entry with listing fields, two background colors, and LiveData flags for
 * checked and editing state in the list.
 */
public class RecentBean implements Serializable {
    public int id;
    public int bid;
    public int serialized;
    public int channel;
    public String allvisit;
    public String reading_time;
    public String thumb;
    public String name;
    public String author;
    public String desc;
    public String bg_color1;
    public String bg_color2;
    public float score;
    public List<String> tags;
    public int chapter_num;
    public int type;
    public String type_name;
    public int is_new;//1-новинка
    public int cid;
    public int in_bookshelf;
    public int vip_type;
    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditing = new MutableLiveData<>();

    /**
     * Resets both flags to false; until this runs both values are null, and setValue requires the
     * main thread.
     */
    public void init() {
        isChecked.setValue(false);
        isEditing.setValue(false);
    }
}
