/*
 * Describes one slide on the task screen: a type, a picture and nested invite data. The nested
 * class is also Serializable so the whole object can be serialized.
 */
package com.ellevan.ponovel.bean;

import java.io.Serializable;

public class TaskSlideBean implements Serializable {
    public String type;

    public String pic;

    public Data data;

    public static class Data  implements Serializable {
        public String share_url;
        public int invite_num;
        public int invite_coin;


    }


}
