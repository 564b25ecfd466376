/*
 * Turns a view tree into text, one line per view, walking it depth first and indenting two spaces
 * per level, so a test can print what the screen shows. describe starts the recursion at depth 0,
 * and append writes each view's line before the lines of its children, in child order.
 */
package net.dorlevan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Writes a view tree as indented lines: class, id name, visibility and text. */
public final class ScreenDump {

    private ScreenDump() {
    }

    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        append(out, root, 0);
        return out.toString();
    }

    private static void append(StringBuilder out, View view, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that has no resource entry, such as one
            // assigned at runtime, and the catch then writes the plain number instead.
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Any visibility other than VISIBLE or GONE is written as invisible.
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        if (view instanceof TextView) {
            // Subclasses such as Button and EditText are TextViews too, so their text is printed
            // as well.
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                append(out, group.getChildAt(i), depth + 1);
            }
        }
    }
}
