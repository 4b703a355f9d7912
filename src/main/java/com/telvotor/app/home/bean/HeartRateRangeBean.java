/*
 * Describes one heart-rate zone. It is built once through the constructor and has getters only, so
 * it can't change after creation.
 */
package com.telvotor.app.home.bean;

/**
 * 心率区间说明：区间 0~5、名称、范围、说明
 */
public class HeartRateRangeBean {

    /**
     * Zone index. The constructor accepts any int, not only 0 to 5.
     */
    private int type;
    private String title;
    private String scope;
    private String content;

    public HeartRateRangeBean(int type, String title, String scope, String content) {
        this.type = type;
        this.title = title;
        this.scope = scope;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getScope() {
        return scope;
    }

    public String getContent() {
        return content;
    }
}
