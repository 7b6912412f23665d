/*
 * Defines a Binder callback interface with three overloads, each taking an int status plus either
 * a binder and a Bundle, a Bundle alone, or a binder and a ConnectionInfo. A caller turns an
 * IBinder into an IGmsCallbacks through Stub's static factory, which returns the local object when
 * one is registered under the descriptor and otherwise wraps the binder in Proxy. Proxy writes
 * each call's arguments into a parcel and sends it under transaction code 1, 2 or 3. Stub's
 * transaction handler reads the same fields in the same order and calls the matching overload on
 * the receiving side. For each code, the write order in Proxy and the read order in Stub must stay
 * in step.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGmsCallbacks extends IInterface {

    void a(int statusCode, IBinder binder, Bundle bundle)
            throws RemoteException;

    void a(int statusCode, Bundle bundle)
            throws RemoteException;

    void a(int i, IBinder binder, ConnectionInfo info) throws RemoteException;

    default void citrus() {}

    /**
     * Binder stub that dispatches incoming transactions to the callback methods.
     */
    abstract class Stub extends com.google.android.gms.internal.stable.zzb implements IGmsCallbacks {

        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        /**
         * Returns null for a null binder. The descriptor passed to queryLocalInterface must equal
         * the one given to the Stub and Proxy constructors, or in-process lookups fall through to
         * a Proxy.
         */
        public static IGmsCallbacks a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface iInterface =
                    binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks");
            if (iInterface instanceof IGmsCallbacks) {
                return (IGmsCallbacks) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        protected boolean a(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each code maps to one overload: 1 to binder plus Bundle, 2 to Bundle alone, and 3 to
            // binder plus ConnectionInfo. An unknown code returns false without writing a reply.
            switch (code) {
                case 1:
                    a(data.readInt(), data.readStrongBinder(),
                            com.google.android.gms.internal.stable.zzc.a(data, Bundle.CREATOR));
                    break;
                case 2:
                    a(data.readInt(), com.google.android.gms.internal.stable.zzc.a(data, Bundle.CREATOR));
                    break;
                case 3:
                    a(data.readInt(), data.readStrongBinder(),
                            com.google.android.gms.internal.stable.zzc.a(data, ConnectionInfo.CREATOR));
                    break;
                default:
                    return false;
            }
            // Reached only when the callback returned without throwing, so the reply records
            // success.
            reply.writeNoException();
            return true;
        }

        @Override
        public void citrus() {

        }

        public static class Proxy extends com.google.android.gms.internal.stable.zza
                implements IGmsCallbacks {

            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
            }

            @Override
            public void a(int i, IBinder iBinder, ConnectionInfo connectionInfo)
                    throws RemoteException {
                // Written as int, binder, then the ConnectionInfo, matching the read order of case
                // 3 in Stub.
                final Parcel parcel = s();
                parcel.writeInt(i);
                parcel.writeStrongBinder(iBinder);
                com.google.android.gms.internal.stable.zzc.a(parcel, connectionInfo);
                b(3, parcel);
            }

            @Override
            public void a(int i, Bundle bundle) throws RemoteException {
                final Parcel parcel = s();
                parcel.writeInt(i);
                com.google.android.gms.internal.stable.zzc.a(parcel, bundle);
                b(2, parcel);
            }

            @Override
            public void a(int statusCode, IBinder binder, Bundle bundle)
                    throws RemoteException {
                // Written as int, binder, then the Bundle, matching the read order of case 1 in
                // Stub.
                final Parcel parcel = s();
                parcel.writeInt(statusCode);
                parcel.writeStrongBinder(binder);
                com.google.android.gms.internal.stable.zzc.a(parcel, bundle);
                b(1, parcel);
            }

            @Override
            public void citrus() {

            }
        }
    }
}
