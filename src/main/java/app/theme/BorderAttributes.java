package app.theme;

/**
 * The border of a component: its colours, widths and corner radii.
 */
public class BorderAttributes {
}
