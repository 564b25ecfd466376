/*
 * Base for client-side HTTP errors. Both constructors leave code at 0, and the int argument only
 * selects the overload.
 */
package app.errors;

public class ClientException extends HttpException {

    public ClientException(String message, String detail) {
        super(message, detail);
    }

    public ClientException(String message, String detail, int overload) {
        super(0, message, detail);
    }
}
