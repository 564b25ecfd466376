/*
 * Immutable holder for one EventWriter component supplied at construction.
 */
package app.common;

import com.google.android.gms.common.annotation.KeepForSdk;

import events.EventWriter;

@KeepForSdk
public final class ComponentHolder {

  public final EventWriter component;

  public ComponentHolder(EventWriter component) {
    this.component = component;
  }
}
