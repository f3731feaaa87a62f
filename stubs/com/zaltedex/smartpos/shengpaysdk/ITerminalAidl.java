/* Stand-in for the AIDL interface of the A8 terminal service (a device: not rebuilt): the members AidlUtil calls. */
package com.zaltedex.smartpos.shengpaysdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITerminalAidl extends IInterface {
    void setAppId(String appId) throws RemoteException;

    void print_setAlignment(int alignment) throws RemoteException;

    void print_setFontSize(int size) throws RemoteException;

    void print_printText(String text) throws RemoteException;

    void print_feedline(int lines) throws RemoteException;

    void print_printImage(int alignment, byte[] image) throws RemoteException;

    void print_printQrCode(int alignment, String data, int size) throws RemoteException;

    void print_printBarCode(String data) throws RemoteException;

    void print_setBatchPrint(boolean batch) throws RemoteException;

    void print_batchPrint() throws RemoteException;

    /** Local-side binder; asInterface hands back the service in this process (no Proxy). */
    abstract class Stub extends Binder implements ITerminalAidl {
        private static final String DESCRIPTOR = "com.zaltedex.smartpos.shengpaysdk.ITerminalAidl";

        /**
         * No onTransact override, so transact() calls reach no method, unlike generated AIDL
         * stubs.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITerminalAidl asInterface(IBinder obj) {
            return obj == null ? null : (ITerminalAidl) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
