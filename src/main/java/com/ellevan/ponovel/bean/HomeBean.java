package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * Home screen payload: slides plus six book lists. Each book list is paired with a title field
 * that starts with a default text.
 */
public class HomeBean {
    public ArrayList<Slide> slide;
    public ArrayList<BookInfoBean> recom;
    public String recom_title = "Отбор";
    public ArrayList<BookInfoBean> romance;
    public String romance_title = "\u0420\u043e\u043c\u0430\u043d\u0442\u0438\u043a\u0430";
    public ArrayList<BookInfoBean> latest;
    public String latest_title = "Новинки";
    public ArrayList<BookInfoBean> completed;
    public String completed_title = "Завершенные";
    public ArrayList<BookInfoBean> trending;
    public String trending_title = "По популярности";
    public ArrayList<BookInfoBean> werewolf;
    public String werewolf_title = "Оборотени";


    /**
     * One slide entry; as a non-static inner class, each instance holds a reference to an
     * enclosing HomeBean.
     */
    public class Slide {
        public int id;
        public int action_type;
        public String action_val;
        public String thumb;
        public String title;
    }
}
