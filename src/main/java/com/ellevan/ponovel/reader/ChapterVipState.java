/*
 * Tracks unlocked chapter ids in a static in-memory list, and can delete the locally stored "cids"
 * entry from the default MMKV store.
 */
package com.ellevan.ponovel.reader;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class ChapterVipState {

  private static ArrayList<Integer> unlockCids = new ArrayList<>();

  /**
   * 通过Cid判断是否是解锁的Vip状态
   * @param cid
   * @return
   */
  public static boolean contains(int cid) {
    return unlockCids.contains(cid);//如果存在返回true
  }

  /**
   * 添加新的解锁Cid
   * @param cid
   */
  public static void add(int cid) {
    // There is no duplicate check, so adding the same id twice stores it twice.
    unlockCids.add(cid);
  }

  /**
   * 清空解锁的Cid集合
   */
  public static void clear() {
    unlockCids.clear();

  }

  /**
   * 清除本地Cid的存储记录
   */
  public static void clearLocalCids() {
    //清除本地已解锁Cid
    MMKV mmkv = MMKV.defaultMMKV();
    // Removes the "cids" key only when it decodes to a string; the in-memory list from add is left
    // unchanged.
    if (mmkv.decodeString("cids",null) == null){
      return;
    }else{
      mmkv.remove("cids");
    }
  }



}
