/*
 * Plain holder whose public fields and matching accessors carry a page number, page size, total
 * and hasNext marker alongside the page's list of SportHistoryModesInfoBean records.
 */
package com.telvotor.app.sport.bean;

import java.util.List;

/**
 * 运动历史记录分页查询结果
 */
public class SportHistoryServerSearchBean {

    public int current;
    /**
     * hasNext is a String, not a boolean, so a caller deciding whether to request another page
     * must compare its text, and it is null when never set.
     */
    public String hasNext;
    public List<SportHistoryModesInfoBean> list;
    public int size;
    public int total;

    public int getCurrent() {
        return current;
    }

    public String getHasNext() {
        return hasNext;
    }

    public List<SportHistoryModesInfoBean> getList() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<SportHistoryModesInfoBean> list) {
        this.list = list;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
