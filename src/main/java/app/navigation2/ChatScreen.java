/*
 * Defines the argument-free chat route and its shared INSTANCE, built in the static block.
 */
package app.navigation2;

public final class ChatScreen extends Screen {

    public static final ChatScreen INSTANCE;

    static {
        INSTANCE = new ChatScreen("chat");
    }

    public ChatScreen(String basePath) {
        super(basePath);
    }
}
