/*
 * Converts year-month values between a Chinese display form, yyyy年MM月 followed by a space, and the
 * compact yyyyMM form that show2request labels as the server's format. Both directions go through
 * two formatters shared by every call.
 */
package com.telvotor.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * The trailing space is part of the pattern, so every display string produced here ends with
     * it.
     */
    private static SimpleDateFormat dateShowFormat = new SimpleDateFormat("yyyy年MM月 ");
    private static SimpleDateFormat dateRequestFormat = new SimpleDateFormat("yyyyMM");

    public static String getNowShowDate(){
        return getShowFormateString(new Date());
    }

    public static String getShowFormateString(Date date){
        return dateShowFormat.format(date);
    }

    public static String getRequestFormateString(Date date){
        return dateRequestFormat.format(date);
    }

    //转为提交给后台的日期格式
    public static String show2request(String showDate){
        try {
            Date date = dateShowFormat.parse(showDate);
            return dateRequestFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null on unparseable input, the same as request2show.
            return null;
        }
    }

    //转为显示日期
    public static String request2show(String requestDate){
        try {
            Date date = dateRequestFormat.parse(requestDate);
            return dateShowFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
