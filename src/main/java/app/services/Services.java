package app.services;

/** The program's services, as the plug-ins reach them. */
public interface Services {
}
