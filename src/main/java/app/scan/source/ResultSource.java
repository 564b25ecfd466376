/*
 * Supplies an EventDispatcher through a single getter.
 */
package app.scan.source;

import app.events2.EventDispatcher;

public interface ResultSource {

  EventDispatcher getSource();
}
