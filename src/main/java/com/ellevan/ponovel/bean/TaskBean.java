/*
 * Models one welfare task and mirrors its button text, enabled state and description into
 * ObservableField values for data binding. init must run after the public fields are filled,
 * because it derives all three observables from finished, desc and getBtnS. The setters write both
 * the raw field and its observable so the two stay in step, and setCompleted changes finished and
 * enable together. getBtnS reads the current user's reading_time to decide whether a special
 * reading task shows "Claim" instead of btn_text.
 */
package com.ellevan.ponovel.bean;

import androidx.databinding.ObservableField;

import com.ellevan.ponovel.UserInfoHelper;

public class TaskBean {
    public String action_type;

    public String icon;
    public String title;
    public String desc;
    public String action_val;
    public String btn_text;

    public String reward_text;
    public int limit_cnt;
    public int join_cnt;
    public int left_cnt;
    public int finished;



    /**
     * These three hold null until init or the matching setter runs, because they are created
     * without an initial value.
     */
    private ObservableField<String> btnText = new ObservableField<>();
    private ObservableField<Boolean> enable = new ObservableField<>();
    private ObservableField<String> descText = new ObservableField<>();

    public void init() {
        setEnable();
        btnText.set(getBtnS());
        descText.set(desc);
    }

    public ObservableField<Boolean> isEnable() {
        return enable;
    }

    private void setEnable() {
        enable.set(finished == 0);
    }

    /**
     * The flag is the inverse of the enabled state: setCompleted(true) sets finished to 1 and
     * enable to false, and setCompleted(false) sets finished to 0 and enable to true.
     */
    public void setCompleted(boolean enable) {
        if (enable) {
            finished = 1;
        } else {
            finished = 0;
        }
        this.enable.set(!enable);
    }

    public ObservableField<String> getBtnText() {
        return btnText;
    }

    /**
     * Both the raw field and the observable are updated, so a later init recomputes from the same
     * text that bound views already show.
     */
    public void setBtnText(String btnText) {
        this.btn_text = btnText;
        this.btnText.set(btnText);
    }

    public ObservableField<String> getDescText() {
        return descText;
    }

    public void setDescText(String desc) {
        this.desc = desc;
        descText.set(desc);
    }

    /**
     * The title is split at the first plus sign, and that sign and everything after it are
     * coloured blue. For example, "Read +50" becomes "Read <font color=#1878f3>+50</font>". A
     * title without a plus sign is returned unchanged, and title must not be null.
     */
    public String getHtmlTitle() {
        int i = title.indexOf("+");
        if(i==-1)return title;
        String smallT = title.substring(i);
        return String.format("%s<font color=#1878f3>%s</font>",title.substring(0,i),smallT);
    }

    /**
     * Both counts are turned into strings by concatenation before formatting, so the %s slots
     * receive text such as "3" and "5".
     */
    public String getLookVideoHint(int finishedCnt, int totalCnt) {
        return String.format("Завершено %s/%s раз",""+finishedCnt,""+totalCnt);
    }

    /**
     * For unfinished tasks, action_type must not be null because equals is called on it. If no
     * threshold matches, or the task is finished, the method falls through to btn_text.
     */
    private String getBtnS() {
        if (finished == 0) {
            long reading_time = UserInfoHelper.getUserInfoBean().reading_time;
            //特殊任务需要与阅读时长进行判断
            if (action_type.equals("special_task")){
                // Integer division by 60 drops the remainder. For example, 359 gives 5, which
                // fails read_award1's strict min>5 test, while 360 gives 6 and passes.
                long min = reading_time / 60;
                // An action_val that matches no case, or a min at or below its threshold, leaves
                // the switch and returns btn_text.
                switch (action_val){
                    case "read_award1":{
                        if(min>5){
                            return "Claim";
                        }
                        break;
                    }
                    case "read_award2":{
                        if(min>10){
                            return "Claim";
                        }
                        break;
                    }
                    case "read_award3":{
                        if(min>30){
                            return "Claim";
                        }
                        break;
                    }
                    case "read_award4":{
                        if(min>60){
                            return "Claim";
                        }
                        break;
                    }
                    case "read_award5":{
                        if(min>120){
                            return "Claim";
                        }
                        break;
                    }
                    case "read_award6":{
                        if(min>180){
                            return "Claim";
                        }
                        break;
                    }
                }

            }
        }


        return btn_text;
    }
}
