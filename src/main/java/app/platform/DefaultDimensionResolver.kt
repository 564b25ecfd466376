package app.platform

import app.layout.DimensionResolver

/** The dimension resolver of the Android platform: resource dimensions through the app's context. */
class DefaultDimensionResolver : DimensionResolver
