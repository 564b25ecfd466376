package net.dorlevan.contract;

/**
 * Told when the contract (configuration package) process starts again.
 */
public interface ContractListener {
    void onContractStart();
}
