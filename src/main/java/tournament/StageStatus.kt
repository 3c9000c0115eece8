package tournament

/** A stage's status; the stage strip colours by position (finished, in progress, upcoming). */
enum class StageStatus { Finished, InProgress, Upcoming }
