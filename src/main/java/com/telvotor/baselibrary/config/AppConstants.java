/*
 * Holds compile-time constants shared by the library: fixed option lists kept as string arrays,
 * key strings for stored preferences and for change notifications, and a status enum whose labels
 * repeat four of the Constants strings. Every member of an interface is implicitly public static
 * final, so nothing here is set at run time and callers read the values directly.
 */
package com.telvotor.baselibrary.config;

/**
 * 本地常量存储类
 */
public interface AppConstants {

    /**
     * Twelve entries kept as text; the first two have one decimal place and the rest two, so code
     * that matches these as strings, rather than as parsed numbers, must use this exact form.
     */
    String[] JOURNEY = {"0.5", "0.8", "1.00", "2.00", "3.00", "4.00", "5.00", "6.00", "7.00", "8.00", "9.00", "10.00"};
    /**
     * Ten durations written as hh:mm:ss, rising from ten minutes to three hours.
     */
    String[] SOMETIMES = {"00:10:00", "00:20:00", "00:30:00", "00:40:00", "00:50:00", "01:00:00", "01:30:00", "02:00:00", "02:30:00", "03:00:00"};
    /**
     * Nine values from 200 to 600 in steps of 50.
     */
    String[] HEAT = {"200", "250", "300", "350", "400", "450", "500", "550", "600"};

    interface wechatSdkAndroid {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    }

    interface SpKey {
        String LOGIN_NAME = "login_name";  //当前账号登录的手机号

        String SPORT_MANGER_HAD_APPEND = "sport_manger_had_append";  //运动设置已经添加的的运动项
        String SPORT_MANGER_NOT_APPEND = "sport_manger_not_append";  //运动设置未添加的的运动项
    }

    interface Constants {

        /**
         * These three entries are the first three of DEFAULT_SPORT_SHOW_ITEM_TAB, in the same
         * order, out of its thirteen.
         */
        String[] DEFAULT_SPORT_SHOW_ITEM = {"健走", "户外跑", "骑行"};
        String[] DEFAULT_SPORT_SHOW_ITEM_TAB = {"健走", "户外跑", "骑行", "跳绳", "乒乓球", "羽毛球", "登山", "动感单车", "瑜伽", "仰卧起坐", "体操", "划船", "自由训练"};

        String FRAGEMENT_PATH = "fragment_path";
        String FRAGEMENT_TRANSACTION_ARGS = "fragment_transaction_args";

        String WALFARE_IMAGE_PATH = "";

        /**
         * These four labels are the same strings as the labels of the State enum below, so
         * changing one without the other makes them disagree.
         */
        String STATE_CLOSE = "关闭";
        String STATE_OPEN = "打开";
        String STATE_CONNECTED = "链接";
        String STATE_DISCONNECTED = "断开";

    }

    enum State {
        /**
         * Each value number equals the constant's ordinal, 0 to 3, in this declared order;
         * reordering the constants changes ordinal() but not value.
         */
        CLOSE("关闭", 0), OPEN("打开", 1), CONNECTED("链接", 2), DISCONNECTED("断开", 3);

        public String state;
        public int value;

        State(String state, int value) {
            this.state = state;
            this.value = value;
        }
    }

    interface LiveDataKey {

        String BLUETOOTH_STATE = "bluetooth_state";
        String PHONE_STEP_NUM_CHANGED = "phone_step_num_changed";

        /**
         * 同步时间
         */
        String SYNC_TIME_LAST_TIME_UPLOAD_SERVER = "sync_time_last_time_upload_server";
        String JUMP_TO_DEVICE_PAGE = "jump_to_device_page";
        /**
         * 监听未绑定设备则弹出选择设备弹窗
         */
        String DEVICE_STATE_UNBIND = "device_state_unbind";
        /**
         * 同步全部数据
         */
        String SYNC_ALL_DATA_STATE = "sync_all_data_state";

        String SYNC_MUTI_SPORT_DATA_LAST_TIME_WATCH = "sync_muti_sport_data_last_time_watch";
        String SYNC_MUTI_SPORT_DATA_LAST_TIME_SERVER = "sync_muti_sport_data_last_time_server";
        String QUERY_MULTIPLE_SPORT_STATE = "query_muti_sport_state";

        /**
         * 运动状态同步完成
         */
        String SYNC_DATA_MULTIPLE_FINISH = "sync_data_multiple_finish";
        /**
         *骑行数据同步完成
         */
        String SYNC_RIDING_FINISH = "sync_riding_finish";
        /**
         *走路跑步数据同步完成
         */
        String STEP_SYNC_FINISH = "step_sync_finish";
    }

    interface umengAppKey {
        String APPKEY = "YOUR_UMENG_APP_KEY";

    }

}
