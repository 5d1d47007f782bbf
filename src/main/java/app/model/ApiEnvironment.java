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

    /**
     * Backend environments, each declared with an API base URL.
     */
    ApiEnvironment(String url) {
    }

}
