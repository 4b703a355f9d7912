/*
 * Counts steps with the device's step-counter sensor while the service runs. onStartCommand
 * registers the service for the sensor and sets a flag. The next sensor event saves the sensor's
 * running total in SpHelper under "Steps" as a baseline. Each event after that subtracts the
 * baseline from the total. A positive difference is stored under "FSteps", shown in a toast and
 * posted as a string on the "phone_step_num_changed" LiveDataBus channel. onDestroy unregisters
 * the listener.
 */
package com.telvotor.app.sport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telvotor.baselibrary.mvvm.LiveDataBus;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StepDetectorService extends Service implements SensorEventListener {

    /**
     * Set to 1 by onStartCommand after it registers the listener; the next sensor event resets the
     * baseline and clears it back to 0.
     */
    public int initFlag = 0;

    /**
     * 时间戳:当前日期
     */
    public String getToadyDate() {
        Date myDate = Calendar.getInstance().getTime();
        // The pattern gives a two-digit day, a short month name in the default locale and a
        // four-digit year, separated by spaces.
        return new SimpleDateFormat("dd MMM yyyy").format(myDate);
    }

    @Override
    public void onDestroy() {
        SensorManager mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // After each start, the first event saves the current total as the baseline, so that event
        // gives a difference of 0 and posts nothing.
        if (initFlag == 1) {
            //如果是第一次变化
            SpHelper.encode("Steps", Math.round(event.values[0]));
            initFlag = 0;
        }
        float steps = event.values[0];

        LogUtils.d("------------发生变化了------");
        int storeSteps = SpHelper.decodeInt("Steps");
        int sensorSteps = Math.round(steps);
        // Example: the sensor reports 1250 and the baseline is 1200, so 50 steps have been taken
        // since the baseline was saved.
        int finalSteps = sensorSteps - storeSteps;
        LogUtils.d("-------------------sensorSteps-" + sensorSteps + "---storeSteps-" + storeSteps + "--finalSteps--" + finalSteps);

        // A zero or negative difference, as when the total falls below the stored baseline, is
        // neither stored nor posted.
        if (finalSteps > 0) {
            SpHelper.encode("FSteps", finalSteps);
            Toast.makeText(this, "Sensor num: " + finalSteps, Toast.LENGTH_SHORT).show();
            LiveDataBus.get().with("phone_step_num_changed").postValue(finalSteps + "");
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SensorManager mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            Toast.makeText(this, "Step Detecting Start", Toast.LENGTH_SHORT).show();
            mSensorManager.registerListener(this,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
            initFlag = 1;
        } else {
            Toast.makeText(this, "Sensor Not Detected", Toast.LENGTH_SHORT).show();
        }
        // START_STICKY lets the system restart the service after it is killed; each start
        // registers again and takes a new baseline.
        return START_STICKY;
    }
}
