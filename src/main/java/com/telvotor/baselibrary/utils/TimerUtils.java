/*
 * Counts seconds upward for one shared timer and reports each tick to a single listener on the
 * Android main thread. start subscribes to an Rx interval beginning at the saved count, pause
 * disposes that subscription but keeps the count, and stop reports the count, resets it to 0 and
 * drops the listener, so setListener must be called again before the next run. Two separate
 * helpers turn 14-character yyyyMMddHHmmss strings into display text.
 */
package com.telvotor.baselibrary.utils;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimerUtils {
    private static TimerUtils instance;
    private Disposable mDDisposable;
    /**
     * Last second reached; it survives pause so the next start continues from it.
     */
    private int playRecordTime = 0;
    /**
     * Sets how many ticks one run emits.
     */
    private int answerTime = 600;
    private boolean paused = false;
    public final static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
    private OnTimerCountListener listener;

    public void setListener(OnTimerCountListener listener){
        this.listener = listener;
    }

    private TimerUtils() {
    }

    public static TimerUtils getInstance(){
        if (instance==null){
            instance = new TimerUtils();
        }
        return instance;
    }

    public interface OnTimerCountListener {
        void onResume(int time);
        void onPause(int time);
        void onStop(int time);
        void onNext(int time);
    }

    public void start() {
        // A run still in progress is left alone, so repeated start calls do not stack
        // subscriptions.
        if (mDDisposable!=null&&!mDDisposable.isDisposed()){
            return;
        }
        paused = false;
        // onResume fires only when continuing from a nonzero count, not on a fresh start.
        if (playRecordTime>0&&listener!=null){
            listener.onResume(playRecordTime);
        }
        // Emits answerTime+1 values counting up from playRecordTime, one per second with no
        // initial delay; a fresh start therefore gives 0, 1 and so on up to 600, after which
        // onComplete runs.
        Observable.intervalRange(playRecordTime, answerTime + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saving the handle here is what lets pause and stop cancel the run.
                        mDDisposable = d;
                        LogUtils.d("----------onSubscribe:");
                    }
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(@NonNull Long integer) {
                        // Math.toIntExact needs API 24, hence the annotation; the stored value is
                        // what pause and stop report.
                        playRecordTime = Math.toIntExact(integer);
                        if (listener!=null){
                            listener.onNext(playRecordTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("----------onError:");
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.d("----------onComplete:");
                    }
                });

    }

    /**
     * Acts once per run: a second pause before the next start does nothing. The count is raised by
     * one before it is reported, so pausing after tick 5 reports 6 and the next start begins at 6.
     */
    public void pause(){
        if (mDDisposable!=null&&!paused){
            paused = true;
            mDDisposable.dispose();
            playRecordTime++;
            if (listener!=null){
                listener.onPause(playRecordTime);
            }
        }

    }

    public void stop(){
        // If no run was ever started this does nothing, and the listener is kept.
        if (mDDisposable!=null){
            if (listener!=null){
                listener.onStop(playRecordTime);
            }
            playRecordTime = 0;
            mDDisposable.dispose();
            mDDisposable = null;
            // Clearing the listener means later runs report nothing until setListener is called
            // again.
            listener = null;
        }
    }
    /**
     * Both strings must be exactly 14 characters; each is cut into year, month, day, hour, minute
     * and second and built into a Date, with 1900 subtracted from the year and 1 from the month as
     * that constructor expects. Any other length, or a non-numeric field, returns "".
     */
    public String formmateGapTime(String beginTime, String endTime) {
        String fTime	= "";
        long gapTime	= 0;
        try {
            if(beginTime != null && beginTime.length() == 14 && endTime !=null && endTime.length() == 14){
                Calendar cd = Calendar.getInstance();
                cd.setTime(new Date(Integer.parseInt(beginTime.substring(0, 4)) - 1900,
                        Integer.parseInt(beginTime.substring(4, 6)) - 1,
                        Integer.parseInt(beginTime.substring(6, 8)),
                        Integer.parseInt(beginTime.substring(8, 10)),
                        Integer.parseInt(beginTime.substring(10, 12)),
                        Integer.parseInt(beginTime.substring(12, 14))));
                long beginTimes = cd.getTimeInMillis();

                cd.setTime(new Date(Integer.parseInt(endTime.substring(0, 4)) - 1900,
                        Integer.parseInt(endTime.substring(4, 6)) - 1,
                        Integer.parseInt(endTime.substring(6, 8)),
                        Integer.parseInt(endTime.substring(8, 10)),
                        Integer.parseInt(endTime.substring(10, 12)),
                        Integer.parseInt(endTime.substring(12, 14))));
                long endTimes = cd.getTimeInMillis();

                gapTime = endTimes - beginTimes;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                // Formatting the millisecond gap in GMT makes it read as a duration: a gap of
                // 5415000 ms shows as 01:30:15.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String time = simpleDateFormat.format(gapTime);
                LogUtils.d("----"+time);
                fTime =time;
            }
        } catch (Exception e) {
            LogUtils.d("-------时间转换错误----"+e.getMessage());

        }
        return fTime;
    }


    /**
     * Rearranges a 14-character yyyyMMddHHmmss string into yyyy.MM.dd HH:mm, dropping the seconds;
     * the fields are not checked for digits, and any other length gives "".
     */
    public String formmateTime(String timeStr) {
        String fTime	= "";
        if(timeStr != null && timeStr.length() == 14 ){
            String year = timeStr.substring(0, 4);
            String month = timeStr.substring(4, 6);
            String day = timeStr.substring(6, 8);
            String hour = timeStr.substring(8, 10);
            String minute = timeStr.substring(10, 12);
            String second = timeStr.substring(12, 14);
            fTime = year+"."+month+"."+day+" "+hour+":"+minute;
            LogUtils.d("----"+fTime);
        }
        return fTime;
    }


}
