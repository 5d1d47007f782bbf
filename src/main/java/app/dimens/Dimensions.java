/*
 * Holds one fixed set of layout measurements as immutable float values, grouped into a padding set
 * and a size set, with one small nested group inside each. Every number comes from a literal in a
 * no-argument constructor, and some fields copy the value of another field, so one literal can
 * feed several names. Nothing is passed in and nothing changes after construction. Each class has
 * its own equals, hashCode and toString, and the outer ones call into the inner ones, so value
 * checks and text output always cover the whole nested tree.
 */
package app.dimens;

import d.HashCombiners;

import d2.e_2;

import e0.StringHashes;

import sd.i_2;

/**
 * Root of the tree: one Padding and one Size, both built inside the constructor. Nothing outside
 * can replace them, because both fields are final and no constructor takes them as arguments.
 */
public final class Dimensions {

    /**
     * Never null: the constructor always assigns a freshly built Padding, which the equals,
     * hashCode and toString below use without a null check.
     */
    public final Padding padding;
    /**
     * Never null for the same reason as padding. hashCode and toString call methods on it
     * directly.
     */
    public final Size size;

    // The argument is ignored.
    public Dimensions(int unused) {
        // Both nested groups are built into locals before either field is assigned. Each group's
        // constructor takes no input, so every Dimensions gets the same literal values. A Padding
        // or Size whose constructor threw would leave no partly built Dimensions behind.
        var padding = new Padding();
        var size = new Size();
        this.padding = padding;
        this.size = size;
    }

    /**
     * Passes 0 to the one-argument constructor. Any int would give the same result, so callers of
     * either constructor get identical contents.
     */
    public Dimensions() {
        this(0);
    }

    /**
     * Value equality over the two nested groups. It returns as soon as one check fails, so a
     * padding mismatch skips the size check entirely.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same reference is equal to itself without looking at either
        // nested group.
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so null returns false here without a separate null check.
        // The class is final, so no subclass can make this check asymmetric.
        if (!(other instanceof Dimensions)) {
            return false;
        }

        // The cast cannot fail, because the instanceof test above already returned for every other
        // type.
        Dimensions that = (Dimensions) other;

        // Padding is compared first through i_2.a. Only if that returns true does the code reach
        // the size comparison below.
        if (!i_2.a(this.padding, that.padding)) {
            return false;
        }

        // Size is compared last. Reaching the final return means both nested comparisons returned
        // true.
        if (!i_2.a(this.size, that.size)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the two nested hashes in the same order that equals compares them, so both methods
     * rely on the same two fields. Adding a field to this class means updating equals, hashCode
     * and toString together.
     */
    @Override
    public final int hashCode() {
        // Worked form: with padding hash P and size hash S, the result is P * 31 + S in int
        // arithmetic. Overflow wraps silently, so large nested hashes may give a negative result,
        // which hashCode allows.
        int result = padding.hashCode() * 31 + size.hashCode();
        return result;
    }

    /**
     * String concatenation calls each nested object's toString, so the output embeds the full
     * Padding and Size text, including their own nested groups.
     */
    @Override
    public final String toString() {
        return "Dimensions(padding=" + padding + ", size=" + size + ')';
    }

    /**
     * Spacing values: a scale of twelve general steps, ten screen-specific values, and one nested
     * banner group. There are 23 fields in all, and equals, hashCode and toString each cover them
     * in the same declaration order.
     */
    public static final class Padding {

        /**
         * First step of the general scale. The twelve fields down to xxxSmall get 64, 56, 48, 40,
         * 32, 24, 20, 16, 12, 8, 4 and 2 in the constructor, strictly decreasing in declaration
         * order.
         */
        public final float xxHuge;
        public final float xHuge;
        public final float huge;
        public final float xxxLarge;
        public final float xxLarge;
        public final float xLarge;
        public final float large;
        public final float medium;
        public final float small;
        public final float xSmall;
        public final float xxSmall;
        /**
         * Smallest step of the scale, 2. Nothing else in this class copies it, so changing its
         * literal affects only this field.
         */
        public final float xxxSmall;
        /**
         * Screen-specific values start here. Three of them are copies of other fields, not
         * separate literals, so they cannot be set on their own in the constructor.
         */
        public final float onboardingContentHorizontalPadding;
        public final float mainContentHorizontalPadding;
        public final float renamePainterDialogImagePadding;
        /**
         * Its literal, 18, is also copied into paintingMenuHorizontalPadding, so changing this
         * value changes both fields.
         */
        public final float renamePainterDialogExitButtonPadding;
        public final float canvasSizeExamplesPadding;
        /**
         * Holds no literal of its own. It is assigned the value of
         * renamePainterDialogExitButtonPadding, currently 18.
         */
        public final float paintingMenuHorizontalPadding;
        /**
         * Its literal, 10, is copied into myProfileIconPadding and topBarIconPadding as well, so
         * one edit here moves three fields.
         */
        public final float paintingMenuVerticalPadding;
        public final float paintingCanvasVerticalPadding;
        /**
         * Copy of paintingMenuVerticalPadding, so 10 unless that literal changes.
         */
        public final float myProfileIconPadding;
        /**
         * Also a copy of paintingMenuVerticalPadding (10). The two icon paddings always equal each
         * other and that menu value.
         */
        public final float topBarIconPadding;
        /**
         * Never null: the constructor always builds one before any float is set, and hashCode and
         * toString call into it without checking.
         */
        public final LearnHowToPaintBanner learnHowToPaintBanner;

        /**
         * Takes no input, so all instances carry the same values. Locals are filled first and the
         * final fields are assigned in one block at the end, so nothing reads a half-set field.
         */
        public Padding() {
            // Built first, but nothing below depends on it. Its position only matters if its
            // constructor gains side effects.
            LearnHowToPaintBanner learnHowToPaintBanner = new LearnHowToPaintBanner();
            // Each cast turns an int literal into a float. Every literal here is far below 2^24,
            // so the float holds the exact whole number.
            float xxHuge = (float) 64;
            float xHuge = (float) 56;
            float huge = (float) 48;
            float xxxLarge = (float) 40;
            float xxLarge = (float) 32;
            float xLarge = (float) 24;
            float large = (float) 20;
            float medium = (float) 16;
            float small = (float) 12;
            float xSmall = (float) 8;
            float xxSmall = (float) 4;
            float xxxSmall = (float) 2;
            // The largest value in this group, 110. It is independent of the general scale above,
            // so changing the scale does not touch it.
            float onboardingContentHorizontalPadding = (float) 110;
            float renamePainterDialogImagePadding = (float) 35;
            float mainContentHorizontalPadding = (float) 30;
            float canvasSizeExamplesPadding = (float) 38;
            // Declared before the menu padding because the next line reads it. Moving it below
            // that line would not compile.
            float renamePainterDialogExitButtonPadding = (float) 18;
            // Alias step: the menu's horizontal padding takes the exit-button value (18), so the
            // two stay equal unless this line gets its own literal.
            float paintingMenuHorizontalPadding = renamePainterDialogExitButtonPadding;
            // 10 is the source for this field and the two icon paddings on the next lines, so it
            // must be assigned before them.
            float paintingMenuVerticalPadding = (float) 10;
            float paintingCanvasVerticalPadding = (float) 65;
            // Alias of the menu vertical value, so 10.
            float myProfileIconPadding = paintingMenuVerticalPadding;
            // Second alias of the same local, also 10.
            float topBarIconPadding = paintingMenuVerticalPadding;
            // The assignments here run in a different order from the field declarations (for
            // example, main content before onboarding). Since each field is final and written
            // exactly once from a local, the order has no effect on the result.
            this.xxHuge = xxHuge;
            this.xHuge = xHuge;
            this.huge = huge;
            this.xxxLarge = xxxLarge;
            this.xxLarge = xxLarge;
            this.xLarge = xLarge;
            this.large = large;
            this.medium = medium;
            this.small = small;
            this.xSmall = xSmall;
            this.xxSmall = xxSmall;
            this.xxxSmall = xxxSmall;
            // This line and the next two swap the declaration order of three fields. The values
            // still land in their matching names, because each assignment names its field
            // explicitly.
            this.mainContentHorizontalPadding = mainContentHorizontalPadding;
            this.renamePainterDialogImagePadding = renamePainterDialogImagePadding;
            this.onboardingContentHorizontalPadding = onboardingContentHorizontalPadding;
            this.renamePainterDialogExitButtonPadding = renamePainterDialogExitButtonPadding;
            this.canvasSizeExamplesPadding = canvasSizeExamplesPadding;
            this.paintingMenuHorizontalPadding = paintingMenuHorizontalPadding;
            this.paintingMenuVerticalPadding = paintingMenuVerticalPadding;
            this.paintingCanvasVerticalPadding = paintingCanvasVerticalPadding;
            this.myProfileIconPadding = myProfileIconPadding;
            this.topBarIconPadding = topBarIconPadding;
            // The banner is assigned last. Every final field is now set exactly once, as the
            // compiler requires for final fields.
            this.learnHowToPaintBanner = learnHowToPaintBanner;
        }

