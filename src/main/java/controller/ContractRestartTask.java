package controller;

import net.dorlevan.contract.ContractRegistry;

/**
 * Starts the contract (configuration package) process again on the thread it is posted to.
 */
public final class ContractRestartTask implements Runnable {

    public final ContractRegistry contract;

    public ContractRestartTask(ContractRegistry contract) {
        this.contract = contract;
    }

    @Override
    public void run() {
        contract.start();
    }
}
