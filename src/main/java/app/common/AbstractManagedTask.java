/*
 * Generic base that adds no members to ManagedTask and keeps its two type parameters.
 */
package app.common;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class AbstractManagedTask <A extends Object, B extends Object> extends ManagedTask<A,B> {
}