        /**
         * Compares all 23 fields in declaration order and returns false at the first one that
         * differs. Fields after that are never examined.
         */
        @Override
        public final boolean equals(Object other) {
            // Identity shortcut, the same as in the outer class.
            if (this == other) {
                return true;
            } else if (!(other instanceof Padding)) {
                return false;
            } else {
                // The cast cannot throw after the instanceof check above.
                Padding that = (Padding) other;

                // Each float pair goes through e_2.b, and a false result ends the method at once.
                // The chain that follows repeats this for the remaining 21 float fields.
                if (!e_2.b(this.xxHuge, that.xxHuge)) {
                    return false;
                } else if (!e_2.b(this.xHuge, that.xHuge)) {
                    return false;
                } else if (!e_2.b(this.huge, that.huge)) {
                    return false;
                } else if (!e_2.b(this.xxxLarge, that.xxxLarge)) {
                    return false;
                } else if (!e_2.b(this.xxLarge, that.xxLarge)) {
                    return false;
                } else if (!e_2.b(this.xLarge, that.xLarge)) {
                    return false;
                } else if (!e_2.b(this.large, that.large)) {
                    return false;
                } else if (!e_2.b(this.medium, that.medium)) {
                    return false;
                } else if (!e_2.b(this.small, that.small)) {
                    return false;
                } else if (!e_2.b(this.xSmall, that.xSmall)) {
                    return false;
                } else if (!e_2.b(this.xxSmall, that.xxSmall)) {
                    return false;
                } else if (!e_2.b(this.xxxSmall, that.xxxSmall)) {
                    return false;
                } else if (!e_2.
                        b(this.onboardingContentHorizontalPadding, that.onboardingContentHorizontalPadding)) {
                    return false;
                } else if (!e_2.b(this.mainContentHorizontalPadding, that.mainContentHorizontalPadding)) {
                    return false;
                } else if (!e_2.b(this.renamePainterDialogImagePadding, that.renamePainterDialogImagePadding)) {
                    return false;
                } else if (!e_2.
                        b(this.renamePainterDialogExitButtonPadding, that.renamePainterDialogExitButtonPadding)) {
                    return false;
                } else if (!e_2.b(this.canvasSizeExamplesPadding, that.canvasSizeExamplesPadding)) {
                    return false;
                } else if (!e_2.
                        b(this.paintingMenuHorizontalPadding, that.paintingMenuHorizontalPadding)) {
                    return false;
                } else if (!e_2.
                        b(this.paintingMenuVerticalPadding, that.paintingMenuVerticalPadding)) {
                    return false;
                } else if (!e_2.
                        b(this.paintingCanvasVerticalPadding, that.paintingCanvasVerticalPadding)) {
                    return false;
                } else if (!e_2.b(this.myProfileIconPadding, that.myProfileIconPadding)) {
                    return false;
                } else if (!e_2.b(this.topBarIconPadding, that.topBarIconPadding)) {
                    // The nested banner is compared last, through i_2.a rather than e_2.b, because
                    // it is an object and not a float.
                    return false;
                } else if (!i_2.a(this.learnHowToPaintBanner, that.learnHowToPaintBanner)) {
                    return false;
                } else {
                    // Reached only when all 22 float comparisons and the banner comparison have
                    // passed.
                    return true;
                }
            }
        }

        /**
         * Folds all 22 floats into one int in declaration order, then adds the banner's hash.
         * Since equals uses the same fields, objects that equals accepts field by field feed
         * identical inputs here.
         */
        @Override
        public final int hashCode() {
            // The seed is the first field's Float.hashCode times 31. That standard method returns
            // the float's raw IEEE bit pattern as an int, so 64f gives its bit pattern, not 64.
            int result = Float.hashCode(this.xxHuge) * 31;
            // Each call receives the next field, the running result and 31, and its return value
            // becomes the new running result. Changing the order of these calls changes the hash
            // values.
            result = HashCombiners.combine(this.xHuge, result, 31);
            result = HashCombiners.combine(this.huge, result, 31);
            result = HashCombiners.combine(this.xxxLarge, result, 31);
            result = HashCombiners.combine(this.xxLarge, result, 31);
            result = HashCombiners.combine(this.xLarge, result, 31);
            result = HashCombiners.combine(this.large, result, 31);
            result = HashCombiners.combine(this.medium, result, 31);
            result = HashCombiners.combine(this.small, result, 31);
            result = HashCombiners.combine(this.xSmall, result, 31);
            result = HashCombiners.combine(this.xxSmall, result, 31);
            result = HashCombiners.combine(this.xxxSmall, result, 31);
            // The screen-specific fields are folded in after the twelve scale steps, in the same
            // order as the declarations and equals.
            result = HashCombiners.combine(this.onboardingContentHorizontalPadding, result, 31);
            result = HashCombiners.combine(this.mainContentHorizontalPadding, result, 31);
            result = HashCombiners.combine(this.renamePainterDialogImagePadding, result, 31);
            result = HashCombiners.combine(this.renamePainterDialogExitButtonPadding, result, 31);
            result = HashCombiners.combine(this.canvasSizeExamplesPadding, result, 31);
            result = HashCombiners.combine(this.paintingMenuHorizontalPadding, result, 31);
            result = HashCombiners.combine(this.paintingMenuVerticalPadding, result, 31);
            result = HashCombiners.combine(this.paintingCanvasVerticalPadding, result, 31);
            result = HashCombiners.combine(this.myProfileIconPadding, result, 31);
            result = HashCombiners.combine(this.topBarIconPadding, result, 31);
            // The banner's hash is added as the final term without another 31 factor at this
            // level. Int overflow wraps silently, as in the outer hashCode.
            return this.learnHowToPaintBanner.hashCode() + result;
        }

        /**
         * Builds text of the form Padding(name=value, ...) through a single StringBuilder, so the
         * 23 parts do not create intermediate strings.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // The opening literal carries the first field's label, because each appendValue call
            // below receives the label of the field that comes after its value.
            builder.append("Padding(xxHuge=");
            // Each call passes the field value, the builder and the label text for the next field.
            // Renaming a field means editing the matching label literal here by hand.
            StringHashes.appendValue(this.xxHuge, builder, ", xHuge=");
            StringHashes.appendValue(this.xHuge, builder, ", huge=");
            StringHashes.appendValue(this.huge, builder, ", xxxLarge=");
            StringHashes.appendValue(this.xxxLarge, builder, ", xxLarge=");
            StringHashes.appendValue(this.xxLarge, builder, ", xLarge=");
            StringHashes.appendValue(this.xLarge, builder, ", large=");
            StringHashes.appendValue(this.large, builder, ", medium=");
            StringHashes.appendValue(this.medium, builder, ", small=");
            StringHashes.appendValue(this.small, builder, ", xSmall=");
            StringHashes.appendValue(this.xSmall, builder, ", xxSmall=");
            StringHashes.appendValue(this.xxSmall, builder, ", xxxSmall=");
            StringHashes.appendValue(this.xxxSmall, builder, ", onboardingContentHorizontalPadding=");
            // The split literal is joined at compile time into one constant, so breaking it across
            // lines has no runtime cost.
            StringHashes.appendValue(this.onboardingContentHorizontalPadding, builder, ", " +
                    "mainContentHorizontalPadding=");
            StringHashes.appendValue(this.mainContentHorizontalPadding, builder, ", renamePainterDialogImagePadding=");
            StringHashes.appendValue(this.renamePainterDialogImagePadding, builder, ", " +
                    "renamePainterDialogExitButtonPadding=");
            StringHashes.appendValue(this.renamePainterDialogExitButtonPadding, builder, ", canvasSizeExamplesPadding" +
                    "=");
            StringHashes.appendValue(this.canvasSizeExamplesPadding, builder, ", " +
                    "paintingMenuHorizontalPadding=");
            StringHashes.appendValue(this.paintingMenuHorizontalPadding, builder, ", paintingMenuVerticalPadding=");
            StringHashes.appendValue(this.paintingMenuVerticalPadding, builder, ", " +
                    "paintingCanvasVerticalPadding=");
            StringHashes.appendValue(this.paintingCanvasVerticalPadding, builder, ", myProfileIconPadding=");
            StringHashes.appendValue(this.myProfileIconPadding, builder, ", topBarIconPadding=");
            // The last float call carries the label for the banner, which is appended through a
            // different path on the next line.
            StringHashes.appendValue(this.topBarIconPadding, builder, ", learnHowToPaintBanner=");
            // append(Object) uses the banner's own toString, so its nested text appears inside
            // this one.
            builder.append(this.learnHowToPaintBanner);
            // Closes the parenthesis that the opening literal started.
            builder.append(')');
            return builder.toString();
        }

        /**
         * Two values for one banner, both set to the same literal. Equals, hashCode and toString
         * cover both fields.
         */
        public static final class LearnHowToPaintBanner {

