/*
 * Plain data holder for a list of tasks, each with display text, an icon URL, an action and
 * participation counters; only the nested Task's toString has logic.
 */
package com.ellevan.ponovel.net.entity;

import java.util.List;

public class TaskList {
    /**
     * Package-private with no accessor, so only code in this package reads it directly.
     */
    List<Task> task_list;

    class Task{
        /**
         * action_type: 任务类型
         * action_val：novel_id/level_id/chapter_id
         * icon:图标url
         * title：标题
         * desc: 描述
         * btn_text: 按钮文字
         * limit_cnt: 任务最大可完成次数
         * join_cnt :已参与次数
         * finished: 是否已完成
         * left_cnt：剩余可参与次数
         */
        public String action_type;
        public String action_val;
        public String icon;
        public String title;
        public String desc;
        public String btn_text;
        public int limit_cnt;
        public int join_cnt;
        /**
         * Held as an int rather than a boolean, so callers compare it numerically to test
         * completion.
         */
        public int finished;
        /**
         * Stored as given alongside limit_cnt and join_cnt; nothing here recomputes it from them.
         */
        public int left_cnt;

        @Override
        public String toString() {
            // Lists every field in declaration order, quoting the strings, so null text shows as
            // 'null'.
            return "Task{" +
                    "action_type='" + action_type + '\'' +
                    ", action_val='" + action_val + '\'' +
                    ", icon='" + icon + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", btn_text='" + btn_text + '\'' +
                    ", limit_cnt=" + limit_cnt +
                    ", join_cnt=" + join_cnt +
                    ", finished=" + finished +
                    ", left_cnt=" + left_cnt +
                    '}';
        }
    }
}
