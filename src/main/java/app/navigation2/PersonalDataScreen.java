/*
 * Defines the argument-free personal_data route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class PersonalDataScreen extends Screen {

    public static final PersonalDataScreen INSTANCE;

    static {
        INSTANCE = new PersonalDataScreen("personal_data");
    }

    public PersonalDataScreen(String basePath) {
        super(basePath);
    }
}
