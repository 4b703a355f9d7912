package com.telvotor.app.devices.bean;

/**
 * One day of an alarm's repeat: its bit in the week mask (周日 0x01 … 周六 0x40), its name and
 * whether it is ticked.
 */
public class WeekBean {
    private int id;
    private String name;
    private boolean selected;

    public WeekBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
