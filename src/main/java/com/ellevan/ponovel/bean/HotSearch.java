package com.ellevan.ponovel.bean;

import java.util.List;

/**
 * Holds hot search keywords, each with a name, book id and hot flag.
 */
public class HotSearch {
    public List<Hot> hot_keywords;

    public class Hot{
        public String name;
        public int bid;
        public int is_hot;
    }
}
