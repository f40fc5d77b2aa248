/*
 * Caches chapter lists by book id in one process-wide map, reached through a lazily created
 * singleton. Callers store a list with addChapterList, read it back with getChapterS and drop it
 * with removeChapterList.
 */
package com.ellevan.ponovel.reader;

import com.ellevan.ponovel.bean.ChapterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChapterHelper {

  private static Map<Integer, ArrayList<ChapterBean>> chapterMap;
  private static ChapterHelper mInstance;

  private ChapterHelper(){
    chapterMap = new HashMap<>();
  }


  public static ChapterHelper getInstance(){
    if(mInstance == null){
      mInstance = new ChapterHelper();
    }
    return mInstance;
  }

  public  ArrayList<ChapterBean> getChapterS(int bookId){
    if(null == chapterMap){
      chapterMap = new HashMap<>();
    }
    // Returns null when no list has been stored under bookId.
    return chapterMap.get(bookId);
  }

  public void addChapterList(int bookId,ArrayList<ChapterBean> list){
    if(null == chapterMap){
      chapterMap = new HashMap<>();
    }
    // Replaces any earlier list for the same id, and keeps the caller's list reference rather than
    // a copy.
    chapterMap.put(bookId,list);
  }

  public void removeChapterList(int bookId){
    if(null == chapterMap){
      return;
    }
    chapterMap.remove(bookId);
  }
    
}
