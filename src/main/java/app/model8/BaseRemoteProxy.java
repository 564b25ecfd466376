package app.model8;

public abstract class BaseRemoteProxy extends EventParams implements ScannerCreator {

    public static final int DEFAULT_VALUE = 0;

}
