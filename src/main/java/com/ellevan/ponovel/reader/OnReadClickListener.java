/*
 * Callbacks that OnReadTouchListener fires for a tap in the left, centre or right band of the
 * touched view.
 */
package com.ellevan.ponovel.reader;

public interface OnReadClickListener {

  void onItemClickCenter();

  void onItemClickRight();

  void onItemClickLeft();



}
