package mode;

/** The mode that a stored setting selects; DEFAULT where the setting holds no known value. */
public enum SettingMode {
    DEFAULT,
    VALUE_0,
    VALUE_1,
    VALUE_2
}
