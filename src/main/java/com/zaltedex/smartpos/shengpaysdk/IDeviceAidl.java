/*
 * Login and logout calls are carried over Android Binder IPC. Stub receives incoming transactions
 * and dispatches them to a local implementation of login and logout. Proxy packs each call into a
 * Parcel and sends it to a remote binder. asInterface picks between the two, so callers use the
 * same interface either way.
 */
package com.zaltedex.smartpos.shengpaysdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceAidl extends IInterface {

	 boolean login() throws RemoteException;

	 void logout() throws RemoteException;
	
	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends Binder implements IDeviceAidl {
		
		/**
		 * Proxy writes this token with writeInterfaceToken, and Stub checks it with
		 * enforceInterface, so both sides must use the same string.
		 */
		private static final String DESCRIPTOR = "com.zaltedex.smartpos.shengpaysdk.IDeviceAidl";
		
		/**
		 * Stub and Proxy share these codes, offset from FIRST_CALL_TRANSACTION; changing their
		 * order breaks any caller built against the old order.
		 */
		static final int TRANSACTION_login = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_logout = IBinder.FIRST_CALL_TRANSACTION + 1;
		
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		public static IDeviceAidl asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// Inside the same process this returns the Stub object itself, so no parceling
			// happens; otherwise the binder is wrapped in a Proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IDeviceAidl) {
				return ((IDeviceAidl) iin);
			}
			return new IDeviceAidl.Stub.Proxy(obj);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_login: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.login();
					reply.writeNoException();
					// The boolean travels as an int: true becomes 1 and false becomes 0, and Proxy
					// reads any nonzero value as true.
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_logout: {
					data.enforceInterface(DESCRIPTOR);
					this.logout();
					reply.writeNoException();
					return true;
				}
			}
			// Codes not handled above fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IDeviceAidl {
			private IBinder mRemote;
			
			Proxy(IBinder remote) {
				mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return mRemote;
			}
			
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
			@Override
			public boolean login() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_login, _data, _reply, 0);
					// A remote exception is rethrown here before the result is read.
					_reply.readException();
					_result = 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void logout() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_logout, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
