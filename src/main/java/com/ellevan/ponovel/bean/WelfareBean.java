/*
 * Groups the data of the welfare page: the top slides, the task list and the recommended books.
 */
package com.ellevan.ponovel.bean;

import java.util.ArrayList;
import java.util.List;

public class WelfareBean {
    public ArrayList<TaskSlideBean> top_slide;
    public ArrayList<TaskBean> task_list;
    public List<BookInfoBean> recom_books;
}
