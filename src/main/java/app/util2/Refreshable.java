/*
 * A ResourceSource that can also be told to refresh itself.
 */
package app.util2;

import app.store2.ResourceSource;

public interface Refreshable extends ResourceSource {
    public void refresh();
}
