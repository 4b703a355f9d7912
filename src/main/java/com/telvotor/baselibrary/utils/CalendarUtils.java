/*
 * String-based date helpers that convert between the fixed text forms yyyyMMdd, yyyy-MM-dd,
 * yyyyMMddHHmm and yyyy-MM-dd-HH-mm. They also step dates by days, weeks, months and years, build
 * seven-week and seven-month titles, and turn clock strings into minutes and back. Every method
 * builds its own SimpleDateFormat and Calendar, so results follow the default time zone and locale
 * and nothing is kept between calls. On a parse failure the exception is printed, and the method
 * then yields null, the input unchanged, false, or a result computed from the current time.
 * dateToStamp alone passes the ParseException on to its caller.
 */
package com.telvotor.baselibrary.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtils {

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int, so the product needs no long
     * literal before it is widened.
     */
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;

    /**
     * 获取两个日期之间的所有日期
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<String> betweenDays(long startDate, long endDate) {
        Date tmpStart = new Date(startDate);
        Date tmpEnd = new Date(endDate);
        Calendar cal = Calendar.getInstance();
        //设置起始日期
        cal.setTime(tmpStart);

        // Truncating both ends to local midnight makes the count depend only on calendar dates,
        // not on the times of day passed in.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        //得到起始日期的毫秒数
        long startTimeInMillis = cal.getTimeInMillis();
        //设置终止日期
        cal = Calendar.getInstance();
        cal.setTime(tmpEnd);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        //得到终止日期的毫秒数
        long endTimeInMillis = cal.getTimeInMillis();
        //两个日期相差的天数
        int between_days = (int) Math.round((double) (endTimeInMillis - startTimeInMillis) / ONE_DAY_MS);
        int i = 0;
        //存放到日期字符串的类表
        List<String> days = new ArrayList<String>();
        // The rounded division absorbs a 23- or 25-hour day between the two midnights. For
        // example, a start at 10:00 and an end at 08:00 two days later give midnights 2 days
        // apart, so the loop emits 3 strings, both end days included.
        if (between_days > 0) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(startTimeInMillis);
            while (i <= between_days) {
                // Steps by calendar day, so a day of 23 or 25 hours is neither skipped nor repeated.
                days.add(getCustonFormatTime(day.getTimeInMillis(), "yyyyMMdd"));
                day.add(Calendar.DAY_OF_MONTH, 1);
                i++;
            }
        } else {
            // If both times fall on the same day, or the end is before the start, the result is a
            // single entry, the start date; the two ends are not swapped.
            days.add(getCustonFormatTime(startDate, "yyyyMMdd"));
        }
        return days;
    }

    //yyyyMMdd转yyyy-MM-dd
    public static String changeFormat(String oldDatestr) {
        // SimpleDateFormat parses leniently by default, so an out-of-range month or day rolls into
        // the next period instead of failing. null comes back only when the text cannot be parsed
        // at all.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(oldDatestr));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns yyyyMMddHHmm into yyyy-MM-dd-HH-mm; changeFormatLine does the reverse, and both return
     * null on unparseable input.
     */
    public static String changeFormatHH(String oldDatestr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(oldDatestr));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
            return format.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String changeFormatLine(String oldDatestr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(oldDatestr));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
            return format.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //yyyy-MM-dd转yyyyMMdd
    public static String changeFormatNoSeparate(String newDatestr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(newDatestr));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            return format.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //yyyyMMddHHmmss转yyyy-MM-dd-HH-mm
    public static String changeFormatSS(String oldDatestr) {
        // Seconds are parsed and then dropped, because the output pattern stops at minutes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(oldDatestr));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
            return format.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the yyyy-MM-dd-HH-mm form that getCurrentTime and getTodayDateMM produce, as local
     * time, and returns epoch milliseconds. A parse failure propagates to the caller.
     */
    public static long dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 获取中文表示的月份，从yyyy-MM 得到x月
     */
    public static String getChinaMonthByYM(String yearMonth) {
        try {
            if (yearMonth != null && yearMonth.contains("-")) {
                // parseInt drops the leading zero, so yyyy-04 gives 4月. Input with no dash, or
                // with a non-numeric month, is returned unchanged.
                String showDate = Integer.parseInt(yearMonth.split("-")[1]) + "月";
                return showDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return yearMonth;
    }

    /**
     * 获取当前日期和时间
     */
    public static String getCurrentTime() {
        Date currentTime = new Date();
        // Same yyyy-MM-dd-HH-mm form as getTodayDateMM, which dateToStamp and changeFormatLine
        // read back.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 获取自定义格式的时间
     */
    public static String getCustonFormatTime(long time, String customFormat) {
        // Both the pattern and the time come from the caller. An invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException, which is not caught here.
        SimpleDateFormat formatter = new SimpleDateFormat(customFormat);
        String dateString = formatter.format(new Date(time));
        return dateString;
    }

    /**
     * 获取float小数点后一位
     */
    public static String getFloatShow1(float floatNum) {
        // Always shows one decimal, rounded half-even by DecimalFormat's default: 7.36f gives 7.4
        // and 2f gives 2.0. The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(floatNum);
    }

    /**
     * 获取float整数
     */
    public static String getFloatShowInt(float floatNum) {
        // Rounds half-even to a whole number, so 2.5f gives 2 and 3.5f gives 4.
        DecimalFormat df = new DecimalFormat("#0");
        return df.format(floatNum);
    }

    /**
     * 月视图日期
     */
    public static String getFormatChangeMD(String timeYMD) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // On a parse failure the original yyyy-MM-dd string is returned as-is rather than
            // null.
            Date date = simpleDateFormat.parse(timeYMD);
            // 将日期转化为指定格式
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeYMD;
    }


    public static List<String> getLately12Month(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM");
        List<String> result = null;
        String dateString = sdf.format(calendar.getTime());
        try {
            // Formatting now as yyyy-MM and parsing it back pins the calendar to the first of the
            // month at midnight, so later month steps never clamp the day of month.
            calendar.setTime(sdf.parse(dateString));
            // The calendar steps back 12 months, then forward one month before each add. That
            // gives 12 entries, oldest first, ending with the current month; result stays null
            // only if the round-trip parse fails.
            calendar.add(Calendar.MONTH, -12 );
            result = new ArrayList<String>();
            for(int i=0; i<12; i++){
                calendar.add(Calendar.MONTH, 1 );
                result.add(sdf.format(calendar.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取中文表示的时间，从xx:xx 得到xx时
     */
    public static String getShowTime(String SrcTime) {
        try {
            if (SrcTime != null && SrcTime.contains(":")) {
                // Only the hour before the first colon is used, without its leading zero, so 08:30
                // gives 8时.
                String showDate = Integer.parseInt(SrcTime.split(":")[0]) + "时";
                return showDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return SrcTime;
    }

    /**
     * 从xx:xx 得到分钟数表示
     */
    public static int getMinuteByTime(String SrcTime) {
        int showDate = 0;
        try {
            if (SrcTime != null && SrcTime.contains(":")) {
                SrcTime = SrcTime.trim();
                // 08:30 gives 8 * 60 + 30 = 510. Null, text without a colon, or non-numeric parts
                // leave the result at 0; trim removes only outer whitespace.
                showDate = Integer.parseInt(SrcTime.split(":")[0]) * 60 + Integer.parseInt(SrcTime.split(":")[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return showDate;
    }

    /**
     * 从x时y分、x时或y分 得到分钟数表示
     */
    public static int getMinuteByTimeChina(String SrcTime) {
        int showDate = 0;
        try {
            // Three shapes are accepted. With both markers, 1时30分 is cut at 分 to 1时30, then split
            // at 时 into 1 * 60 + 30 = 90. Hours only, 2时 gives 120; minutes only, 45分 gives 45.
            // Anything else, null included, returns 0.
            if (SrcTime != null && SrcTime.contains("分") && SrcTime.contains("时")) {
                SrcTime = SrcTime.trim();
                SrcTime = SrcTime.split("分")[0];
                showDate = Integer.parseInt(SrcTime.split("时")[0]) * 60 + Integer.parseInt(SrcTime.split("时")[1]);
            } else if (SrcTime != null && SrcTime.contains("时") && !SrcTime.contains("分")) {
                SrcTime = SrcTime.trim();
                SrcTime = SrcTime.split("时")[0];
                showDate = Integer.parseInt(SrcTime) * 60;
            } else if (SrcTime != null && !SrcTime.contains("时") && SrcTime.contains("分")) {
                SrcTime = SrcTime.trim();
                SrcTime = SrcTime.split("分")[0];
                showDate = Integer.parseInt(SrcTime);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return showDate;
    }

    /**
     * 从分钟数得到 HH:mm 表示，如 485 得到 "08:05"。Hours do not wrap at 24; a negative minute gives "".
     */
    public static String getTimeByMinute(int minute) {
        String result = "";
        if (minute >= 0) {
            int hours = minute / 60;
            minute %= 60;
            result = String.format("%02d", hours) + ":" + String.format("%02d", minute);
        }
        return result;
    }

    /**
     * 从分钟数得到 HH-mm 表示，如 485 得到 "08-05"; appended to a yyyy-MM-dd date it gives the
     * yyyy-MM-dd-HH-mm form changeFormatLine reads. A negative minute gives "".
     */
    public static String getTimeByLineMinute(int minute) {
        String result = "";
        if (minute >= 0) {
            int hours = minute / 60;
            minute %= 60;
            result = String.format("%02d", hours) + "-" + String.format("%02d", minute);
        }
        return result;
    }

    /**
     * 获取中文表示的月份，从yyyy-MM-dd 得到xx月yy日
     */
    public static String getShowMonthDay(String yearMonthDay) {
        try {
            if (yearMonthDay != null && yearMonthDay.contains("-")) {
                // Month and day pass through parseInt, so leading zeros vanish and yyyy-03-07
                // gives 3月7日. Input without a dash is returned unchanged.
                String showDate = Integer.parseInt(yearMonthDay.split("-")[1]) + "月" + Integer.parseInt(yearMonthDay.split("-")[2]) + "日";
                return showDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return yearMonthDay;
    }

    /**
     * 获取中文表示的月份，从yyyy-MM 得到yyyy年MM月
     */
    public static String getShowYearMonth(String yearMonth) {
        if (yearMonth != null && yearMonth.contains("-")) {
            // Unlike getChinaMonthByYM, the parts are copied as text, so a leading zero in the
            // month is kept.
            String showDate = yearMonth.split("-")[0] + "年" + yearMonth.split("-")[1] + "月";
            return showDate;
        } else
            return yearMonth;
    }

    /**
     * 获取中文表示的时间，从yyyy-MM-dd 得到yyyy年MM月dd日
     */
    public static String getShowDate(String srcDate) {
        if (srcDate != null && srcDate.contains("-")) {
            // The parts are copied as text with their zeros kept, so the input needs at least
            // three dash-separated parts.
            String showDate = srcDate.split("-")[0] + "年" + srcDate.split("-")[1] + "月" + srcDate.split("-")[2] + "日";
            return showDate;
        } else
            return srcDate;
    }

    /**
     * 得到上一个日期 yyyy-MM-dd
     */
    public static String getProDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
            // Calendar.add borrows across month and year ends, so the first of a month steps back
            // to the last day of the month before. A parse failure leaves proDate null.
            calendar.add(Calendar.DATE, -1);
            Date beforeDate = calendar.getTime();
            proDate = simpleDateFormat.format(beforeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return proDate;
    }

    /**
     * 获取上一年的日期 yyyy-MM-dd
     */
    public static String getPro365Date() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            // Today is formatted and parsed back so the step starts from midnight. It moves back
            // one calendar year, not 365 days, and a leap day lands on the 28th.
            calendar.setTime(simpleDateFormat.parse(getTodayDate()));
            calendar.add(Calendar.YEAR, -1);
            Date beforeDate = calendar.getTime();
            proDate = simpleDateFormat.format(beforeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return proDate;
    }

    /**
     * 得到上七个月的时间 yyyy-MM-dd
     */
    public static String getSevenProMonthDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing failed, the calendar still holds the current time, so the result is seven
        // months before today rather than null. Adding months clamps the day to the target month's
        // length, so a 31st can come back as the 30th or earlier.
        calendar.add(Calendar.MONTH, -7);
        Date beforeDate = calendar.getTime();
        proDate = simpleDateFormat.format(beforeDate);

        return proDate;
    }

    /**
     * 得到下七个月的时间 yyyy-MM-dd
     */
    public static String getSevenNextMonthDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Same clamping, and the same fallback to the current time, as getSevenProMonthDate, but
        // moving forward seven months.
        calendar.add(Calendar.MONTH, 7);
        Date beforeDate = calendar.getTime();
        proDate = simpleDateFormat.format(beforeDate);

        return proDate;
    }

    public static boolean isDateFromat(String dateFormat) {
        if (dateFormat == null) return false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only parseability is tested: the lenient parser also accepts out-of-range fields and
            // ignores text after the date.
            Date date = simpleDateFormat.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 得到下一个日期 yyyy-MM-dd
     */
    public static String getNextDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
            // Steps forward one day across month and year ends; a parse failure gives null.
            calendar.add(Calendar.DATE, 1);
            Date beforeDate = calendar.getTime();
            proDate = simpleDateFormat.format(beforeDate);
            return proDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 得到七周前的日期 yyyy-MM-dd
     */
    public static String getProWeekDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String proDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // WEEK_OF_MONTH is added in whole weeks, so this moves back 49 days to the same weekday.
        // After a parse failure the step starts from now.
        calendar.add(Calendar.WEEK_OF_MONTH, -7);
        Date beforeDate = calendar.getTime();
        proDate = simpleDateFormat.format(beforeDate);

        return proDate;
    }

    /**
     * 得到七周后的日期 yyyy-MM-dd
     */
    public static String getNextWeekDate(String srcDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String nextDate = null;
        try {
            calendar.setTime(simpleDateFormat.parse(srcDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Moves forward 49 days to the same weekday; an unparseable input starts from the current
        // time.
        calendar.add(Calendar.WEEK_OF_MONTH, 7);
        Date beforeDate = calendar.getTime();
        nextDate = simpleDateFormat.format(beforeDate);

        return nextDate;
    }


    /**
     * 判断日期是否是今天
     */
    public static boolean isToday(String date) {
        // A plain string comparison after trimming, so only zero-padded yyyy-MM-dd text can match.
        if (date != null && date.trim().equals(getTodayDate()))
            return true;
        else
            return false;
    }

    /**
     * 今天及之后的日期
     */
    public static boolean outrideToday(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both sides are parsed to midnight, so the time of day is ignored and today itself
            // counts as true. Unparseable input gives false.
            long todayDate=simpleDateFormat.parse(CalendarUtils.getTodayDate()).getTime();
            long doDate=simpleDateFormat.parse(date).getTime();
            if (doDate>=todayDate) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 日期是否在365天内
     */
    public static boolean withinAYear(String oldDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Calendar calendar = Calendar.getInstance();
            // The bound is midnight one calendar year ago plus one day, and the test is strictly
            // later. So the earliest date accepted is two days after the same date last year, and
            // future dates also pass.
            calendar.setTime(simpleDateFormat.parse(getPro365Date()));
            calendar.add(Calendar.DATE, 1);
            Date beforeDate = calendar.getTime();
            long proDate = beforeDate.getTime();

            long doDate=simpleDateFormat.parse(oldDate).getTime();
            if (doDate>proDate) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 区间起始日期是否在一年内
     */
    public static boolean withinAYearWeek(String oldDate) {
        // Only the text before the first dash is kept. getYMDStandardFormat then reads characters
        // 0-3, 5-6 and 8-9, so the start must be ten characters with single-character separators
        // other than a dash.
        oldDate = getYMDStandardFormat(oldDate.split("-")[0]);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        boolean result = false;
        try {
            long doDate = simpleDateFormat.parse(oldDate).getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Unlike withinAYear, the bound keeps the current time of day, so a start date exactly
            // one year back fails unless the call runs at midnight.
            calendar.add(Calendar.YEAR, -1);
            Date beforeDate = calendar.getTime();
            long proDate = beforeDate.getTime();
            if (doDate >= proDate) result = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 该日期的上一个月是否仍在最近11个月内
     */
    public static boolean isProExceedYMonth(String oldDate) {
        // Same first-segment rule as withinAYearWeek, but only characters 0-3 and 5-6 are kept, so
        // the parsed date is the first of its month.
        oldDate = getYMStandardFormat(oldDate.split("-")[0]);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(oldDate));
            calendar.add(Calendar.MONTH, -1);
            long doDate = calendar.getTime().getTime();

            calendar.setTime(new Date());
            // The previous month's first day at midnight must not be earlier than this moment
            // eleven months ago. Unless today is the first at midnight, that means the previous
            // month is at most ten months back.
            calendar.add(Calendar.MONTH, -11);
            long proDate = calendar.getTime().getTime();

            if (doDate >= proDate) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取yyyy-MM-dd格式的时间
     */
    public static String getYMDStandardFormat(String date) {
        // Needs at least ten characters, otherwise substring throws
        // StringIndexOutOfBoundsException. Characters 4 and 7 are dropped whatever they are.
        return date.substring(0, 4) + "-" + date.substring(5, 7) + "-" + date.substring(8, 10);
    }

    /**
     * 获取yyyy-MM格式的时间
     */
    public static String getYMStandardFormat(String date) {
        // Needs at least seven characters; character 4 is dropped whatever it is.
        return date.substring(0, 4) + "-" + date.substring(5, 7);
    }

    /**
     * 获取当前日期
     */
    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String s = simpleDateFormat.format(Calendar.getInstance().getTime());
        return s;
    }

    /**
     * 获取当前日期 -- 带时间
     */
    public static String getTodayDateMM() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        String s = simpleDateFormat.format(Calendar.getInstance().getTime());
        return s;
    }

    /**
     * 获取当前月份
     */
    public static String getTodayMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String s = simpleDateFormat.format(Calendar.getInstance().getTime());
        return s;
    }

    /**
     * 获取周标题
     */
    public static String getWeekTitle(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        // On a parse failure the calendar keeps the current time, so the title is built around
        // today.
        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Monday is made the first day of the week before DAY_OF_WEEK is set, so the calendar
        // moves to the Monday of the week holding the date. Six days later is that week's Sunday,
        // the right end of the title.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.DAY_OF_WEEK, 6);

        String thisWeekTitle = getShowDate(simpleDateFormat.format(calendar.getTime()));

        // Six weeks back from that Sunday, then on to its Monday, gives the left end. The title
        // therefore spans seven Monday-to-Sunday weeks, as yyyy年MM月dd日-yyyy年MM月dd日.
        calendar.add(Calendar.WEEK_OF_YEAR, -6);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        String lastWeekTitle = getShowDate(simpleDateFormat.format(calendar.getTime()));

        return lastWeekTitle + "-" + thisWeekTitle;
    }

    /**
     * 获取7周标题(周视图使用)
     */
    public static String[] getWeekArrays(String date) {
        // Slots fill from index 6, the input's own week, down to index 0, six weeks earlier. Each
        // slot reads MM/dd-MM/dd, Monday to Sunday, and an unparseable input counts back from
        // today.
        String[] weekTitle = new String[7];

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //周一为第一天
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");

        int i = 6;
        while (i >= 0) {
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            String before = formatter.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 6);
            String after = formatter.format(calendar.getTime());
            String itemWeek = before + "-" + after;
            weekTitle[i] = itemWeek;
            // One week back from the Sunday just formatted lands on the previous Sunday, whose
            // Monday the next pass selects.
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
            i--;
        }
        return weekTitle;
    }

    /**
     * 获取七月标题(月视图使用)
     */
    public static String[] getMonthArrays(String date) {
        // Index 6 holds the input's month and each lower slot the month before it, as N月 without a
        // leading zero. An unparseable input counts back from the current month.
        String[] monthTitle = new String[7];

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        getShowYearMonth(formatter.format(calendar.getTime()));

        int i = 6;
        while (i >= 0) {
            String itemMonth = formatter.format(calendar.getTime());
            monthTitle[i] = getChinaMonthByYM(itemMonth);
            // Stepping back a month clamps the day to that month's length, so no month is skipped.
            calendar.add(Calendar.MONTH, -1);
            i--;
        }
        return monthTitle;
    }

    /**
     * 获取月标题
     */
    public static String getMonthTitle(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");

        // The title runs from six months before through the input's month, seven months in all, as
        // yyyy年MM月-yyyy年MM月 with zeros kept.
        String thisMonthTitle = getShowYearMonth(formatter.format(calendar.getTime()));

        calendar.add(Calendar.MONTH, -6);
        String lastMonthTitle = getShowYearMonth(formatter.format(calendar.getTime()));

        return lastMonthTitle + "-" + thisMonthTitle;
    }


}
