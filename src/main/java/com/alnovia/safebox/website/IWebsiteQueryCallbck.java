package com.alnovia.safebox.website;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives query results as a WebsiteAccount list. Unlike the manager calls, onDone waits for a
 * reply.
 */
public interface IWebsiteQueryCallbck extends IInterface {
    void onDone(List<WebsiteAccount> list) throws RemoteException;

    /**
     * Receiving side. The order in which onTransact reads fields must match what Proxy.onDone
     * writes.
     */
    public static abstract class Stub extends Binder implements IWebsiteQueryCallbck {
        private static final String DESCRIPTOR = "com.alnovia.safebox.website.IWebsiteQueryCallbck";
        public static final int TRANSACTION_onDone = 1;

        public static IWebsiteQueryCallbck asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IWebsiteQueryCallbck)) {
                return new Proxy(iBinder);
            }
            return (IWebsiteQueryCallbck) queryLocalInterface;
        }

        public static IWebsiteQueryCallbck getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IWebsiteQueryCallbck iWebsiteQueryCallbck) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iWebsiteQueryCallbck == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iWebsiteQueryCallbck;
                return true;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // Apart from onDone, only this code is answered here, by writing DESCRIPTOR into the
            // reply.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, parcel, parcel2, flags);
                }
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            ArrayList<WebsiteAccount> createTypedArrayList = parcel.createTypedArrayList(WebsiteAccount.CREATOR);
            onDone(createTypedArrayList);
            // After onDone returns, the same list is written back behind a no-exception marker,
            // including any changes onDone made to it.
            parcel2.writeNoException();
            parcel2.writeTypedList(createTypedArrayList);
            return true;
        }

        public static class Proxy implements IWebsiteQueryCallbck {
            public static IWebsiteQueryCallbck sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onDone(List<WebsiteAccount> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeTypedList(list);
                    // Flag 0 blocks until the stub replies. readException rethrows any remote
                    // exception first. readTypedList then refills the caller's list in place, so
                    // list must be non-null and modifiable.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        obtain2.readTypedList(list, WebsiteAccount.CREATOR);
                        return;
                    }
                    Stub.getDefaultImpl().onDone(list);
                } finally {
                    // Both parcels are recycled on every path.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    public static class Default implements IWebsiteQueryCallbck {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onDone(List<WebsiteAccount> list) throws RemoteException {
        }
    }
}
