/*
 * Pairs a scanned BluetoothDevice with its signal strength so scan results can be sorted strongest
 * first. Name and address fall back to an empty string when no device is set.
 */
package com.telvotor.baselibrary.bleblueth.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice implements Comparable<BleDevice> {
    private BluetoothDevice device;
    private int rssi;

    public BleDevice() {
    }

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        // BluetoothDevice.getName can still return null for a device that reports no name.
        return device != null ? device.getName() : "";
    }


    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * 重写排序规则，（降序排列，按照信号强弱排序）
     */
    @Override
    public int compareTo(BleDevice another) {

        // Example: this has RSSI -40 and another has -70, giving -70 - (-40) = -30, so the -40
        // device sorts first.
        return another.getRssi() - getRssi();
    }
}
