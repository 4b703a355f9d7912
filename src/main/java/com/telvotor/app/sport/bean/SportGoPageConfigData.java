/*
 * Maps a sport's Chinese display name to the mipmap drawable resource id of its icon, filling a
 * shared static table on first use.
 */
package com.telvotor.app.sport.bean;

import com.telvotor.app.R;

import java.util.HashMap;

public class SportGoPageConfigData {
    /**
     * Shared by all callers; it stays empty until the first getSportName call fills it.
     */
    private static HashMap<String, Integer> sportItemMap = new HashMap<>();

    public static Integer getSportName(String sportName) {

        // Filled only when empty, so the thirteen entries are added once; a lookup key must match
        // one of these display names exactly, character for character.
        if (sportItemMap.size() == 0) {
            sportItemMap.put("户外跑", R.mipmap.sport_go_running_outside);
            sportItemMap.put("健走", R.mipmap.sport_walk_page_walk_icon);
            sportItemMap.put("羽毛球", R.mipmap.sport_go_badminton_icon);
            sportItemMap.put("体操", R.mipmap.sport_gymnastic_icon);
            sportItemMap.put("划船", R.mipmap.sport_go_boating_icon);
            sportItemMap.put("跳绳", R.mipmap.rope_skip_icon);
            sportItemMap.put("骑行", R.mipmap.sport_go_riding);
            sportItemMap.put("乒乓球", R.mipmap.sport_go_table_tenis);
            sportItemMap.put("登山", R.mipmap.sport_go_climb_mountain_icon);
            sportItemMap.put("动感单车", R.mipmap.sport_go_spining_icon);
            sportItemMap.put("瑜伽", R.mipmap.sport_go_yoga_icon);
            sportItemMap.put("仰卧起坐", R.mipmap.sport_go_sit_ups_icon);
            sportItemMap.put("自由训练", R.mipmap.sport_go_free_training_icon);
        }

        // Returns null for any other name, so unboxing the result straight into an int would throw
        // NullPointerException.
        return sportItemMap.get(sportName);
    }
}
