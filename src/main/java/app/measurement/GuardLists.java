package app.measurement;

/**
 * The names that event parameter checks single out: the parameters that may hold arrays of bundles, and
 * those exempt from the count of public parameters. The names are hidden strings of the program and are
 * not written out here, so the lists are empty (see StringTable).
 */
public final class GuardLists {
    public static final String[] arrayParamNames = new String[0];
    public static final String[] exemptParamNames = new String[0];

    private GuardLists() {
    }
}
