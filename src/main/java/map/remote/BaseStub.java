/*
 * Abstract binder stub base that passes a null descriptor to BinderStub.
 */
package map.remote;

import maps.internal.BinderStub;

public abstract class BaseStub extends BinderStub {
    protected BaseStub() {
        super(null);
    }
}
