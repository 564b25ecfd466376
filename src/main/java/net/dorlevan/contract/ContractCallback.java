package net.dorlevan.contract;

/**
 * Receives the outcome of a contract (configuration package) load; handed to the uploader that
 * fetches a newer package.
 */
public interface ContractCallback {
}
