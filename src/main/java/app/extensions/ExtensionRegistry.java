package app.extensions;

import scanner.IndexedScanSession;
import scanner.ScanProgress;
import scanner.ScanSession;
import scanner.ScanSource;

/**
 * Takes the parts that a scanning extension brings: its sources by id, its sessions (plain or
 * indexed) and its progress steps.
 */
public interface ExtensionRegistry {

    void registerSource(String id, ScanSource scanner);

    void registerSession(ScanSession session);

    void registerIndexedSession(IndexedScanSession session);

    void registerProgress(ScanProgress progress);
}
