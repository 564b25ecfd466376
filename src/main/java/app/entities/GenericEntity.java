/*
 * Abstract Entity base whose subclasses all pass 0L and null upward.
 */
package app.entities;

import com.microblink.blinkid.entities.Entity;

public abstract class GenericEntity<T extends Entity.Result2> extends Entity<T> {
  protected GenericEntity() {
    super(0L, null);
  }
}
