/*
 * Holds a canvas width and height as whole centimeters and converts either one to a requested unit
 * each time it is read. Three nested final subclasses fix common sizes, and each exposes a shared
 * singleton INSTANCE.
 */
package app.model;

import lang.NoWhenBranchMatchedException;

/**
* SIZINGS
* default are in CENTIMETERS
 */

public class CanvasSize {
    public final int width;
    public final int height;


    /**********  CONSTRUCTOR *************/
    public CanvasSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**********  FUNCTIONS/LOGIC + MAIN USE *************/

    /**** PUBLIC ****/

    public Number getWidth(UnitOfMeasure unitOfMeasure) {return convert(this.width, unitOfMeasure);}
    public Number getHeight(UnitOfMeasure unitOfMeasure) {return convert(this.height, unitOfMeasure);}

    /** Converts a size in centimeters; inches are rounded to two decimals. */
    public static Number convert(int sizeInCentimeters, UnitOfMeasure unitOfMeasure){
        // Dispatches on the ordinal, so the order of UnitOfMeasure constants matters. Ordinal 0
        // returns the value unchanged, ordinal 1 divides by 2.54 for inches, and any other ordinal
        // falls through to the exception.
        switch (unitOfMeasure.ordinal()) {
            case 0:
                return sizeInCentimeters;
            case 1:
                double factor = Math.pow(10, 2);
                // Scales by 100, rounds to a whole number with rint (ties go to even), then
                // divides back. For example, 25 cm gives 9.8425196, which scales to 984.25196,
                // rounds to 984 and ends as 9.84.
                return Math.rint(sizeInCentimeters / 2.54 * factor) / factor;
        }
        throw new NoWhenBranchMatchedException();
    }


    /**********  PREDEFINED SIZING *************/
    public static final class Landscape extends CanvasSize {
        public static final CanvasSize.Landscape INSTANCE = new CanvasSize.Landscape();

        public Landscape() {
            // Landscape is 25 wide and 20 high, Portrait below is 20 by 30 and Square is 20 by 20,
            // all in centimeters.
            super(25, 20);
        }
    }

    public static final class Portrait extends CanvasSize {
        public static final CanvasSize.Portrait INSTANCE = new CanvasSize.Portrait();

        public Portrait() {
            super(20, 30);
        }
    }

    public static final class Square extends CanvasSize {
        public static final CanvasSize.Square INSTANCE = new CanvasSize.Square();

        public Square() {
            super(20, 20);
        }
    }
}