            /**
             * 150, set in the constructor. It matches verticalPadding but is a separate literal,
             * so changing one leaves the other alone.
             */
            public final float horizontalPadding;
            /**
             * Also 150 and independent of horizontalPadding.
             */
            public final float verticalPadding;

            /**
             * No input. Every banner holds 150 and 150.
             */
            public LearnHowToPaintBanner() {
                this.horizontalPadding = (float) 150;
                this.verticalPadding = (float) 150;
            }

            /**
             * Compares horizontalPadding and then verticalPadding through e_2.b, stopping at the
             * first false.
             */
            @Override
            public final boolean equals(Object other) {
                // Identity shortcut before any field access.
                if (this == other) {
                    return true;
                } else if (!(other instanceof LearnHowToPaintBanner)) {
                    return false;
                } else {
                    LearnHowToPaintBanner that = (LearnHowToPaintBanner) other;

                    // A horizontal mismatch returns false before the vertical field is checked.
                    if (!e_2.b(this.horizontalPadding, that.horizontalPadding)) {
                        return false;
                    } else if (!e_2.b(this.verticalPadding, that.verticalPadding)) {
                        return false;
                    } else {
                        // Reached only when both fields pass.
                        return true;
                    }
                }
            }

            /**
             * Hash is Float.hashCode(horizontal) * 31 + Float.hashCode(vertical). Worked example:
             * 150f has bit pattern 0x43160000 (1125515264). Multiplying by 31 wraps to 531234816,
             * and adding 1125515264 gives 1656750080.
             */
            @Override
            public final int hashCode() {
                // The multiply overflows int for the current values and wraps silently, which the
                // worked example above already includes.
                int result = Float.hashCode(this.horizontalPadding) * 31;
                var verticalHash = Float.hashCode(this.verticalPadding);
                // The vertical hash is added last with no multiplier, so swapping the two values
                // would give a different hash.
                result += verticalHash;
                return result;
            }

            /**
             * Produces LearnHowToPaintBanner(horizontalPadding=..., verticalPadding=...) in one
             * builder.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("LearnHowToPaintBanner(horizontalPadding=");
                // Passes the horizontal value, the builder and the next label, following the same
                // convention as the outer toString.
                StringHashes.appendValue(this.horizontalPadding, builder, ", verticalPadding=");
                // The last field goes through e_2.j, and its result is appended rather than passed
                // to appendValue, because no label follows it.
                builder.append(e_2.j(this.verticalPadding));
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * Size values: 76 floats and one nested loading group, 77 fields in all, covered in
     * declaration order by equals, hashCode and toString. Eleven of the floats hold no literal of
     * their own and are copied from another field in the constructor.
     */
    public static final class Size {

        /**
         * 80, also copied into canvasSelectionSize, so editing this literal changes both.
         */
        public final float baseTextInput;
        public final float backgroundCornerRadius;
        public final float cornerRadiusMedium;
        public final float cornerRadiusSmall;
        /**
         * 2, also copied into colorPickerSelectorColorBorder and colorPickerBorder.
         */
        public final float cornerRadiusXSmall;
        public final float buttonHeight;
        /**
         * 40, also copied into creditsDialogLogoHeight.
         */
        public final float ctaButtonSmallHeight;
        public final float ctaButtonSmallWidth;
        /**
         * 24, the source for three fields: this one, annotatedTextMinHeight and closeIconSize.
         */
        public final float rowWithCheckboxMinHeight;
        /**
         * Copy of rowWithCheckboxMinHeight (24), not a separate literal.
         */
        public final float annotatedTextMinHeight;
        public final float logoSize;
        public final float iconCircleBackground;
        public final float createSelsaViaBackgroundImageWidth;
        public final float createSelsaViaBackgroundImageHeight;
        public final float educationalSketchesBackgroundImageHeight;
        /**
         * 1. This is separate from GlazeLoading.borderWidth, which is 2 and lives in the nested
         * group.
         */
        public final float borderWidth;
        public final float dashboardGalleryImageWidth;
        public final float dashboardGalleryImageHeight;
        public final float selsaViaContentWidth;
        /**
         * Copy of baseTextInput (80).
         */
        public final float canvasSelectionSize;
        /**
         * Copy of rowWithCheckboxMinHeight (24).
         */
        public final float closeIconSize;
        public final float renamePainterDialogWidth;
        public final float renamePainterDialogThumbnailHeight;
        public final float confirmDialogWidth;
        public final float myProfileDialogWidth;
        public final float myProfileDialogIconSize;
        /**
         * 36, also copied into myProfileSwitcherBoxSizeHeight.
         */
        public final float myProfileDialogSwitcherSize;
        /**
         * 66, also copied into myProfileSwitcherBoxSizeWidth.
         */
        public final float myProfileSwitcherBackgroundWidth;
        public final float myProfileSwitcherBackgroundHeight;
        /**
         * Copy of myProfileSwitcherBackgroundWidth (66).
         */
        public final float myProfileSwitcherBoxSizeWidth;
        /**
         * Copy of myProfileDialogSwitcherSize (36), not of the background height (32), so width
         * and height come from two different sources.
         */
        public final float myProfileSwitcherBoxSizeHeight;
        public final float myProfileCtaButtonWidth;
        public final float myProfileCtaButtonHeight;
        public final float menuPopupWidth;
        public final float paintingDialogWidth;
        public final float paintingBarShape;
        public final float paintingTopBarHeight;
        public final float palettePopupIcon;
        public final float palettePopupBigIcon;
        public final float palettePopupSelectedColorRoundedCornerShape;
        public final float palettePopupSelectedColorWidth;
        public final float palettePopupSelectedColorHeight;
        public final float palettePopupSelectedColorMovingItem;
        public final float palettePopupSelectedColorItem;
        public final float palettePopupWidth;
        public final float palettePopupHeight;
        public final float glazeGridCardImageHeight;
        public final float canvasSampleSizeSmall;
        public final float canvasSampleSizeBig;
        public final float myGalleryEmptyImageWidth;
        public final float myGalleryEmptyImageHeight;
        public final float myGalleryEmptyContentWidth;
        public final float canvasSizeSizeSmall;
        public final float canvasSizeSizeBig;
        public final float premiumPlanCtaButtonWidth;
        public final float pickerColorAreaSize;
        public final float selectedColorIndicatorSize;
        public final float colorPickerWidth;
        public final float colorPickerSelectorSize;
        public final float colorPickerMediumSelectorPadding;
        /**
         * Copy of cornerRadiusXSmall (2).
         */
        public final float colorPickerSelectorColorBorder;
        public final float colorPickerPickerSize;
        /**
         * 20, copied into both colorPickerRoundedCornerShapeStart and
         * colorPickerIconRoundedCornerShapeEnd.
         */
        public final float colorPickerArcWidth;
        /**
         * Copy of colorPickerArcWidth (20). The paired end value, 100, is its own literal.
         */
        public final float colorPickerRoundedCornerShapeStart;
        public final float colorPickerRoundedCornerShapeEnd;
        /**
         * Copy of colorPickerArcWidth (20). The paired start value, 5, is its own literal.
         */
        public final float colorPickerIconRoundedCornerShapeEnd;
        public final float colorPickerIconRoundedCornerShapeStart;
        /**
         * Second copy of cornerRadiusXSmall (2), so it always matches
         * colorPickerSelectorColorBorder.
         */
        public final float colorPickerBorder;
        public final float helpDialogWidth;
        public final float helpDialogHeight;
        public final float helpDialogSampleImageHeight;
        /**
         * 160, also copied into creditsDialogLogoWidth.
         */
        public final float creditsDialogCompanyTextWidth;
        /**
         * Copy of creditsDialogCompanyTextWidth (160).
         */
        public final float creditsDialogLogoWidth;
        /**
         * Copy of ctaButtonSmallHeight (40).
         */
        public final float creditsDialogLogoHeight;
        public final float creditsDialogHeight;
        public final float creditsDialogWidth;
        /**
         * Never null: the constructor always builds one, and hashCode and toString call into it
         * without a check.
         */
        public final GlazeLoading glazeLoading;

