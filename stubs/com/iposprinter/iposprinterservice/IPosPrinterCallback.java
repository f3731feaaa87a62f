/* Stand-in for the AIDL callback of the JICAI printer service (a device: not rebuilt). */
package com.iposprinter.iposprinterservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosPrinterCallback extends IInterface {
    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String value) throws RemoteException;

    /** Local-side binder; asInterface hands back the service in this process (no Proxy). */
    abstract class Stub extends Binder implements IPosPrinterCallback {
        private static final String DESCRIPTOR = "com.iposprinter.iposprinterservice.IPosPrinterCallback";

        /**
         * No onTransact: transact() reaches no method, unlike generated AIDL.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosPrinterCallback asInterface(IBinder obj) {
            return obj == null ? null : (IPosPrinterCallback) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
