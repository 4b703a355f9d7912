/*
 * Pushes the current device's stored settings to the band in one background pass. startReset calls
 * each sender in a fixed order, pausing MyConfig.sleep between commands. Each sender reads fields
 * from MyConfig.getCurDevData(), converts them and calls the matching BandCommander setter. Alarms
 * come from the string SpHelper keeps and are parsed back into AlarmBean objects. All steps share
 * one try block, so an exception in any step ends the pass and later settings are not sent.
 */
package com.telvotor.app.devices.bean;

import android.content.Context;
import android.text.TextUtils;

import com.telvotor.app.services.DevParams;
import com.telvotor.baselibrary.bean.LanguageData;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import command.BandCommander;

public class ResetDevParam {

    private Context context;
    public ResetDevParam(Context context) {
        this.context = context;
    }

    public void startReset() {
        // Runs off the calling thread because the many Thread.sleep pauses would otherwise block
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new DevParams().sendDevParams(context);
                    // Seven pauses follow the steps here, plus one inside the oxygen step and one
                    // per alarm, so the pass lasts at least that many MyConfig.sleep intervals.
                    Thread.sleep(MyConfig.sleep);

                    openOxygenAutomaticTest();
                    Thread.sleep(MyConfig.sleep);

                    openNotDisturb();
                    Thread.sleep(MyConfig.sleep);

                    rejectCall();
                    Thread.sleep(MyConfig.sleep);

                    setDevLanguage();
                    Thread.sleep(MyConfig.sleep);

                    setUnitAndHourFmt();
                    Thread.sleep(MyConfig.sleep);

                    sendSedentary();
                    Thread.sleep(MyConfig.sleep);

                    sendAlarmClock();
                    LogUtils.d("同步设备参数设置============");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    private void openOxygenAutomaticTest() throws InterruptedException {
        boolean isOpen = PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenChk());
        LogUtils.d("openOxygenAutomaticTest isOpen == " + isOpen);
        BandCommander.getInstance(context).setOxygenAutoTest(isOpen, 30);
        // Sends the automatic-test switch, then after a pause the time window from
        // openOxygenTimes, so both oxygen commands go out together.
        Thread.sleep(MyConfig.sleep);
        openOxygenTimes();
    }

