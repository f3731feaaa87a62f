package io.dcloud.tianzekefu.com;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.iposprinter.iposprinterservice.PosPrinterStandIn;
import com.zaltedex.smartpos.shengpaysdk.TerminalStandIn;

import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import woyou.aidlservice.jiuiv5.WoyouPrinterStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: sets the model, hands its printer stand-in to bindService, bonds a Bluetooth printer. */
public class Devices {

    /** Sets Build.MODEL and binds that model's printer stand-in; returns what it was asked to print. */
    public static List<String> printer(String model) {
        // Clears the AidlUtil singleton, so the next activity binds again instead of reusing the
        // last connection.
        ReflectionHelpers.setStaticField(AidlUtil.class, "instance", null);
        ShadowBuild.setModel(model);
        Intent intent = new Intent();
        IBinder service;
        // JICAI is checked before A8, and every other model gets the Woyou service.
        if (model.contains("JICAI")) {
            // The intent must match the one the app binds with, by package and action or by class
            // name, or bindService returns no service.
            intent.setPackage("com.iposprinter.iposprinterservice").setAction("com.iposprinter.iposprinterservice.IPosPrintService");
            service = new PosPrinterStandIn();
        } else if (model.contains("A8")) {
            intent.setClassName("com.zaltedex.smartpos.shengpaysdk", "com.zaltedex.smartpos.shengpaysdk.Service.TerminalService");
            service = new TerminalStandIn();
        } else {
            intent.setPackage("woyou.aidlservice.jiuiv5").setAction("woyou.aidlservice.jiuiv5.IWoyouService");
            service = new WoyouPrinterStandIn();
        }
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(application, "PrinterService"), service);
        // This is the service's live jobs list, so tests can clear it between calls.
        return ReflectionHelpers.getField(service, "jobs");
    }

    /** Turns Bluetooth on and bonds one printer (tests that use it run with @Config(shadows = PrinterSocket.class)). */
    public static void bluetoothPrinter(boolean refuseConnection) {
        ReflectionHelpers.setStaticField(AidlUtil.class, "instance", null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Exactly one device is bonded, so the connector's choice of the first one is fixed.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:33:44:55")));
        PrinterSocket.refuseConnection = refuseConnection;
    }

    /** What the Bluetooth printer has received since the last call, one char a byte. */
    public static String printed() throws IOException {
        InputStream sink = shadowOf(PrinterSocket.socket).getOutputStreamSink();
        // Reading all available bytes drains the sink, so each call returns only what arrived
        // since the last one.
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes, "ISO-8859-1");
    }

    /** Keeps the RFCOMM socket the app opens, so a test reads what was written to it; a closed one refuses to connect. */
    @Implements(BluetoothDevice.class)
    public static class PrinterSocket extends ShadowBluetoothDevice {
        static BluetoothSocket socket;
        static boolean refuseConnection;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            socket = super.createRfcommSocketToServiceRecord(uuid);
            if (refuseConnection) {
                // A closed socket makes connect() throw, which the app reports as no connection.
                socket.close();
            }
            return socket;
        }
    }
}
