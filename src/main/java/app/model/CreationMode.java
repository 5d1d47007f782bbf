/*
 * Declares two plain enum constants, EMPTY_CANVAS and PAINTING, with no fields or behaviour.
 */
package app.model;

public enum CreationMode {
    EMPTY_CANVAS,
    PAINTING,
}
