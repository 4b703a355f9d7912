/*
 * Stand-in for the watch vendor SDK's phone-side store of synced watch records, queried by day
 * (yyyyMMdd). Holds what the sync commands copied from the simulated watch.
 */
package database;

import android.content.Context;

import java.util.List;

import devicedata.BloodPressureRecord;
import model.OxygenRecord;
import records.HeartRateRecord;
import records.SleepDayRecord;
import records.SportRecord;
import records.StepDayRecord;
import simwatch.WatchEngine;
import sleep.SleepTimeInfo;
import watchbean.HeartRateInfo;

public class UteSqlOperator {
    private static UteSqlOperator instance;

    private UteSqlOperator() {
    }

    public static synchronized UteSqlOperator getInstance(Context context) {
        WatchEngine.attach(context);
        if (instance == null) {
            instance = new UteSqlOperator();
        }
        return instance;
    }

    /** null when the day has no record */
    public StepDayRecord queryStepsByDate(String day) {
        return WatchEngine.storedSteps(day);
    }

    public List<StepDayRecord> queryAllSteps() {
        return WatchEngine.storedSteps();
    }

    /** null when the day has no record */
    public SleepDayRecord querySleepByDate(String day) {
        return WatchEngine.storedSleep(day);
    }

    public List<SleepDayRecord> queryAllSleep() {
        return WatchEngine.storedSleep();
    }

    /** null when the day has no record */
    public SleepTimeInfo querySleepInfo(String day) {
        return WatchEngine.storedSleepInfo(day);
    }

    /** the day's HeartRateRecords; null when there are none */
    public List queryHeartRateByDate(String day) {
        return WatchEngine.storedHeartRates(day);
    }

    public List<HeartRateRecord> queryAllHeartRate() {
        return WatchEngine.storedHeartRates(null);
    }

    /** null when the day has no record */
    public List<HeartRateInfo> queryHeartRateInfo(String day) {
        return WatchEngine.storedHeartRateInfo(day);
    }

    /** empty when the day has no record */
    public List<OxygenRecord> queryOxygenByDate(String day) {
        return WatchEngine.storedOxygen(day);
    }

    public List<OxygenRecord> queryAllOxygen() {
        return WatchEngine.storedOxygen(null);
    }

    public List<SportRecord> queryAllSportRecords() {
        return WatchEngine.storedSports(null);
    }

    /** sessions started on or after day */
    public List<SportRecord> querySportRecordsSince(String day) {
        return WatchEngine.storedSports(day);
    }

    /** empty when the day has no record */
    public List<BloodPressureRecord> queryBloodPressure(String day) {
        return WatchEngine.storedBloodPressure(day);
    }
}
