/*
 * Holds a process-wide map from book id to chapter list behind a lazily created singleton; this
 * map is separate from the one in ChapterHelper. Lists are added, fetched and removed by book id.
 */
package com.ellevan.ponovel.reader;

import com.ellevan.ponovel.bean.ChapterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReaderModelHelper {

  private static Map<Integer, ArrayList<ChapterBean>> chapterMap;
  private static ReaderModelHelper mInstance;

  private ReaderModelHelper(){
    chapterMap = new HashMap<>();
  }


  public static ReaderModelHelper getInstance(){
    if(mInstance == null){
      mInstance = new ReaderModelHelper();
    }
    return mInstance;
  }

  public  ArrayList<ChapterBean> getChapterS(int bookId){
    if(null == chapterMap){
      chapterMap = new HashMap<>();
    }
    // Yields null when nothing is stored under bookId.
    return chapterMap.get(bookId);
  }

  public void addChapterList(int bookId,ArrayList<ChapterBean> list){
    if(null == chapterMap){
      chapterMap = new HashMap<>();
    }
    // A later add for the same id overwrites the earlier list.
    chapterMap.put(bookId,list);
  }

  public void removeChapterList(int bookId){
    if(null == chapterMap){
      return;
    }
    // Removing an id that is absent changes nothing.
    chapterMap.remove(bookId);
  }

}
