package app.ui6;

import java.io.Serializable;

/**
 * Serializable holder for four strings.
 */
public final class TextRecord implements Serializable {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
