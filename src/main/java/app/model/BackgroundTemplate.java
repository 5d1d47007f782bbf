/*
 * Declares two plain enum constants naming background templates, with no fields or behaviour.
 */
package app.model;

public enum BackgroundTemplate {
    BLUE_BACKGROUND_WITH_CANVAS_1,
    BLUE_BACKGROUND_WITH_CANVAS_2
}
