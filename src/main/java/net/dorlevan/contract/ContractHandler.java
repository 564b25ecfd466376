package net.dorlevan.contract;

/**
 * Handles a contract (configuration package) load started by the application controller.
 */
public interface ContractHandler extends ContractCallback {
}
