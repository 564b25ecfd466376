package app.reporting

// Where the crash reporter keeps log lines and errors until a logger is registered.
interface ReportStore
