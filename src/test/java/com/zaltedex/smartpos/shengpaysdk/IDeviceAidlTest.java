/*
 * Exercises a binder stub for a device interface in two ways. asInterface on the local stub
 * returns the stub itself, while on a foreign binder it returns a proxy that marshals each call
 * through transact. The stub's login toggles a shared flag and returns the new value, which shows
 * each call really arrived. A transaction carrying another interface token must be answered with a
 * SecurityException and leave the flag untouched.
 */
package com.zaltedex.smartpos.shengpaysdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class IDeviceAidlTest {
    private boolean loggedIn;

    private final IDeviceAidl.Stub device = new IDeviceAidl.Stub() {
        @Override
        public boolean login() {
            // The assign-and-return toggles the flag: the first call gives true, the second false.
            return loggedIn = !loggedIn;
        }

        @Override
        public void logout() {
            loggedIn = false;
        }
    };

    @Test
    public void localStubIsCalledDirectly() throws RemoteException {
        IDeviceAidl local = IDeviceAidl.Stub.asInterface(device);
        assertSame(device, local);
        assertTrue(local.login());
        local.logout();
        assertFalse(loggedIn);
    }

    @Test
    public void proxyCallsCrossTheBinderAndAWrongInterfaceIsRefused() throws RemoteException {
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // This Binder has no attached local interface, so asInterface builds a proxy whose
                // calls are forwarded into the stub.
                return device.transact(code, data, reply, flags);
            }
        };
        IDeviceAidl proxy = IDeviceAidl.Stub.asInterface(remote);
        assertTrue(proxy.login());
        assertFalse(proxy.login());
        proxy.login();
        proxy.logout();
        assertFalse(loggedIn);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.example.IOther");
        remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        try {
            reply.readException();
            fail("a call with another interface token was answered");
        } catch (SecurityException expected) {
            assertFalse(loggedIn);
        }
    }
}
