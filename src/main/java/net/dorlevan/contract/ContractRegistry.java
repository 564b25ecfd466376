package net.dorlevan.contract;

import java.util.ArrayList;

import app.config2.AppController;

/**
 * Keeps the listeners of the contract (configuration package) process and starts the process again.
 */
public final class ContractRegistry {

    private static ContractRegistry instance;
    private static final ArrayList<ContractListener> listeners = new ArrayList<>();

    public final AppController controller;

    private ContractRegistry(AppController controller) {
        this.controller = controller;
    }

    /** The registry of the given controller. */
    public static synchronized ContractRegistry obtain(AppController controller) {
        if (instance == null || instance.controller != controller) {
            instance = new ContractRegistry(controller);
        }
        return instance;
    }

    /** Adds a listener; null or one already known is ignored. */
    public static synchronized void register(ContractListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Tells the listeners and loads the contract again. */
    public void start() {
        ArrayList<ContractListener> current;
        synchronized (ContractRegistry.class) {
            current = new ArrayList<>(listeners);
        }
        for (ContractListener listener : current) {
            listener.onContractStart();
        }
        ContractRunner.create(controller).execute();
    }
}
