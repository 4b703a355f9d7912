package com.telvotor.baselibrary.bean;

/**
 * One entry of the connection help list: its number and its text.
 */
public class HelpData {
    private int index;
    private String content;

    public HelpData(int index, String content) {
        this.index = index;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
