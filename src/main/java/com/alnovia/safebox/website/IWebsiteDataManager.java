/*
 * Defines a Binder IPC contract for inserting, querying and updating website accounts keyed by a
 * URL string. A Stub decodes incoming transactions into calls on a local implementation, and a
 * Proxy encodes calls into parcels for a remote binder. All three calls are sent one-way, so the
 * caller gets no reply and no remote exception, and the query passes the receiver an
 * IWebsiteQueryCallbck binder to answer through. Both sides must share the descriptor and
 * transaction codes and write parcel fields in the same order, because the Stub reads them back by
 * position.
 */
package com.alnovia.safebox.website;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IWebsiteDataManager extends IInterface {
    void insertWebsiteData(String url, List<WebsiteAccount> list) throws RemoteException;

    void queryWebsiteData(String url, IWebsiteQueryCallbck callback) throws RemoteException;

    void updateWebsiteData(String url, WebsiteAccount oldAccount, String newPassword) throws RemoteException;

    public static abstract class Stub extends Binder implements IWebsiteDataManager {
        private static final String DESCRIPTOR = "com.alnovia.safebox.website.IWebsiteDataManager";
        /**
         * Proxy and Stub both use these codes: insert is 1, update is 2 and query is 3, which is
         * not the order the methods are declared in, so each value must stay unchanged on both
         * sides.
         */
        public static final int TRANSACTION_insertWebsiteData = 1;
        public static final int TRANSACTION_queryWebsiteData = 3;
        public static final int TRANSACTION_updateWebsiteData = 2;

        /**
         * Returns the object itself when it lives in this process and implements this interface,
         * which avoids parceling. Otherwise it wraps the binder in a Proxy. Null input gives null.
         */
        public static IWebsiteDataManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IWebsiteDataManager)) {
                return new Proxy(binder);
            }
            return (IWebsiteDataManager) localInterface;
        }

        public static IWebsiteDataManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Once a default is set, any later call throws, even with null. Before that, null returns
         * false and sets nothing.
         */
        public static boolean setDefaultImpl(IWebsiteDataManager impl) {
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
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_insertWebsiteData) {
                // Each branch checks the interface token before reading fields, so a parcel meant
                // for a different interface is rejected first.
                data.enforceInterface(DESCRIPTOR);
                insertWebsiteData(data.readString(), data.createTypedArrayList(WebsiteAccount.CREATOR));
                // Nothing is written to reply, because the Proxy sends these calls one-way.
                return true;
            } else if (code == TRANSACTION_updateWebsiteData) {
                data.enforceInterface(DESCRIPTOR);
                // The Proxy's int flag tells whether an account follows: a non-zero value rebuilds
                // one through CREATOR, and zero passes null.
                updateWebsiteData(data.readString(), data.readInt() != 0 ? WebsiteAccount.CREATOR.createFromParcel(data) : null, data.readString());
                return true;
            } else if (code == TRANSACTION_queryWebsiteData) {
                data.enforceInterface(DESCRIPTOR);
                // The callback arrives as a raw binder and is turned back into an interface, which
                // is a Proxy when it belongs to another process.
                queryWebsiteData(data.readString(), IWebsiteQueryCallbck.Stub.asInterface(data.readStrongBinder()));
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements IWebsiteDataManager {
            /**
             * Shared fallback for every Proxy of this interface, used only when transact returns
             * false.
             */
            public static IWebsiteDataManager sDefaultImpl;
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
            public void insertWebsiteData(String url, List<WebsiteAccount> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(url);
                    // Writes the element count and then each account, which matches
                    // createTypedArrayList on the Stub side.
                    data.writeTypedList(list);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, with no
                    // reply parcel. The call is repeated on the default only when transact returns
                    // false and a default is installed.
                    if (this.mRemote.transact(Stub.TRANSACTION_insertWebsiteData, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().insertWebsiteData(url, list);
                } finally {
                    // The parcel is recycled on every path, including when the default
                    // implementation throws.
                    data.recycle();
                }
            }

            @Override
            public void updateWebsiteData(String url, WebsiteAccount oldAccount, String newPassword) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(url);
                    // Presence flag: 1 followed by the account's fields, or 0 alone for null. This
                    // must match the Stub's readInt check.
                    if (oldAccount != null) {
                        data.writeInt(1);
                        oldAccount.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(newPassword);
                    if (this.mRemote.transact(Stub.TRANSACTION_updateWebsiteData, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().updateWebsiteData(url, oldAccount, newPassword);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void queryWebsiteData(String url, IWebsiteQueryCallbck callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(url);
                    // Sends the callback's binder so the receiver can call back into it. A null
                    // callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_queryWebsiteData, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().queryWebsiteData(url, callback);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation with no binder, where every call returns without doing anything.
     */
    public static class Default implements IWebsiteDataManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void insertWebsiteData(String url, List<WebsiteAccount> list) throws RemoteException {
        }

        @Override
        public void queryWebsiteData(String url, IWebsiteQueryCallbck callback) throws RemoteException {
        }

        @Override
        public void updateWebsiteData(String url, WebsiteAccount oldAccount, String newPassword) throws RemoteException {
        }
    }
}
