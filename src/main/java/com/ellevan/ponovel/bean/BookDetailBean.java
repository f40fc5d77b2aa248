/*
 * Book detail payload: the book, its comment summary, recommended books and a share URL.
 */
package com.ellevan.ponovel.bean;

import java.util.List;

public class BookDetailBean {
    public BookBean book;
    public Comment comment;
    public List<BookInfoBean> recomm;
    public String share_url;

    public class Comment {
        public int count;
        public List<CommentBean> list;

        public String getCountS() {
            return count + "";
        }
    }

    public boolean isShowCommentHint() {
        // Reads comment.count directly, so comment must be non-null; true only from 4 comments up.
        return comment.count > 3;
    }

    public String getCommentS() {
        // A count of 12 yields "Comments(12)".
        return String.format("Comments(%s)", comment.getCountS());
    }

}