        /**
         * No input. Locals hold the 65 distinct literals, and the assignment block copies some of
         * them into more than one field, so 76 float fields come from 65 numbers.
         */
        public Size() {
            // Built first, with no dependence on the floats that follow.
            GlazeLoading glazeLoading = new GlazeLoading();
            // The casts are exact: each literal is a small whole number well under 2^24.
            float baseTextInput = (float) 80;
            float backgroundCornerRadius = (float) 20;
            float cornerRadiusMedium = (float) 12;
            float cornerRadiusSmall = (float) 8;
            float cornerRadiusXSmall = (float) 2;
            float buttonHeight = (float) 56;
            float ctaButtonSmallHeight = (float) 40;
            float ctaButtonSmallWidth = (float) 130;
            // This one local feeds three final fields in the assignment block, so it must keep a
            // single value for all three to stay equal.
            float rowWithCheckboxMinHeight = (float) 24;
            float logoSize = (float) 45;
            float iconCircleBackground = (float) 44;
            float createSelsaViaBackgroundImageWidth = (float) 242;
            float educationalSketchesBackgroundImageHeight = (float) 135;
            // Width 1, the only literal of that value in this constructor.
            float borderWidth = (float) 1;
            float dashboardGalleryImageWidth = (float) 102;
            float dashboardGalleryImageHeight = (float) 76;
            float selsaViaContentWidth = (float) 510;
            float createSelsaViaBackgroundImageHeight = (float) 162;
            float renamePainterDialogWidth = (float) 352;
            float renamePainterDialogThumbnailHeight = (float) 200;
            float confirmDialogWidth = (float) 420;
            float myProfileDialogWidth = (float) 475;
            float myProfileDialogIconSize = (float) 60;
            float myProfileDialogSwitcherSize = (float) 36;
            float myProfileSwitcherBackgroundWidth = (float) 66;
            float myProfileSwitcherBackgroundHeight = (float) 32;
            float myProfileCtaButtonWidth = (float) 163;
            float myProfileCtaButtonHeight = (float) 40;
            float menuPopupWidth = (float) 308;
            float paintingDialogWidth = (float) 380;
            float paintingBarShape = (float) 30;
            float paintingTopBarHeight = (float) 64;
            float palettePopupIcon = (float) 44;
            float palettePopupBigIcon = (float) 66;
            float palettePopupSelectedColorRoundedCornerShape = (float) 42;
            float palettePopupSelectedColorWidth = (float) 65;
            float palettePopupSelectedColorHeight = (float) 205;
            float palettePopupSelectedColorMovingItem = (float) 52;
            float palettePopupSelectedColorItem = (float) 47;
            float palettePopupWidth = (float) 550;
            float palettePopupHeight = (float) 430;
            float glazeGridCardImageHeight = (float) 156;
            // The small and big sample sizes differ by 1 (12 and 13). They are independent
            // literals, so nothing keeps that gap.
            float canvasSampleSizeSmall = (float) 12;
            float canvasSampleSizeBig = (float) 13;
            float myGalleryEmptyImageWidth = (float) 212;
            float myGalleryEmptyImageHeight = (float) 327;
            float myGalleryEmptyContentWidth = (float) 350;
            // Likewise 128 and 138 for the canvas size pair, with no link between them.
            float canvasSizeSizeSmall = (float) 128;
            float canvasSizeSizeBig = (float) 138;
            float premiumPlanCtaButtonWidth = (float) 200;
            float pickerColorAreaSize = (float) 40;
            float selectedColorIndicatorSize = (float) 80;
            float colorPickerWidth = (float) 210;
            float colorPickerSelectorSize = (float) 180;
            float colorPickerMediumSelectorPadding = (float) 28;
            float colorPickerPickerSize = (float) 14;
            float colorPickerArcWidth = (float) 20;
            // 100, the only corner value here without a copy elsewhere in the color picker group.
            float colorPickerRoundedCornerShapeEnd = (float) 100;
            float colorPickerIconRoundedCornerShapeStart = (float) 5;
            float helpDialogWidth = (float) 500;
            float helpDialogHeight = (float) 410;
            float helpDialogSampleImageHeight = (float) 168;
            float creditsDialogCompanyTextWidth = (float) 160;
            float creditsDialogHeight = (float) 650;
            float creditsDialogWidth = (float) 690;
            // In the assignment block, each field is written exactly once. The alias lines reuse a
            // local that is already assigned to its own field, so the copies always match their
            // source at construction.
            this.baseTextInput = baseTextInput;
            this.backgroundCornerRadius = backgroundCornerRadius;
            this.cornerRadiusMedium = cornerRadiusMedium;
            this.cornerRadiusSmall = cornerRadiusSmall;
            this.cornerRadiusXSmall = cornerRadiusXSmall;
            this.buttonHeight = buttonHeight;
            this.ctaButtonSmallHeight = ctaButtonSmallHeight;
            this.ctaButtonSmallWidth = ctaButtonSmallWidth;
            this.rowWithCheckboxMinHeight = rowWithCheckboxMinHeight;
            // Alias: annotatedTextMinHeight gets the row-with-checkbox local (24).
            this.annotatedTextMinHeight = rowWithCheckboxMinHeight;
            this.logoSize = logoSize;
            this.iconCircleBackground = iconCircleBackground;
            this.createSelsaViaBackgroundImageWidth = createSelsaViaBackgroundImageWidth;
            this.createSelsaViaBackgroundImageHeight = createSelsaViaBackgroundImageHeight;
            this.educationalSketchesBackgroundImageHeight = educationalSketchesBackgroundImageHeight;
            this.borderWidth = borderWidth;
            this.dashboardGalleryImageWidth = dashboardGalleryImageWidth;
            this.dashboardGalleryImageHeight = dashboardGalleryImageHeight;
            this.selsaViaContentWidth = selsaViaContentWidth;
            // Alias: canvasSelectionSize gets the baseTextInput local (80).
            this.canvasSelectionSize = baseTextInput;
            // Alias: closeIconSize also gets 24 from the row-with-checkbox local.
            this.closeIconSize = rowWithCheckboxMinHeight;
            this.renamePainterDialogWidth = renamePainterDialogWidth;
            this.renamePainterDialogThumbnailHeight = renamePainterDialogThumbnailHeight;
            this.confirmDialogWidth = confirmDialogWidth;
            this.myProfileDialogWidth = myProfileDialogWidth;
            this.myProfileDialogIconSize = myProfileDialogIconSize;
            this.myProfileDialogSwitcherSize = myProfileDialogSwitcherSize;
            this.myProfileSwitcherBackgroundWidth = myProfileSwitcherBackgroundWidth;
            this.myProfileSwitcherBackgroundHeight = myProfileSwitcherBackgroundHeight;
            // Alias: the box width reuses the switcher background width (66).
            this.myProfileSwitcherBoxSizeWidth = myProfileSwitcherBackgroundWidth;
            // Alias: the box height reuses the dialog switcher size (36), not the background
            // height.
            this.myProfileSwitcherBoxSizeHeight = myProfileDialogSwitcherSize;
            this.myProfileCtaButtonWidth = myProfileCtaButtonWidth;
            this.myProfileCtaButtonHeight = myProfileCtaButtonHeight;
            this.menuPopupWidth = menuPopupWidth;
            this.paintingDialogWidth = paintingDialogWidth;
            this.paintingBarShape = paintingBarShape;
            this.paintingTopBarHeight = paintingTopBarHeight;
            this.palettePopupIcon = palettePopupIcon;
            this.palettePopupBigIcon = palettePopupBigIcon;
            this.palettePopupSelectedColorRoundedCornerShape = palettePopupSelectedColorRoundedCornerShape;
            this.palettePopupSelectedColorWidth = palettePopupSelectedColorWidth;
            this.palettePopupSelectedColorHeight = palettePopupSelectedColorHeight;
            this.palettePopupSelectedColorMovingItem = palettePopupSelectedColorMovingItem;
            this.palettePopupSelectedColorItem = palettePopupSelectedColorItem;
            this.palettePopupWidth = palettePopupWidth;
            this.palettePopupHeight = palettePopupHeight;
            this.glazeGridCardImageHeight = glazeGridCardImageHeight;
            this.canvasSampleSizeSmall = canvasSampleSizeSmall;
            this.canvasSampleSizeBig = canvasSampleSizeBig;
            this.myGalleryEmptyImageWidth = myGalleryEmptyImageWidth;
            this.myGalleryEmptyImageHeight = myGalleryEmptyImageHeight;
            this.myGalleryEmptyContentWidth = myGalleryEmptyContentWidth;
            this.canvasSizeSizeSmall = canvasSizeSizeSmall;
            this.canvasSizeSizeBig = canvasSizeSizeBig;
            this.premiumPlanCtaButtonWidth = premiumPlanCtaButtonWidth;
            this.pickerColorAreaSize = pickerColorAreaSize;
            this.selectedColorIndicatorSize = selectedColorIndicatorSize;
            this.colorPickerWidth = colorPickerWidth;
            this.colorPickerSelectorSize = colorPickerSelectorSize;
            this.colorPickerMediumSelectorPadding = colorPickerMediumSelectorPadding;
            // Alias: the selector color border reuses cornerRadiusXSmall (2).
            this.colorPickerSelectorColorBorder = cornerRadiusXSmall;
            this.colorPickerPickerSize = colorPickerPickerSize;
            this.colorPickerArcWidth = colorPickerArcWidth;
            // Alias: the rounded-corner start reuses the arc width (20).
            this.colorPickerRoundedCornerShapeStart = colorPickerArcWidth;
            this.colorPickerRoundedCornerShapeEnd = colorPickerRoundedCornerShapeEnd;
            // Alias: the icon rounded-corner end also reuses the arc width (20).
            this.colorPickerIconRoundedCornerShapeEnd = colorPickerArcWidth;
            this.colorPickerIconRoundedCornerShapeStart = colorPickerIconRoundedCornerShapeStart;
            // Alias: the color picker border reuses cornerRadiusXSmall (2).
            this.colorPickerBorder = cornerRadiusXSmall;
            this.helpDialogWidth = helpDialogWidth;
            this.helpDialogHeight = helpDialogHeight;
            this.helpDialogSampleImageHeight = helpDialogSampleImageHeight;
            this.creditsDialogCompanyTextWidth = creditsDialogCompanyTextWidth;
            // Alias: the logo width reuses the company text width (160).
            this.creditsDialogLogoWidth = creditsDialogCompanyTextWidth;
            // Alias: the logo height reuses ctaButtonSmallHeight (40).
            this.creditsDialogLogoHeight = ctaButtonSmallHeight;
            this.creditsDialogHeight = creditsDialogHeight;
            this.creditsDialogWidth = creditsDialogWidth;
            // Assigned last, so every final field is written exactly once before the constructor
            // returns.
            this.glazeLoading = glazeLoading;
        }

