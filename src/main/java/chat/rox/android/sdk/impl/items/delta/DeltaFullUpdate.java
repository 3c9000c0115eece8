/*
 * Holds a complete session snapshot mapped from JSON keys such as historyRevision, state, chat,
 * departments, survey and onlineStatus, and exposes most of them through getters.
 * showHelloMessage, chatStartAfterMessage, helloMessageDescr and extraText have no getters.
 * extraText is public and carries no SerialKey annotation, unlike every other field here.
 */
package chat.rox.android.sdk.impl.items.delta;

import chat.rox.android.sdk.impl.items.ChatItem;
import chat.rox.android.sdk.impl.items.DepartmentItem;
import chat.rox.android.sdk.impl.items.SurveyItem;

import java.util.List;

import json.SerialKey;

public class DeltaFullUpdate {
    @SerialKey(value = "historyRevision")
    private String historyRevision;

    @SerialKey(value = "authToken")
    private String authToken;

    public String extraText;

    @SerialKey(value = "visitSessionId")
    private String visitSessionId;

    @SerialKey(value = "state")
    private String state;

    @SerialKey(value = "departments")
    private List<DepartmentItem> departments;

    @SerialKey(value = "chat")
    private ChatItem chat;

    @SerialKey(value = "pageId")
    private String pageId;

    /**
     * A boxed Boolean, unlike the primitive showHelloMessage, so it stays null when never set and
     * callers of getHintsEnabled must handle null before unboxing.
     */
    @SerialKey(value = "hintsEnabled")
    private Boolean hintsEnabled;

    @SerialKey(value = "survey")
    private SurveyItem survey;

    @SerialKey(value = "onlineStatus")
    private String onlineStatus;

    @SerialKey(value = "showHelloMessage")
    private boolean showHelloMessage;

    @SerialKey(value = "chatStartAfterMessage")
    private boolean chatStartAfterMessage;

    @SerialKey(value = "helloMessageDescr")
    private String helloMessageDescr;

    public final String getAuthToken() {
        return authToken;
    }

    public final ChatItem getChat() {
        return chat;
    }

    /**
     * Returns the raw List type, so callers receive elements as Object and must cast each one to
     * DepartmentItem.
     */
    public final List getDepartments() {
        return departments;
    }

    public final Boolean getHintsEnabled() {
        return hintsEnabled;
    }

    public final String getHistoryRevision() {
        return historyRevision;
    }

    public final String getOnlineStatus() {
        return onlineStatus;
    }

    public final String getPageId() {
        return pageId;
    }

    public final String getState() {
        return state;
    }

    public final SurveyItem getSurvey() {
        return survey;
    }

    public final String getVisitSessionId() {
        return visitSessionId;
    }
}
