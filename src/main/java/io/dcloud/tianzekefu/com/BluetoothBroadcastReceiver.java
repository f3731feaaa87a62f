/*
 * Turns Bluetooth system broadcasts into four abstract callbacks for a subclass to implement.
 * Adapter state changes map to open or close, and bond state changes map to bond or unbond.
 * Intermediate states such as turning on, turning off or bonding, and any other action, fall
 * through without a call.
 */
package io.dcloud.tianzekefu.com;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 把蓝牙开关和配对状态的广播转成回调
 */
public abstract class BluetoothBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // The ERROR default covers an intent without the extra, and it matches neither branch,
            // so nothing is called.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                onBluetoothOpen();
            } else if (state == BluetoothAdapter.STATE_OFF) {
                onBluetoothClose();
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            if (bondState == BluetoothDevice.BOND_BONDED) {
                onDeviceBond();
            } else if (bondState == BluetoothDevice.BOND_NONE) {
                onDeviceUnbond();
            }
        }
    }

    public abstract void onBluetoothOpen();

    public abstract void onBluetoothClose();

    public abstract void onDeviceBond();

    public abstract void onDeviceUnbond();
}
