/* Stand-in for the AIDL interface of the Sunmi P1/V1 printer service (a device: not rebuilt): the members AidlUtil calls. */
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Imitates the printer service's AIDL interface with the calls AidlUtil makes, for use inside one
 * process.
 */
public interface IWoyouService extends IInterface {
    void printerInit(ICallback callback) throws RemoteException;

    void printerSelfChecking(ICallback callback) throws RemoteException;

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    void setAlignment(int alignment, ICallback callback) throws RemoteException;

    void printText(String text, ICallback callback) throws RemoteException;

    void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) throws RemoteException;

    void lineWrap(int n, ICallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textPosition, ICallback callback) throws RemoteException;

    void enterPrinterBuffer(boolean clean) throws RemoteException;

    void commitPrinterBuffer() throws RemoteException;

    /** Local-side binder; asInterface hands back the service in this process (no Proxy). */
    abstract class Stub extends Binder implements IWoyouService {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

        /**
         * The AIDL-generated Stub also overrides onTransact; without that, calls from another
         * process over this binder never reach these methods.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWoyouService asInterface(IBinder obj) {
            return obj == null ? null : (IWoyouService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
