package com.telvotor.baselibrary.bean;

/**
 * One day of the week in the repeat picker: its name and whether it is ticked.
 */
public class WeekDay {
    private String content;
    private boolean selected;

    public WeekDay(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
