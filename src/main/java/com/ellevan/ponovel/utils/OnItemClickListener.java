/*
 * Click callback that receives the clicked item and its position.
 */
package com.ellevan.ponovel.utils;

public interface OnItemClickListener<T> {

    void onClick(T item, int layoutPosition);
}
