/*
 * Groups child presenters inside one RadioGroup. addChild makes the group each child's parent,
 * keeps the child in children and places its view in the group; getChild and getChildCount read
 * that same list. initialize only adds the alt description.
 */
package components;

import android.view.View;
import android.widget.RadioGroup;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;
import app.ui6.CompositeComponent;

import java.util.ArrayList;

/**
 * A group of radio buttons of a configured screen: at most one of its children is checked.
 */
public class RadioGroupComponent extends CompositeComponent {
    public final RadioGroup view;
    public final ArrayList<ComponentPresenter> children = new ArrayList<>();

    public RadioGroupComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new RadioGroup(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public ComponentPresenter getChild(int n) {
        return children.get(n);
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    @Override
    public void addChild(ComponentPresenter child) {
        // A child with no view is still listed and counted but adds nothing to the group, so a
        // child's index and its view's index can differ.
        child.setParent(this);
        children.add(child);
        View childView = child.getView();
        if (childView != null) {
            view.addView(childView);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
