/*
 * Keeps a fixed table of language entries, each a numeric id and a display name, built once in the
 * constructor. getLanguages() lists the names in table order, and getLanguage() maps a name back
 * to its id.
 */
package com.telvotor.baselibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class LanguageData {
    /**
     * The order here is the display order, and the ids are not sequential: the third entry has id
     * 23.
     */
    private List<Data> list = new ArrayList<>();

    public LanguageData() {
        init();
    }

    private void init() {
        list.add(new Data(0, "跟随系统"));
        list.add(new Data(1, "简体中文"));
        list.add(new Data(23, "繁体中文"));
        list.add(new Data(2, "English"));
        list.add(new Data(4, "日语"));
        list.add(new Data(5, "德语"));
        list.add(new Data(14, "俄语"));
        list.add(new Data(9, "葡萄牙语"));
        list.add(new Data(7, "法语"));
        list.add(new Data(10, "阿拉伯语"));
        list.add(new Data(6, "西班牙语"));
        list.add(new Data(3, "韩语"));
        list.add(new Data(12, "印地语"));
    }

    public int getLanguage(String name) {
        for (int i = 0; i < list.size(); i++) {
            Data data = list.get(i);
            if (data.name.equals(name)) {
                return data.id;
            }
        }
        // An unknown or null name falls back to the first entry's id, 0. DevData.init() stores
        // that first name, which also maps to 0.
        return list.get(0).id;
    }

    public List<String> getLanguages() {
        // Builds a new list on each call, so callers can change it without touching the table.
        List<String> languages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Data data = list.get(i);
            languages.add(data.name);
        }
        return languages;
    }

    public class Data {
        public int id;
        public String name;

        public Data(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

}
