package app.platform

import app.layout.WidthProvider

/** The width provider of the Android platform: the parent view's width, else the display's. */
class DefaultWidthProvider : WidthProvider
