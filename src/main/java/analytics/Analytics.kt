package analytics

/** The onboarding view models' analytics; they record no events. */
class Analytics
