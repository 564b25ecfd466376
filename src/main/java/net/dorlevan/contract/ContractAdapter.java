package net.dorlevan.contract;

/**
 * Adapts a contract load to the ones that follow its progress.
 */
public final class ContractAdapter {

    private ContractAdapter() {
    }

    /** Told how far the download of a package has come, from 0 to 1. */
    public interface ProgressHandler {
        void updateProgress(float progress);
    }
}
