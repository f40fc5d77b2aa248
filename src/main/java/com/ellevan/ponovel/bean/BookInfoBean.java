/*
 * Book summary used in lists and rankings, with helpers that map a list position to a rank label,
 * a rank icon and a card background.
 */
package com.ellevan.ponovel.bean;

import com.ellevan.ponovel.R;

import java.io.Serializable;
import java.util.List;

public class BookInfoBean implements Serializable {
    public int id;
    public int type;
    public String type_name;
    public int is_new;//1-новинка
    public String name;
    public int bid;
    public int chapter_num;
    public String reading_time;
    public float score;
    public String allvisit;
    public String thumb;
    public String desc;
    public String author;
    public int cid;
    public List<String> tags;
    public int serialized;//0-В процессе, 1 завершено
    public int in_bookshelf;//0-нет на полке, 1-на полках
    public int vip_type;
    public String getScoreS() {
        return score + "";
    }

    public String getRankingS(int position) {
        // Turns the zero-based position into a one-based rank, so position 0 reads "1".
        return (position + 1) + "";
    }

    public int getRankingRes(int position) {
        // Positions 0, 1 and 2 get their own icons; every other position, including negative ones,
        // keeps icon 4.
        int res = R.mipmap.discover_icon_4;
        switch (position) {
            case 0:
                res = R.mipmap.discover_icon_1;
                break;
            case 1:
                res = R.mipmap.discover_icon_2;
                break;
            case 2:
                res = R.mipmap.discover_icon_3;
                break;
            default:
        }
        return res;
    }

    //Фоновые изображения карты позиции
    public int getCardBgRes(int position) {
        int res = R.mipmap.discover_modules4;
        // Backgrounds cycle every four positions. Position 5 gives 5 % 4 = 1, the second image,
        // while 3 or a negative position such as -1 falls to the fourth.
        switch (position % 4) {
            case 0:
                res = R.mipmap.discover_modules1;
                break;
            case 1:
                res = R.mipmap.discover_modules2;
                break;
            case 2:
                res = R.mipmap.discover_modules3;
                break;
            default:
        }
        return res;
    }

    public String getBookStatue() {
        // 0 maps to the in-progress text; any other value reads as completed.
        if (serialized == 0) {
            return "В процессе";
        }
        return "Завершена";
    }
}
