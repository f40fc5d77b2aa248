package com.ellevan.ponovel.bean;

import android.text.TextUtils;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.reader.utils.TimeUtils;

import java.util.List;

/**
 * One feedback entry with status, question, reply, up to three shown image URLs and a timestamp,
 * formatted for display by its getters.
 */
public  class FeedbackBean {
    public int id;
    public int status;
    public String content;
    public String reply;
    public List<String> attachment;
    public long create_time;

    public boolean isHaveImg(){
        return attachment != null && attachment.size() >0;
    }

    public String getImg1(){
        // The image getters return an empty string when the list is null or too short; with two
        // attachments, getImg3 gives "".
        if (attachment != null && attachment.size() >0){
            return attachment.get(0);
        }else{
            return "";
        }
    }

    public String getImg2(){
        if (attachment != null && attachment.size() >1){
            return attachment.get(1);
        }else{
            return "";
        }
    }

    public String getImg3(){
        if (attachment != null && attachment.size() >2){
            return attachment.get(2);
        }else{
            return "";
        }
    }

    public String getQuestionS() {
        return String.format("Спросить：%s", content);
    }

    public String getAS() {
        // An empty or null reply yields "" rather than a labeled empty answer.
        if (TextUtils.isEmpty(reply)) {
            return "";
        }
        return String.format("Ответить：%s", reply);
    }

    public String getStatueS() {
        // Statuses 1 and 2 both count as answered; any other value reads as waiting.
        if (status == 1 || status == 2) {
            return "Ответ получен";
        }
        return "В ожидании ответа";
    }

    public int imgBg(String url){
        // An empty URL gets the plain background color; a non-empty URL gets the default book
        // image resource.
        if (TextUtils.isEmpty(url)){
            return  R.color.app_base_bg_color;
        }else{
            return R.mipmap.book_img_default;
        }
    }

    public boolean isShowD(){
        return status ==1;
    }

    public String getTimeS() {
        // create_time is a long, so seconds times 1000 stay in long milliseconds.
        return TimeUtils.getTime(create_time * 1000);
    }
}
