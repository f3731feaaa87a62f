/*
 * Opens an RFCOMM link over the serial port profile to a bonded device and returns its output
 * stream for raw printer bytes. Each precondition failure is a distinct IOException subtype, so a
 * caller can tell a disabled adapter from having nothing bonded.
 */
package io.dcloud.tianzekefu.com;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

/**
 * 连接已配对的蓝牙打印机，返回写入打印数据的输出流
 */
public class BluetoothPrinterConnector {
    /** 串口（SPP）服务的UUID */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static class BluetoothNotEnabledException extends IOException {
    }

    public static class NoBondedDevicesException extends IOException {
    }

    public OutputStream getOutputStream() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            throw new BluetoothNotEnabledException();
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null || devices.isEmpty()) {
            throw new NoBondedDevicesException();
        }
        // With several bonded devices, the one used is whichever the set's iterator yields first,
        // not one chosen by type.
        BluetoothSocket socket = devices.iterator().next().createRfcommSocketToServiceRecord(SPP_UUID);
        // connect() blocks until the link is up and throws IOException if it is refused.
        socket.connect();
        return socket.getOutputStream();
    }
}
