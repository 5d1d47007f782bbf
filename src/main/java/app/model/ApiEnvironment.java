/*
 * Enumerates two API servers, production and development, each holding a fixed base URL that ends
 * with a slash.
 */
package app.model;

public enum ApiEnvironment {
    /**
     * PRODUCTION SERVER
     */
    PRODUCTION("https://admin.sample-app.example/api/"),
    /**
     * DEVELOPMENT SERVER
     */
    DEVELOPMENT("https://admin.sample-app-test.example/api/")
    ;

    public final String url;

    ApiEnvironment(String url) {
        this.url = url;
    }

}