    private void openNotDisturb() {
        boolean isMsgOn = PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseMsgRemind());
        boolean isMotorOn = PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseVib());
        boolean timeSwitch = PubMethod.isOpen(MyConfig.getCurDevData().getDndModel());
        String dndModelSt = MyConfig.getCurDevData().getDndModelSt();
        String dndModelEt = MyConfig.getCurDevData().getDndModelEt();
        // Start and end must be "HH:mm": "22:30" becomes 22 and 30, and a value without ":"
        // throws, aborting the rest of startReset.
        String[] timeSt = dndModelSt.split(":");
        String[] timeEt = dndModelEt.split(":");
        int stHour = Integer.valueOf(timeSt[0]);
        int stMins = Integer.valueOf(timeSt[1]);
        int etHour = Integer.valueOf(timeEt[0]);
        int etMins = Integer.valueOf(timeEt[1]);
        LogUtils.d("openNotDisturb isMsgOn == " + isMsgOn + ",isMotorOn = " + isMotorOn + ",timeSwitch = " + timeSwitch);
        BandCommander.getInstance(context).setDoNotDisturb(isMsgOn, isMotorOn, timeSwitch, stHour, stMins, etHour, etMins);
    }
    private void rejectCall() {
        boolean isRejectCall = PubMethod.isOpen(MyConfig.getCurDevData().getRejectCall());
        LogUtils.d("rejectCall isRejectCall == " + isRejectCall);
        BandCommander.getInstance(context).setRejectCall(isRejectCall);
    }

    private void setDevLanguage() {
        LanguageData languageData = new LanguageData();
        int lang = languageData.getLanguage(MyConfig.getCurDevData().getMoreLanguage());
        LogUtils.d("setDevLanguage lang == " + lang);
        BandCommander.getInstance(context).setLanguage(lang);
    }

    private void setUnitAndHourFmt() {
        boolean is24Hour = PubMethod.isOpen(MyConfig.getCurDevData().getMoreShowTimeFmt());

        // hourFmt is 1 when the 24-hour flag is on and 2 otherwise; the unit argument is passed as
        // 1 every time.
        int hourFmt = is24Hour ? 1 : 2;
        LogUtils.d("setUnitAndHourFmt is24Hour == " + is24Hour + ",hourFmt = " + hourFmt);
        BandCommander.getInstance(context).setUnitAndHourFormat(1, hourFmt);
    }

    private void sendSedentary() {
        // The enable flag goes to the band as an int, 1 or 0, while the noon-break flag stays
        // boolean.
        int isOpenJiuzuo = PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemind()) ? 1 : 0;
        boolean isLunchBread = PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemindNoonBreak());
        String dndModelSt = MyConfig.getCurDevData().getSiteLongRemindSt();
        String dndModelEt = MyConfig.getCurDevData().getSiteLongRemindEt();
        String[] timeSt = dndModelSt.split(":");
        String[] timeEt = dndModelEt.split(":");
        int fromHour = Integer.valueOf(timeSt[0]);
        int fromMinute = Integer.valueOf(timeSt[1]);
        int toHour = Integer.valueOf(timeEt[0]);
        int toMinute = Integer.valueOf(timeEt[1]);
        String remindTime = MyConfig.getCurDevData().getSiteLongRemindInterval();
        int periodTime = 30;//久坐时间间隔
        // The interval text carries a unit suffix: "2小时" ends in hours and becomes 120 minutes,
        // "45分钟" becomes 45. If the text is null or not a number, the default of 30 minutes is
        // kept.
        try {
            if (remindTime.endsWith("小时")) {
                remindTime = remindTime.replace("小时", "");
                periodTime = Integer.valueOf(remindTime) * 60;
            } else {
                remindTime = remindTime.replace("分钟", "");
                periodTime = Integer.valueOf(remindTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.d("fromHour == " + fromHour + ",fromMinute=" + fromMinute + ",toHour=" + toHour + ",toMinute="
                + toMinute + ",periodTime=" + periodTime);


        LogUtils.d("isOpenJiuzuo == " + (isOpenJiuzuo == 1) + ",isLunchBread = " + isLunchBread);
        BandCommander.getInstance(context).setSedentaryRemind(isOpenJiuzuo, periodTime,
                fromHour, fromMinute, toHour, toMinute, isLunchBread);
    }

    private void openOxygenTimes() {
        boolean isChecked = PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenTimeChk());
        int fromTime = getTime(MyConfig.getCurDevData().getBloodOxygenChkSt());
        int toTime = getTime(MyConfig.getCurDevData().getBloodOxygenChkEt());
        LogUtils.d("openOxygenTimes  fromTime==" + fromTime + ",toTime = " + toTime);
        BandCommander.getInstance(context).setOxygenTimePeriod(isChecked, fromTime, toTime);

    }

    private int getTime(String time) {
        // Converts "HH:mm" to minutes since midnight, e.g. "08:15" gives 8*60+15 = 495; null or
        // text without ":" gives 0, but non-numeric parts still throw.
        int times = 0;
        if (time != null) {
            if (time.contains(":")) {
                String[] splitTime = time.split(":");
                times = Integer.valueOf(splitTime[0]) * 60 +
                        Integer.valueOf(splitTime[1]);
            }
        }
        return times;
    }

    //同步闹钟
    private void sendAlarmClock() throws InterruptedException {
        // The stored text lists alarms separated by ";" with fields in AlarmBean.getInfo order,
        // e.g. "1,2,07:30,3,10;0,3,12:00,0"; an empty string or one with no comma sends nothing.
        String alarmClock = SpHelper.getAlarmClock();
        LogUtils.d("sendAlarmClock === " + alarmClock);
        if (!TextUtils.isEmpty(alarmClock)) {
            if (alarmClock.contains(",")) {//闹钟之间以分号分隔，属性以逗号分隔
                String[] props = alarmClock.split(";");
                AlarmBean alarmBean = null;
                for (String prop : props) {
                    String[] clockProps = prop.split(",");
                    alarmBean = new AlarmBean();
                    String strOpen = clockProps[0];
                    alarmBean.setOpen(strOpen.equals("1"));
                    alarmBean.setId(Integer.valueOf(clockProps[1]));
                    alarmBean.setTime(clockProps[2]);
                    alarmBean.setValue(Integer.valueOf(clockProps[3]));
                    // The fifth field is optional; when it is absent, setVibrateNum is skipped and
                    // the bean keeps 0, not the default 10.
                    if (clockProps.length > 4) {
                        alarmBean.setVibrateNum(Integer.valueOf(clockProps[4]));
                    }
                    setAlarmClock(alarmBean);
                    // One pause follows each alarm, so several alarms are sent as separate spaced
                    // commands.
                    Thread.sleep(MyConfig.sleep);
                }
            }
        }
    }

    private void setAlarmClock(AlarmBean alarmBean) {
        String time = alarmBean.getTime();
        String[] timeSplit = time.split(":");
        int whichClock = alarmBean.getId();
        // The cast keeps the low eight bits, which hold all seven day bits.
        byte weekPeriod = (byte) alarmBean.getValue();
        // "07:30" splits to hour 7 and minute 30, and the bean's id is passed as whichClock.
        int hour = Integer.valueOf(timeSplit[0]);
        int minute = Integer.valueOf(timeSplit[1]);
        boolean isOpen = alarmBean.isOpen();
        int vibrateNum = alarmBean.getVibrateNum();
        LogUtils.d( "whichClock==" + whichClock + ",weekPeroid==" + weekPeriod + ",hour==" + hour + ",minute==" + minute + ",VibrateNum=" + vibrateNum + ",isOpen==" + isOpen);
        BandCommander.getInstance(context).setAlarmClock(whichClock, weekPeriod, hour, minute, isOpen,vibrateNum);
    }
}
