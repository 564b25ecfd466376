package app.logging

// Level of a line that the crash reporter logs or keeps as a breadcrumb.
enum class LogLevel {
    DEFAULT,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
