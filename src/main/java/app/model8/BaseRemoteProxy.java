/*
 * Abstract ServiceBinder base for ScannerCreator proxies, with a zero DEFAULT_VALUE constant.
 */
package app.model8;

public abstract class BaseRemoteProxy extends ServiceBinder implements ScannerCreator {

    public static final int DEFAULT_VALUE = 0;

}
