package analytics

import app.common.AnalyticsEvents

/** A click in the lobby's header (gametile): its category and action, the action defaulting to the category. */
fun logEvent(eventCategory: String, eventAction: String = eventCategory) = AnalyticsEvents.logEvent(eventCategory, eventAction)
