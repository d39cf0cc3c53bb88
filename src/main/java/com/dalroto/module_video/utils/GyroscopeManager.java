/*
 * Wraps SensorManager for the default gyroscope. The constructor looks the sensor up once,
 * registerListener and unregisterListener switch delivery on and off, and onSensorChanged forwards
 * each event's three values to whichever listener is set at that moment, so the listener can be
 * swapped before or after registering.
 */
package com.dalroto.module_video.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Nullable;

/**
 * Reads the device's gyroscope and reports each reading's x, y and z to the listener.
 */
public class GyroscopeManager implements SensorEventListener {

    public interface GyroscopeManagerChangedListener {
        void changed(double x, double y, double z);
    }

    private final SensorManager sensorManager;
    @Nullable
    private final Sensor sensor;
    @Nullable
    private GyroscopeManagerChangedListener onChangedListener;

    public GyroscopeManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // This is null on a device without a gyroscope; registerListener then does nothing and no
        // readings arrive.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    @Nullable
    public GyroscopeManagerChangedListener getOnChangedListener() {
        return onChangedListener;
    }

    public void setOnChangedListener(@Nullable GyroscopeManagerChangedListener listener) {
        onChangedListener = listener;
    }

    /** Registering again while registered keeps a single registration. */
    public void registerListener() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregisterListener() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The listener is read once, so the null check and the call use the same listener even if
        // it is replaced meanwhile.
        GyroscopeManagerChangedListener listener = onChangedListener;
        if (listener != null) {
            listener.changed(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
