package net.dorlevan.contract;

/**
 * The settings of one contract (configuration package) load, passed to the controller's prepareContract.
 */
public interface ContractConfig extends ContractHandler {
}
