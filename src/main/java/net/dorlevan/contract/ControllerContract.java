package net.dorlevan.contract;

import app.config2.AppController;

/**
 * The application controller's part in the contract process: once activated, the controller's
 * block is lifted when the contract starts again.
 */
public final class ControllerContract implements ContractListener {

    public final AppController controller;
    public boolean active;

    public ControllerContract(AppController controller) {
        this.controller = controller;
    }

    public void activate() {
        this.active = true;
    }

    @Override
    public void onContractStart() {
        if (active) {
            active = false;
            controller.blocked = false;
        }
    }
}
