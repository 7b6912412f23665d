/*
 * Wraps one string and bases equality, hashing and the printed form on it alone.
 */
package com.google.firebase.internal;

import com.google.android.gms.common.internal.zzbg;

import java.util.Arrays;

public final class zzc {

        private String a;

		public void citrus() {}

		@Override
		public final boolean equals(Object obj) {
        if (!(obj instanceof zzc)) {
        return false;
        }

        zzc tokenHolder = (zzc)obj;
        return zzbg.a(a, tokenHolder.a);
        }

		@Override
		public final int hashCode() {
		    // Hashing a one-element array keeps the hash tied only to the field that equals
		    // compares.
		    return Arrays.hashCode(new Object[] { a });
		}

		@Override
		public final String toString() {
		    return zzbg.a(this).a("token", a).toString();
		}
}
