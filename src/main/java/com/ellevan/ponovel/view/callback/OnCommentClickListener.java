/*
 * Comment action callback whose report and shield methods default to doing nothing, so
 * implementers override only what they need.
 */
package com.ellevan.ponovel.view.callback;

import com.ellevan.ponovel.bean.CommentBean;

public interface OnCommentClickListener {

    default void report(CommentBean bookCommentBean){

    }

    default void shield(CommentBean bookCommentBean){

    }
}
