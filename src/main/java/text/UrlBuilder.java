/*
 * Wraps the start text in a new StringBuilder, which the caller then appends to.
 */
package text;

public final class UrlBuilder {

    /**
     * Starts a URL with the given text, to which the caller appends the rest.
     */
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
