package app.quirks;

import app.feature.Feature;

public final class FairphoneQuirk implements Feature {
}