        /**
         * Checks all 77 fields in declaration order and returns false at the first mismatch.
         * Aliased fields are compared individually even though their values are tied within one
         * instance.
         */
        @Override
        public final boolean equals(Object other) {
            // Identity shortcut before the long chain.
            if (this == other) {
                return true;
            } else if (!(other instanceof Size)) {
                return false;
            } else {
                Size that = (Size) other;

                // Each float pair goes through e_2.b. The chain that follows applies it to the
                // remaining 75 float fields in the same order as the declarations.
                if (!e_2.b(this.baseTextInput, that.baseTextInput)) {
                    return false;
                } else if (!e_2.b(this.backgroundCornerRadius, that.backgroundCornerRadius)) {
                    return false;
                } else if (!e_2.b(this.cornerRadiusMedium, that.cornerRadiusMedium)) {
                    return false;
                } else if (!e_2.b(this.cornerRadiusSmall, that.cornerRadiusSmall)) {
                    return false;
                } else if (!e_2.b(this.cornerRadiusXSmall, that.cornerRadiusXSmall)) {
                    return false;
                } else if (!e_2.b(this.buttonHeight, that.buttonHeight)) {
                    return false;
                } else if (!e_2.b(this.ctaButtonSmallHeight, that.ctaButtonSmallHeight)) {
                    return false;
                } else if (!e_2.b(this.ctaButtonSmallWidth, that.ctaButtonSmallWidth)) {
                    return false;
                } else if (!e_2.b(this.rowWithCheckboxMinHeight, that.rowWithCheckboxMinHeight)) {
                    return false;
                } else if (!e_2.b(this.annotatedTextMinHeight, that.annotatedTextMinHeight)) {
                    return false;
                } else if (!e_2.b(this.logoSize, that.logoSize)) {
                    return false;
                } else if (!e_2.b(this.iconCircleBackground, that.iconCircleBackground)) {
                    return false;
                } else if (!e_2.b(this.createSelsaViaBackgroundImageWidth, that
                        .createSelsaViaBackgroundImageWidth)) {
                    return false;
                } else if (!e_2.b(this.createSelsaViaBackgroundImageHeight, that
                        .createSelsaViaBackgroundImageHeight)) {
                    return false;
                } else if (!e_2.
                        b(this.educationalSketchesBackgroundImageHeight, that
                                .educationalSketchesBackgroundImageHeight)) {
                    return false;
                } else if (!e_2.b(this.borderWidth, that.borderWidth)) {
                    return false;
                } else if (!e_2.b(this.dashboardGalleryImageWidth, that.dashboardGalleryImageWidth)) {
                    return false;
                } else if (!e_2.b(this.dashboardGalleryImageHeight, that.dashboardGalleryImageHeight)) {
                    return false;
                } else if (!e_2.
                        b(this.selsaViaContentWidth, that.selsaViaContentWidth)) {
                    return false;
                } else if (!e_2.b(this.canvasSelectionSize, that.canvasSelectionSize)) {
                    return false;
                } else if (!e_2.b(this.closeIconSize, that.closeIconSize)) {
                    return false;
                } else if (!e_2.
                        b(this.renamePainterDialogWidth, that.renamePainterDialogWidth)) {
                    return false;
                } else if (!e_2.b(this.renamePainterDialogThumbnailHeight, that
                        .renamePainterDialogThumbnailHeight)) {
                    return false;
                } else if (!e_2.b(this.confirmDialogWidth, that.confirmDialogWidth)) {
                    return false;
                } else if (!e_2.b(this.myProfileDialogWidth, that.myProfileDialogWidth)) {
                    return false;
                } else if (!e_2.b(this.myProfileDialogIconSize, that.myProfileDialogIconSize)) {
                    return false;
                } else if (!e_2.b(this.myProfileDialogSwitcherSize, that.myProfileDialogSwitcherSize)) {
                    return false;
                } else if (!e_2.b(this.myProfileSwitcherBackgroundWidth, that
                        .myProfileSwitcherBackgroundWidth)) {
                    return false;
                } else if (!e_2.b(this.myProfileSwitcherBackgroundHeight, that
                        .myProfileSwitcherBackgroundHeight)) {
                    return false;
                } else if (!e_2.b(this.myProfileSwitcherBoxSizeWidth, that
                        .myProfileSwitcherBoxSizeWidth)) {
                    return false;
                } else if (!e_2.b(this.myProfileSwitcherBoxSizeHeight, that
                        .myProfileSwitcherBoxSizeHeight)) {
                    return false;
                } else if (!e_2.b(this.myProfileCtaButtonWidth, that.myProfileCtaButtonWidth)) {
                    return false;
                } else if (!e_2.b(this.myProfileCtaButtonHeight, that.myProfileCtaButtonHeight)) {
                    return false;
                } else if (!e_2.b(this.menuPopupWidth, that.menuPopupWidth)) {
                    return false;
                } else if (!e_2.b(this.paintingDialogWidth, that.paintingDialogWidth)) {
                    return false;
                } else if (!e_2.b(this.paintingBarShape, that.paintingBarShape)) {
                    return false;
                } else if (!e_2.b(this.paintingTopBarHeight, that.paintingTopBarHeight)) {
                    return false;
                } else if (!e_2.b(this.palettePopupIcon, that.palettePopupIcon)) {
                    return false;
                } else if (!e_2.b(this.palettePopupBigIcon, that.palettePopupBigIcon)) {
                    return false;
                } else if (!e_2.
                        b(this.palettePopupSelectedColorRoundedCornerShape, that
                                .palettePopupSelectedColorRoundedCornerShape)) {
                    return false;
                } else if (!e_2.b(this.palettePopupSelectedColorWidth, that
                        .palettePopupSelectedColorWidth)) {
                    return false;
                } else if (!e_2.b(this.palettePopupSelectedColorHeight, that
                        .palettePopupSelectedColorHeight)) {
                    return false;
                } else if (!e_2.b(this.palettePopupSelectedColorMovingItem, that
                        .palettePopupSelectedColorMovingItem)) {
                    return false;
                } else if (!e_2.b(this.palettePopupSelectedColorItem, that
                        .palettePopupSelectedColorItem)) {
                    return false;
                } else if (!e_2.b(this.palettePopupWidth, that.palettePopupWidth)) {
                    return false;
                } else if (!e_2.b(this.palettePopupHeight, that.palettePopupHeight)) {
                    return false;
                } else if (!e_2.b(this.glazeGridCardImageHeight, that.glazeGridCardImageHeight)) {
                    return false;
                } else if (!e_2.b(this.canvasSampleSizeSmall, that.canvasSampleSizeSmall)) {
                    return false;
                } else if (!e_2.b(this.canvasSampleSizeBig, that.canvasSampleSizeBig)) {
                    return false;
                } else if (!e_2.b(this.myGalleryEmptyImageWidth, that.myGalleryEmptyImageWidth)) {
                    return false;
                } else if (!e_2.b(this.myGalleryEmptyImageHeight, that.myGalleryEmptyImageHeight)) {
                    return false;
                } else if (!e_2.b(this.myGalleryEmptyContentWidth, that.myGalleryEmptyContentWidth)) {
                    return false;
                } else if (!e_2.b(this.canvasSizeSizeSmall, that.canvasSizeSizeSmall)) {
                    return false;
                } else if (!e_2.b(this.canvasSizeSizeBig, that.canvasSizeSizeBig)) {
                    return false;
                } else if (!e_2.
                        b(this.premiumPlanCtaButtonWidth, that.premiumPlanCtaButtonWidth)) {
                    return false;
                } else if (!e_2.b(this.pickerColorAreaSize, that.pickerColorAreaSize)) {
                    return false;
                } else if (!e_2.b(this.selectedColorIndicatorSize, that.selectedColorIndicatorSize)) {
                    return false;
                } else if (!e_2.b(this.colorPickerWidth, that.colorPickerWidth)) {
                    return false;
                } else if (!e_2.
                        b(this.colorPickerSelectorSize, that.colorPickerSelectorSize)) {
                    return false;
                } else if (!e_2.b(this.colorPickerMediumSelectorPadding, that
                        .colorPickerMediumSelectorPadding)) {
                    return false;
                } else if (!e_2.b(this.colorPickerSelectorColorBorder, that
                        .colorPickerSelectorColorBorder)) {
                    return false;
                } else if (!e_2.b(this.colorPickerPickerSize, that.colorPickerPickerSize)) {
                    return false;
                } else if (!e_2.b(this.colorPickerArcWidth, that.colorPickerArcWidth)) {
                    return false;
                } else if (!e_2.b(this.colorPickerRoundedCornerShapeStart, that
                        .colorPickerRoundedCornerShapeStart)) {
                    return false;
                } else if (!e_2.b(this.colorPickerRoundedCornerShapeEnd, that
                        .colorPickerRoundedCornerShapeEnd)) {
                    return false;
                } else if (!e_2.b(this.colorPickerIconRoundedCornerShapeEnd, that
                        .colorPickerIconRoundedCornerShapeEnd)) {
                    return false;
                } else if (!e_2.b(this.colorPickerIconRoundedCornerShapeStart, that
                        .colorPickerIconRoundedCornerShapeStart)) {
                    return false;
                } else if (!e_2.b(this.colorPickerBorder, that.colorPickerBorder)) {
                    return false;
                } else if (!e_2.b(this.helpDialogWidth, that.helpDialogWidth)) {
                    return false;
                } else if (!e_2.b(this.helpDialogHeight, that.helpDialogHeight)) {
                    return false;
                } else if (!e_2.
                        b(this.helpDialogSampleImageHeight, that.helpDialogSampleImageHeight)) {
                    return false;
                } else if (!e_2.b(this.creditsDialogCompanyTextWidth, that
                        .creditsDialogCompanyTextWidth)) {
                    return false;
                } else if (!e_2.
                        b(this.creditsDialogLogoWidth, that.creditsDialogLogoWidth)) {
                    return false;
                } else if (!e_2.b(this.creditsDialogLogoHeight, that.creditsDialogLogoHeight)) {
                    return false;
                } else if (!e_2.b(this.creditsDialogHeight, that.creditsDialogHeight)) {
                    return false;
                } else if (!e_2.b(this.creditsDialogWidth, that.creditsDialogWidth)) {
                    return false;
                } else if (!i_2.a(this.glazeLoading, that.glazeLoading)) {
                    return false;
                } else {
                    // Reached only when all 76 float comparisons and the nested comparison have
                    // passed.
                    return true;
                }
            }
        }

