// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

/** A refused request: answered with this Code and Msg. */
final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
