/*
 * Holds share texts, a link and a picture, and is Serializable so a whole instance can be passed
 * as one serialized value.
 */
package com.ellevan.ponovel.bean;

import java.io.Serializable;

public class ShareBean  implements Serializable {

    public String title;
    public String desc;
    public String url;
    public String copy_text;
    public String pic;

}
