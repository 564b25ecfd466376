/*
 * Groups five public mutable slots: three of any type and two Serializable.
 */
package app.model8;

import java.io.Serializable;

public final class Holder {
    public Object first;
    public Object second;
    public Object third;
    public Serializable fourth;
    public Serializable fifth;
}
