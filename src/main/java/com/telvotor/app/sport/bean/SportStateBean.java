package com.telvotor.app.sport.bean;

/**
 * 设备运动状态（LiveDataBus "query_muti_sport_state"）。SyncDataService builds it from the watch's
 * reply to a state query as new SportStateBean(value, result, 87): model is the sport id the
 * watch is in (0: none), status its state (1 running, 2 paused, 0 idle), type the reply's command
 * (87, the state query).
 */
public class SportStateBean {

    private int model;
    private int status;
    private int type;

    public SportStateBean(int model, int status, int type) {
        this.model = model;
        this.status = status;
        this.type = type;
    }

    public int getModel() {
        return model;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
