package app.callback2;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

/** Turns the components of a registrar into the ones the runtime registers. */
public interface ComponentProcessor {
    List<Component<?>> process(ComponentRegistrar registrar);
}