        /**
         * Folds every float field into one int in the order equals uses, then adds the nested
         * group's hash. A field added to equals but not here, or the reverse, breaks the rule that
         * equal objects share a hash.
         */
        @Override
        public final int hashCode() {
            // The seed is Float.hashCode of the first field (its IEEE bit pattern) times 31, the
            // same scheme as Padding.
            int result = Float.hashCode(this.baseTextInput) * 31;
            // Each call receives the field, the running result and 31, and returns the new running
            // result. The 75 calls follow declaration order.
            result = HashCombiners.combine(this.backgroundCornerRadius, result, 31);
            result = HashCombiners.combine(this.cornerRadiusMedium, result, 31);
            result = HashCombiners.combine(this.cornerRadiusSmall, result, 31);
            result = HashCombiners.combine(this.cornerRadiusXSmall, result, 31);
            result = HashCombiners.combine(this.buttonHeight, result, 31);
            result = HashCombiners.combine(this.ctaButtonSmallHeight, result, 31);
            result = HashCombiners.combine(this.ctaButtonSmallWidth, result, 31);
            result = HashCombiners.combine(this.rowWithCheckboxMinHeight, result, 31);
            result = HashCombiners.combine(this.annotatedTextMinHeight, result, 31);
            result = HashCombiners.combine(this.logoSize, result, 31);
            result = HashCombiners.combine(this.iconCircleBackground, result, 31);
            result = HashCombiners.combine(this.createSelsaViaBackgroundImageWidth, result, 31);
            result = HashCombiners.combine(this.createSelsaViaBackgroundImageHeight, result, 31);
            result = HashCombiners.combine(this.educationalSketchesBackgroundImageHeight, result, 31);
            result = HashCombiners.combine(this.borderWidth, result, 31);
            result = HashCombiners.combine(this.dashboardGalleryImageWidth, result, 31);
            result = HashCombiners.combine(this.dashboardGalleryImageHeight, result, 31);
            result = HashCombiners.combine(this.selsaViaContentWidth, result, 31);
            result = HashCombiners.combine(this.canvasSelectionSize, result, 31);
            result = HashCombiners.combine(this.closeIconSize, result, 31);
            result = HashCombiners.combine(this.renamePainterDialogWidth, result, 31);
            result = HashCombiners.combine(this.renamePainterDialogThumbnailHeight, result, 31);
            result = HashCombiners.combine(this.confirmDialogWidth, result, 31);
            result = HashCombiners.combine(this.myProfileDialogWidth, result, 31);
            result = HashCombiners.combine(this.myProfileDialogIconSize, result, 31);
            result = HashCombiners.combine(this.myProfileDialogSwitcherSize, result, 31);
            result = HashCombiners.combine(this.myProfileSwitcherBackgroundWidth, result, 31);
            result = HashCombiners.combine(this.myProfileSwitcherBackgroundHeight, result, 31);
            result = HashCombiners.combine(this.myProfileSwitcherBoxSizeWidth, result, 31);
            result = HashCombiners.combine(this.myProfileSwitcherBoxSizeHeight, result, 31);
            result = HashCombiners.combine(this.myProfileCtaButtonWidth, result, 31);
            result = HashCombiners.combine(this.myProfileCtaButtonHeight, result, 31);
            result = HashCombiners.combine(this.menuPopupWidth, result, 31);
            result = HashCombiners.combine(this.paintingDialogWidth, result, 31);
            result = HashCombiners.combine(this.paintingBarShape, result, 31);
            result = HashCombiners.combine(this.paintingTopBarHeight, result, 31);
            result = HashCombiners.combine(this.palettePopupIcon, result, 31);
            result = HashCombiners.combine(this.palettePopupBigIcon, result, 31);
            result = HashCombiners.combine(this.palettePopupSelectedColorRoundedCornerShape, result, 31);
            result = HashCombiners.combine(this.palettePopupSelectedColorWidth, result, 31);
            result = HashCombiners.combine(this.palettePopupSelectedColorHeight, result, 31);
            result = HashCombiners.combine(this.palettePopupSelectedColorMovingItem, result, 31);
            result = HashCombiners.combine(this.palettePopupSelectedColorItem, result, 31);
            result = HashCombiners.combine(this.palettePopupWidth, result, 31);
            result = HashCombiners.combine(this.palettePopupHeight, result, 31);
            result = HashCombiners.combine(this.glazeGridCardImageHeight, result, 31);
            result = HashCombiners.combine(this.canvasSampleSizeSmall, result, 31);
            result = HashCombiners.combine(this.canvasSampleSizeBig, result, 31);
            result = HashCombiners.combine(this.myGalleryEmptyImageWidth, result, 31);
            result = HashCombiners.combine(this.myGalleryEmptyImageHeight, result, 31);
            result = HashCombiners.combine(this.myGalleryEmptyContentWidth, result, 31);
            result = HashCombiners.combine(this.canvasSizeSizeSmall, result, 31);
            result = HashCombiners.combine(this.canvasSizeSizeBig, result, 31);
            result = HashCombiners.combine(this.premiumPlanCtaButtonWidth, result, 31);
            result = HashCombiners.combine(this.pickerColorAreaSize, result, 31);
            result = HashCombiners.combine(this.selectedColorIndicatorSize, result, 31);
            result = HashCombiners.combine(this.colorPickerWidth, result, 31);
            result = HashCombiners.combine(this.colorPickerSelectorSize, result, 31);
            result = HashCombiners.combine(this.colorPickerMediumSelectorPadding, result, 31);
            result = HashCombiners.combine(this.colorPickerSelectorColorBorder, result, 31);
            result = HashCombiners.combine(this.colorPickerPickerSize, result, 31);
            result = HashCombiners.combine(this.colorPickerArcWidth, result, 31);
            result = HashCombiners.combine(this.colorPickerRoundedCornerShapeStart, result, 31);
            result = HashCombiners.combine(this.colorPickerRoundedCornerShapeEnd, result, 31);
            result = HashCombiners.combine(this.colorPickerIconRoundedCornerShapeEnd, result, 31);
            result = HashCombiners.combine(this.colorPickerIconRoundedCornerShapeStart, result, 31);
            result = HashCombiners.combine(this.colorPickerBorder, result, 31);
            result = HashCombiners.combine(this.helpDialogWidth, result, 31);
            result = HashCombiners.combine(this.helpDialogHeight, result, 31);
            result = HashCombiners.combine(this.helpDialogSampleImageHeight, result, 31);
            result = HashCombiners.combine(this.creditsDialogCompanyTextWidth, result, 31);
            result = HashCombiners.combine(this.creditsDialogLogoWidth, result, 31);
            result = HashCombiners.combine(this.creditsDialogLogoHeight, result, 31);
            result = HashCombiners.combine(this.creditsDialogHeight, result, 31);
            result = HashCombiners.combine(this.creditsDialogWidth, result, 31);
            // The nested group's hash is added last without a further 31 factor. Int overflow
            // wraps silently.
            return this.glazeLoading.hashCode() + result;
        }

