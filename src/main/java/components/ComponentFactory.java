package components;

import mode.SettingMode;

/** Tells the mode that the program's stored setting selects. */
public interface ComponentFactory {
    SettingMode resolveMode();
}
