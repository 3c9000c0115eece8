/*
 * Defines the web_view route, which takes one initData argument and has a shared INSTANCE built at
 * class load.
 */
package app.navigation2;

public final class WebViewScreen extends AppRoute {

    public static final WebViewScreen INSTANCE;

    static {
        INSTANCE = new WebViewScreen("web_view", new String[]{"initData"});
    }

    public WebViewScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
