package app.event;

/**
 * Declares nothing of its own; all behaviour comes from ProfileContactsNavAction.
 */
public final class MessageProtoExtras extends ProfileContactsNavAction {
}
