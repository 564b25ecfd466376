package app.core;

import java.util.ArrayList;
import java.util.List;

import app.activity.DialogLaunchHook;

/**
 * The plug-ins that follow the life of the application and of its activity, in the order they are
 * told of it. The application controller keeps them (its pendingItems) once the program starts.
 */
public final class LifecyclePlugins {

    private LifecyclePlugins() {
    }

    public static List<ActivityLifecycleListener> create() {
        List<ActivityLifecycleListener> plugins = new ArrayList<>();
        plugins.add(new DialogLaunchHook(1));
        return plugins;
    }
}
