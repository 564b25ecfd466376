package app.quirks;

import app.feature.Feature;

public final class SamsungQuirk implements Feature {
}