        /**
         * Builds Size(name=value, ...) in one StringBuilder, using the same label-after-value
         * calling convention as Padding.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // The opening literal carries the first label, and each appendValue call then supplies
            // the label of the field after its value.
            builder.append("Size(baseTextInput=");
            StringHashes.appendValue(this.baseTextInput, builder, ", backgroundCornerRadius=");
            StringHashes.appendValue(this.backgroundCornerRadius, builder, ", cornerRadiusMedium=");
            StringHashes.appendValue(this.cornerRadiusMedium, builder, ", cornerRadiusSmall=");
            StringHashes.appendValue(this.cornerRadiusSmall, builder, ", cornerRadiusXSmall=");
            StringHashes.appendValue(this.cornerRadiusXSmall, builder, ", buttonHeight=");
            StringHashes.appendValue(this.buttonHeight, builder, ", ctaButtonSmallHeight=");
            StringHashes.appendValue(this.ctaButtonSmallHeight, builder, ", ctaButtonSmallWidth=");
            StringHashes.appendValue(this.ctaButtonSmallWidth, builder, ", rowWithCheckboxMinHeight=");
            StringHashes.appendValue(this.rowWithCheckboxMinHeight, builder, ", annotatedTextMinHeight=");
            StringHashes.appendValue(this.annotatedTextMinHeight, builder, ", logoSize=");
            StringHashes.appendValue(this.logoSize, builder, ", iconCircleBackground=");
            StringHashes.appendValue(this.iconCircleBackground, builder, ", " +
                    "createSelsaViaBackgroundImageWidth=");
            StringHashes.appendValue(this.createSelsaViaBackgroundImageWidth, builder, ", " +
                    "createSelsaViaBackgroundImageHeight=");
            StringHashes.appendValue(this.createSelsaViaBackgroundImageHeight, builder, ", " +
                    "educationalSketchesBackgroundImageHeight=");
            StringHashes.appendValue(this.educationalSketchesBackgroundImageHeight, builder, ", borderWidth=");
            StringHashes.appendValue(this.borderWidth, builder, ", dashboardGalleryImageWidth=");
            StringHashes.appendValue(this.dashboardGalleryImageWidth, builder, ", dashboardGalleryImageHeight=");
            StringHashes.appendValue(this.dashboardGalleryImageHeight, builder, ", selsaViaContentWidth=");
            StringHashes.appendValue(this.selsaViaContentWidth, builder, ", canvasSelectionSize=");
            StringHashes.appendValue(this.canvasSelectionSize, builder, ", closeIconSize=");
            StringHashes.appendValue(this.closeIconSize, builder, ", renamePainterDialogWidth=");
            StringHashes.appendValue(this.renamePainterDialogWidth, builder, ", " +
                    "renamePainterDialogThumbnailHeight=");
            StringHashes.appendValue(this.renamePainterDialogThumbnailHeight, builder, ", confirmDialogWidth=");
            StringHashes.appendValue(this.confirmDialogWidth, builder, ", myProfileDialogWidth=");
            StringHashes.appendValue(this.myProfileDialogWidth, builder, ", myProfileDialogIconSize=");
            StringHashes.appendValue(this.myProfileDialogIconSize, builder, ", " +
                    "myProfileDialogSwitcherSize=");
            StringHashes.appendValue(this.myProfileDialogSwitcherSize, builder, ", " +
                    "myProfileSwitcherBackgroundWidth=");
            StringHashes.appendValue(this.myProfileSwitcherBackgroundWidth, builder, ", " +
                    "myProfileSwitcherBackgroundHeight=");
            StringHashes.appendValue(this.myProfileSwitcherBackgroundHeight, builder, ", " +
                    "myProfileSwitcherBoxSizeWidth=");
            StringHashes.appendValue(this.myProfileSwitcherBoxSizeWidth, builder, ", " +
                    "myProfileSwitcherBoxSizeHeight=");
            StringHashes.appendValue(this.myProfileSwitcherBoxSizeHeight, builder, ", " +
                    "myProfileCtaButtonWidth=");
            StringHashes.appendValue(this.myProfileCtaButtonWidth, builder, ", myProfileCtaButtonHeight=");
            StringHashes.appendValue(this.myProfileCtaButtonHeight, builder, ", menuPopupWidth=");
            StringHashes.appendValue(this.menuPopupWidth, builder, ", paintingDialogWidth=");
            StringHashes.appendValue(this.paintingDialogWidth, builder, ", paintingBarShape=");
            StringHashes.appendValue(this.paintingBarShape, builder, ", paintingTopBarHeight=");
            StringHashes.appendValue(this.paintingTopBarHeight, builder, ", palettePopupIcon=");
            StringHashes.appendValue(this.palettePopupIcon, builder, ", palettePopupBigIcon=");
            StringHashes.appendValue(this.palettePopupBigIcon, builder, ", " +
                    "palettePopupSelectedColorRoundedCornerShape=");
            StringHashes.appendValue(this.palettePopupSelectedColorRoundedCornerShape, builder,
                    ", palettePopupSelectedColorWidth=");
            StringHashes.appendValue(this.palettePopupSelectedColorWidth, builder,
                    ", palettePopupSelectedColorHeight=");
            StringHashes.appendValue(this.palettePopupSelectedColorHeight, builder, ", " +
                    "palettePopupSelectedColorMovingItem=");
            StringHashes.appendValue(this.palettePopupSelectedColorMovingItem, builder, ", "
                    + "palettePopupSelectedColorItem=");
            StringHashes.appendValue(this.palettePopupSelectedColorItem, builder, ", palettePopupWidth=");
            StringHashes.appendValue(this.palettePopupWidth, builder, ", palettePopupHeight=");
            StringHashes.appendValue(this.palettePopupHeight, builder, ", glazeGridCardImageHeight=");
            StringHashes.appendValue(this.glazeGridCardImageHeight, builder, ", canvasSampleSizeSmall=");
            StringHashes.appendValue(this.canvasSampleSizeSmall, builder, ", canvasSampleSizeBig=");
            StringHashes.appendValue(this.canvasSampleSizeBig, builder, ", myGalleryEmptyImageWidth=");
            StringHashes.appendValue(this.myGalleryEmptyImageWidth, builder, ", " +
                    "myGalleryEmptyImageHeight=");
            StringHashes.appendValue(this.myGalleryEmptyImageHeight, builder, ", " +
                    "myGalleryEmptyContentWidth=");
            StringHashes.appendValue(this.myGalleryEmptyContentWidth, builder, ", canvasSizeSizeSmall=");
            StringHashes.appendValue(this.canvasSizeSizeSmall, builder, ", canvasSizeSizeBig=");
            StringHashes.appendValue(this.canvasSizeSizeBig, builder, ", premiumPlanCtaButtonWidth=");
            StringHashes.appendValue(this.premiumPlanCtaButtonWidth, builder, ", pickerColorAreaSize=");
            StringHashes.appendValue(this.pickerColorAreaSize, builder, ", selectedColorIndicatorSize=");
            StringHashes.appendValue(this.selectedColorIndicatorSize, builder, ", colorPickerWidth=");
            StringHashes.appendValue(this.colorPickerWidth, builder, ", colorPickerSelectorSize=");
            StringHashes.appendValue(this.colorPickerSelectorSize, builder, ", " +
                    "colorPickerMediumSelectorPadding=");
            StringHashes.appendValue(this.colorPickerMediumSelectorPadding, builder, ", " +
                    "colorPickerSelectorColorBorder=");
            StringHashes.appendValue(this.colorPickerSelectorColorBorder, builder, ", colorPickerPickerSize=");
            StringHashes.appendValue(this.colorPickerPickerSize, builder, ", colorPickerArcWidth=");
            StringHashes.appendValue(this.colorPickerArcWidth, builder, ", " +
                    "colorPickerRoundedCornerShapeStart=");
            StringHashes.appendValue(this.colorPickerRoundedCornerShapeStart, builder, ", " +
                    "colorPickerRoundedCornerShapeEnd=");
            StringHashes.appendValue(this.colorPickerRoundedCornerShapeEnd, builder, ", " +
                    "colorPickerIconRoundedCornerShapeEnd=");
            StringHashes.appendValue(this.colorPickerIconRoundedCornerShapeEnd, builder, ", " +
                    "colorPickerIconRoundedCornerShapeStart=");
            StringHashes.appendValue(this.colorPickerIconRoundedCornerShapeStart, builder,
                    ", colorPickerBorder=");
            StringHashes.appendValue(this.colorPickerBorder, builder, ", helpDialogWidth=");
            StringHashes.appendValue(this.helpDialogWidth, builder, ", helpDialogHeight=");
            StringHashes.appendValue(this.helpDialogHeight, builder, ", helpDialogSampleImageHeight=");
            StringHashes.appendValue(this.helpDialogSampleImageHeight, builder, ", " +
                    "creditsDialogCompanyTextWidth=");
            StringHashes.appendValue(this.creditsDialogCompanyTextWidth, builder, ", " +
                    "creditsDialogLogoWidth=");
            StringHashes.appendValue(this.creditsDialogLogoWidth, builder, ", creditsDialogLogoHeight=");
            StringHashes.appendValue(this.creditsDialogLogoHeight, builder, ", creditsDialogHeight=");
            StringHashes.appendValue(this.creditsDialogHeight, builder, ", creditsDialogWidth=");
            // The last float call carries the label for the nested group, which is appended next.
            StringHashes.appendValue(this.creditsDialogWidth, builder, ", glazeLoading=");
            // append(Object) uses the nested group's own toString, embedding its text.
            builder.append(this.glazeLoading);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Four values for a loading display, all set from literals. Equals, hashCode and toString
         * cover the four fields in declaration order.
         */
        public static final class GlazeLoading {

