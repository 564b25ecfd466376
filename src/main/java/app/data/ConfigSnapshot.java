/*
 * Abstract record view whose subclasses supply an offset, metadata and record state.
 */
package app.data;

import app.event.Metadata;
import app.event.RecordState;

public abstract class ConfigSnapshot {

  public abstract long getOffset();

  public abstract Metadata getMetadata();

  public abstract RecordState getRecordState();

}
