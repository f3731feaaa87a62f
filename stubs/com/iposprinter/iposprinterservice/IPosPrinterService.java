/* Stand-in for the AIDL interface of the JICAI printer service (a device: not rebuilt): the members AidlUtil calls. */
package com.iposprinter.iposprinterservice;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosPrinterService extends IInterface {
    void printerInit(IPosPrinterCallback callback) throws RemoteException;

    void setPrinterPrintDepth(int depth, IPosPrinterCallback callback) throws RemoteException;

    void setPrinterPrintAlignment(int alignment, IPosPrinterCallback callback) throws RemoteException;

    void PrintSpecFormatText(String text, String encoding, int size, int alignment, IPosPrinterCallback callback) throws RemoteException;

    void printBlankLines(int lines, int height, IPosPrinterCallback callback) throws RemoteException;

    void printBitmap(int alignment, int size, Bitmap bitmap, IPosPrinterCallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, IPosPrinterCallback callback) throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textPosition, IPosPrinterCallback callback) throws RemoteException;

    void printerPerformPrint(int feedLines, IPosPrinterCallback callback) throws RemoteException;

    /** Local-side binder; asInterface hands back the service in this process (no Proxy). */
    abstract class Stub extends Binder implements IPosPrinterService {
        /**
         * This class has no onTransact override, so calls that come through transact never reach
         * the methods, unlike generated AIDL code, which unpacks and dispatches them.
         */
        private static final String DESCRIPTOR = "com.iposprinter.iposprinterservice.IPosPrinterService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosPrinterService asInterface(IBinder obj) {
            return obj == null ? null : (IPosPrinterService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
