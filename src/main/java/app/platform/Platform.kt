package app.platform

/** The platform that scripts are run for; the script executor only keeps it. */
interface Platform
