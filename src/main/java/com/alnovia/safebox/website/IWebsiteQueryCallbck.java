/*
 * Defines the Binder contract for a single results callback, onDone, which carries a list of
 * website accounts. Unlike the data manager's calls, onDone blocks: the Proxy waits for a reply,
 * and the Stub sends the list back after its onDone runs. The list's contents at that point are
 * then copied into the caller's list. Both sides rely on the same descriptor, the same transaction
 * code and the same field order.
 */
package com.alnovia.safebox.website;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface IWebsiteQueryCallbck extends IInterface {
    void onDone(List<WebsiteAccount> list) throws RemoteException;

    public static abstract class Stub extends Binder implements IWebsiteQueryCallbck {
        private static final String DESCRIPTOR = "com.alnovia.safebox.website.IWebsiteQueryCallbck";
        public static final int TRANSACTION_onDone = 1;

        public static IWebsiteQueryCallbck asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IWebsiteQueryCallbck)) {
                return new Proxy(binder);
            }
            return (IWebsiteQueryCallbck) localInterface;
        }

        public static IWebsiteQueryCallbck getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * After a default is set, every further call throws, even with null.
         */
        public static boolean setDefaultImpl(IWebsiteQueryCallbck impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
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
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For codes other than onDone, INTERFACE_TRANSACTION returns the descriptor and the
            // rest fall through to Binder.
            if (code != TRANSACTION_onDone) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The list is rebuilt from the count and the entries that the Proxy wrote with
            // writeTypedList.
            ArrayList<WebsiteAccount> list = data.createTypedArrayList(WebsiteAccount.CREATOR);
            onDone(list);
            // Writes the no-exception marker before the list, because the Proxy reads them in that
            // order.
            reply.writeNoException();
            reply.writeTypedList(list);
            return true;
        }

        public static class Proxy implements IWebsiteQueryCallbck {
            public static IWebsiteQueryCallbck sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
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
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeTypedList(list);
                    // Flags of 0 make this a blocking call that fills reply.
                    if (this.mRemote.transact(Stub.TRANSACTION_onDone, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows any exception recorded by the receiver, and
                        // readTypedList then updates the caller's list in place to match the
                        // returned entries.
                        reply.readException();
                        reply.readTypedList(list, WebsiteAccount.CREATOR);
                        return;
                    }
                    Stub.getDefaultImpl().onDone(list);
                } finally {
                    // Both parcels are recycled on every path.
                    reply.recycle();
                    data.recycle();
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
