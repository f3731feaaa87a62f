package io.dcloud.tianzekefu.com;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.iposprinter.iposprinterservice.PosPrinterStandIn;
import com.zaltedex.smartpos.shengpaysdk.TerminalStandIn;

import io.dcloud.tianzekefu.com.Utils.print.AidlUtil;

import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import woyou.aidlservice.jiuiv5.WoyouPrinterStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: sets the model, hands its printer stand-in to bindService, bonds a Bluetooth printer. */
public class Devices {

    /** Sets Build.MODEL and binds that model's printer stand-in; returns what it was asked to print. */
    public static List<String> printer(String model) {
        ReflectionHelpers.setStaticField(AidlUtil.class, "instance", null);
        ShadowBuild.setModel(model);
        Intent intent = new Intent();
        IBinder service;
        if (model.contains("JICAI")) {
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
        return ReflectionHelpers.getField(service, "jobs");
    }

    /** Turns Bluetooth on and bonds one printer. */
    public static BluetoothDevice bluetoothPrinter() {
        ReflectionHelpers.setStaticField(AidlUtil.class, "instance", null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }
}