            /**
             * 26. It is a separate literal, not computed from progressBarHeight or borderWidth, so
             * changing either of those leaves it at 26.
             */
            public final float progressBarBorderHeight;
            public final float progressBarHeight;
            public final float roundedCornerShape;
            /**
             * 2. This is distinct from Size.borderWidth, which is 1.
             */
            public final float borderWidth;

            /**
             * No input. Every instance holds 26, 24, 20 and 2.
             */
            public GlazeLoading() {
                this.progressBarBorderHeight = (float) 26;
                this.progressBarHeight = (float) 24;
                this.roundedCornerShape = (float) 20;
                this.borderWidth = (float) 2;
            }

            /**
             * Compares the four floats through e_2.b in declaration order, stopping at the first
             * false.
             */
            @Override
            public final boolean equals(Object other) {
                // Identity shortcut.
                if (this == other) {
                    return true;
                } else if (!(other instanceof GlazeLoading)) {
                    return false;
                } else {
                    GlazeLoading that = (GlazeLoading) other;

                    // The first mismatch returns false, and the remaining fields are skipped.
                    if (!e_2.b(this.progressBarBorderHeight, that.progressBarBorderHeight)) {
                        return false;
                    } else if (!e_2.b(this.progressBarHeight, that.progressBarHeight)) {
                        return false;
                    } else if (!e_2.b(this.roundedCornerShape, that.roundedCornerShape)) {
                        return false;
                    } else if (!e_2.b(this.borderWidth, that.borderWidth)) {
                        return false;
                    } else {
                        // Reached only when all four comparisons pass.
                        return true;
                    }
                }
            }

            /**
             * Seeds with the first field's Float.hashCode times 31, folds in the middle two fields
             * through HashCombiners.combine, then adds the last field's Float.hashCode
             * unmultiplied.
             */
            @Override
            public final int hashCode() {
                // The seed uses the raw IEEE bit pattern of 26f, not the number 26.
                int result = Float.hashCode(this.progressBarBorderHeight) * 31;
                result = HashCombiners.combine(this.progressBarHeight, result, 31);
                result = HashCombiners.combine(this.roundedCornerShape, result, 31);
                // borderWidth uses Float.hashCode directly instead of combine, so it enters the
                // result as a plain final addend.
                return Float.hashCode(this.borderWidth) + result;
            }

            /**
             * Produces GlazeLoading(progressBarBorderHeight=..., progressBarHeight=...,
             * roundedCornerShape=..., borderWidth=...).
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("GlazeLoading(progressBarBorderHeight=");
                // Each call passes the value, the builder and the label of the following field.
                StringHashes.appendValue(this.progressBarBorderHeight, builder, ", progressBarHeight=");
                StringHashes.appendValue(this.progressBarHeight, builder, ", roundedCornerShape=");
                StringHashes.appendValue(this.roundedCornerShape, builder, ", borderWidth=");
                // The last field goes through e_2.j and is appended directly, because no label
                // follows it.
                builder.append(e_2.j(this.borderWidth));
                // Closes the parenthesis opened by the first literal.
                builder.append(')');
                return builder.toString();
            }
        }
    }
}
