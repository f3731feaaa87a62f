/* Stand-in for the AIDL callback of the Sunmi P1/V1 printer service (a device: not rebuilt). */
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void onRunResult(boolean success) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    void onPrintResult(int code, String msg) throws RemoteException;

    /** Local-side binder; asInterface hands back the service in this process (no Proxy). */
    abstract class Stub extends Binder implements ICallback {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.ICallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A remote binder gives null here; generated AIDL returns a Proxy.
         */
        public static ICallback asInterface(IBinder obj) {
            return obj == null ? null : (ICallback) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
