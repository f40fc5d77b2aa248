package com.ellevan.ponovel.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ellevan.ponovel.reader.utils.TimeUtils;

import java.io.Serializable;

/**
 * Observable comment record. thumbUp and commentUp change counts in place and notify data binding
 * so that the bound getters are read again.
 */
public class CommentBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -3361528763872139691L;
    public int id;
    public String avatar;
    public String nickname;
    public long create_time;
    public String content;
    public long likes;
    public long comment_num;
    public int has_liked;
    public int user_id;
    public float score;

    public float getScoreFloat() {
        // Halves the score, so 8.0 shows as 4.0.
        return (score / 2.0f);
    }

    @Bindable
    public String getLikes() {
        return likes + "";
    }

    @Bindable
    public String getComment_num() {
        return comment_num + "";
    }

    @Bindable
    public boolean isLike() {
        return has_liked == 1;
    }

    public String getCreate_time() {
        // create_time is in seconds; multiplying by 1000L gives milliseconds, so 1 becomes 1000.
        return TimeUtils.getTodayTime(create_time * 1000L);
    }

    public void thumbUp() {
        // Adds one like and sets has_liked, which makes isLike return true.
        likes++;
        has_liked = 1;
        // Идентификаторы полей BR
        notifyPropertyChanged(17);
        notifyPropertyChanged(16);
    }

    public void commentUp() {
        // Only the comment count changes, so only one property id is notified.
        comment_num++;
        notifyPropertyChanged(11);
    }
}
