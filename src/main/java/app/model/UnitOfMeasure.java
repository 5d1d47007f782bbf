/*
 * Length units a User can hold; User's defaulting constructor always picks CM.
 */
package app.model;

public enum UnitOfMeasure {
    CM,
    INCH
}
