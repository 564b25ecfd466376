package app.config;

/**
 * The engine the program runs its screens on, known by its name.
 */
public class Engine {

    private final String name;

    public Engine(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
