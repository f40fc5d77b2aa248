/*
 * Holder for banner pages whose root view is the ImageView itself; passing any other view type
 * throws ClassCastException.
 */
package com.ellevan.ponovel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
