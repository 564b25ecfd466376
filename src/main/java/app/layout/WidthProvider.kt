package app.layout

/** Gives the width that percentage dimensions are taken of. */
interface WidthProvider
