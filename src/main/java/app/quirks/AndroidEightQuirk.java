package app.quirks;

import app.feature.Feature;

public final class AndroidEightQuirk implements Feature {
}
