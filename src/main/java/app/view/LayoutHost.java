package app.view;

/** Something whose layout can be asked for again (a view, or what hosts one). */
public interface LayoutHost {
    void requestLayout();
}
