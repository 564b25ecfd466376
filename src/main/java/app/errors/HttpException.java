/*
 * Checked exception base that keeps its code, message and detail in public fields. Every
 * constructor calls the no-argument super(), so the Throwable message stays unset and callers read
 * these fields instead.
 */
package app.errors;

public class HttpException extends Exception {

    /**
     * Keeps 0 unless a constructor with an int code argument sets it.
     */
    public int code = 0;
    public String message = null;
    public String detail = null;

    public HttpException(String message, String detail) {
        super();
        this.code = 0;
        this.message = message;
    }

    public HttpException(int code, String message, String detail) {
        super();
        this.code = code;
        this.message = message;
    }

    public HttpException(int code, String message, String detail, String stack) {
        super();
        this.code = code;
        this.message = message;
        this.detail = stack;
    }
}
