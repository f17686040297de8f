package com.alnovia.safebox.website;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for inserting, updating and querying WebsiteAccount data, each with a leading
 * string argument. All three calls are one-way, so the caller gets no result or remote exception
 * back.
 */
public interface IWebsiteDataManager extends IInterface {
    void insertWebsiteData(String str, List<WebsiteAccount> list) throws RemoteException;

    void queryWebsiteData(String str, IWebsiteQueryCallbck iWebsiteQueryCallbck) throws RemoteException;

    void updateWebsiteData(String str, WebsiteAccount websiteAccount, String str2) throws RemoteException;

    /**
     * Receiving side. The codes and the order in which onTransact reads fields must match what
     * Proxy writes, or arguments are misread.
     */
    public static abstract class Stub extends Binder implements IWebsiteDataManager {
        private static final String DESCRIPTOR = "com.alnovia.safebox.website.IWebsiteDataManager";
        public static final int TRANSACTION_insertWebsiteData = 1;
        public static final int TRANSACTION_queryWebsiteData = 3;
        public static final int TRANSACTION_updateWebsiteData = 2;

        /**
         * A null binder gives null. A binder from this process returns its own object, so calls
         * skip parcelling; any other binder is wrapped in a Proxy.
         */
        public static IWebsiteDataManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IWebsiteDataManager)) {
                return new Proxy(iBinder);
            }
            return (IWebsiteDataManager) queryLocalInterface;
        }

        public static IWebsiteDataManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The fallback can be set only once. A second call throws even with a null argument, and a
         * null first argument is ignored and returns false.
         */
        public static boolean setDefaultImpl(IWebsiteDataManager iWebsiteDataManager) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iWebsiteDataManager == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iWebsiteDataManager;
                return true;
            }
        }

        /**
         * Registering under DESCRIPTOR lets queryLocalInterface return this object to callers in
         * the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            if (code == 1) {
                // Parcels whose interface token differs from DESCRIPTOR are rejected before any
                // argument is read.
                parcel.enforceInterface(DESCRIPTOR);
                insertWebsiteData(parcel.readString(), parcel.createTypedArrayList(WebsiteAccount.CREATOR));
                return true;
            } else if (code == 2) {
                parcel.enforceInterface(DESCRIPTOR);
                // The int marker says whether an account follows; 0 delivers a null account.
                updateWebsiteData(parcel.readString(), parcel.readInt() != 0 ? WebsiteAccount.CREATOR.createFromParcel(parcel) : null, parcel.readString());
                return true;
            } else if (code == 3) {
                parcel.enforceInterface(DESCRIPTOR);
                // The callback arrives as a binder; a null binder gives a null callback.
                queryWebsiteData(parcel.readString(), IWebsiteQueryCallbck.Stub.asInterface(parcel.readStrongBinder()));
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, parcel, parcel2, flags);
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Sending side. sDefaultImpl is static, so it is shared by every proxy of this interface.
         */
        public static class Proxy implements IWebsiteDataManager {
            public static IWebsiteDataManager sDefaultImpl;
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
            public void insertWebsiteData(String str, List<WebsiteAccount> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeTypedList(list);
                    // Flag 1 makes the call one-way with no reply parcel. The call runs locally
                    // only when transact returns false and a fallback is set.
                    if (this.mRemote.transact(1, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().insertWebsiteData(str, list);
                } finally {
                    // Recycled on every path, including the early return and a thrown
                    // RemoteException.
                    obtain.recycle();
                }
            }

            @Override
            public void updateWebsiteData(String str, WebsiteAccount websiteAccount, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    // A null account is encoded as a 0 marker, matching the stub's readInt check.
                    if (websiteAccount != null) {
                        obtain.writeInt(1);
                        websiteAccount.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeString(str2);
                    if (this.mRemote.transact(2, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().updateWebsiteData(str, websiteAccount, str2);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void queryWebsiteData(String str, IWebsiteQueryCallbck iWebsiteQueryCallbck) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeStrongBinder(iWebsiteQueryCallbck != null ? iWebsiteQueryCallbck.asBinder() : null);
                    if (this.mRemote.transact(3, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().queryWebsiteData(str, iWebsiteQueryCallbck);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    public static class Default implements IWebsiteDataManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void insertWebsiteData(String str, List<WebsiteAccount> list) throws RemoteException {
        }

        @Override
        public void queryWebsiteData(String str, IWebsiteQueryCallbck iWebsiteQueryCallbck) throws RemoteException {
        }

        @Override
        public void updateWebsiteData(String str, WebsiteAccount websiteAccount, String str2) throws RemoteException {
        }
    }
}
