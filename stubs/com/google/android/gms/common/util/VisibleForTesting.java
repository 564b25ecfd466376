// Stand-in for Play services' VisibleForTesting annotation: not the real library.
package com.google.android.gms.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code whose visibility is wider than its use needs, so that tests can reach it. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
