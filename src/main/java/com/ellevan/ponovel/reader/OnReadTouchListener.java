/*
 * Turns raw touches into tap zones. ACTION_DOWN records the start point, and ACTION_MOVE marks a
 * drag once the finger is 10 px or more away on either axis. On ACTION_UP, if no drag was marked,
 * the down x picks a zone and the matching OnReadClickListener method is called.
 */
package com.ellevan.ponovel.reader;

import android.view.MotionEvent;
import android.view.View;

public class OnReadTouchListener implements View.OnTouchListener {


  float x;
  float y;

  float moveX;

  float moveY;

  /**
   * Width of the left band; the centre band runs from clickRange to 3 × clickRange, and the right
   * band lies beyond that.
   */
  private int clickRange;

  private OnReadClickListener onReadClickListener;

  boolean ismove = false;

  public OnReadTouchListener(int clickRange, OnReadClickListener readClickListener){
    this.clickRange = clickRange;

    this.onReadClickListener = readClickListener;

  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // 获取行为信息
    int action = event.getAction();

    switch (action){
      case MotionEvent.ACTION_DOWN:

        ismove = false;

        x = event.getRawX();

        y = event.getRawY();


        break;
      case MotionEvent.ACTION_MOVE:

        moveX = event.getRawX();

        moveY = event.getRawY();

        float offsetX = Math.abs(moveX - x);
        float offsetY = Math.abs(moveY - y );

        // Only the latest move position counts, so a finger that wanders off and comes back within
        // 10 px is still treated as a tap.
        if (offsetX < 10 && offsetY < 10){
          ismove = false;
        }else{
          ismove = true;
        }

        break;
      case MotionEvent.ACTION_UP:
         if (!ismove){
           // The zone comes from the down position, not the up one. With clickRange 200, x 150
           // gives left, x 500 gives centre and x 650 gives right.
           if (x < clickRange){
             //左
             if (onReadClickListener != null){
               onReadClickListener.onItemClickLeft();
             }
           }else if (x >= clickRange && x <= clickRange * 3){
             //中
             if (onReadClickListener != null){
               onReadClickListener.onItemClickCenter();
             }
           }else {
             //右
             if (onReadClickListener != null){
               onReadClickListener.onItemClickRight();
             }
           }
         }
        break;


    }
    // Every event is consumed, so the view's own touch handling never receives it.
    return true;
  }
}
