package app.modules

/** The module of the program's base services, registered after the activity and the resources. */
class BaseModule
