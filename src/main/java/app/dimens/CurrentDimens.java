/*
 * Copies a Dimensions into one flat, immutable set of dp floats, each taken from its padding
 * ladder or size table, so a composable reads one field without knowing which table holds it. Many
 * fields share one source, so changing that value moves them all. confirmDialogWidth alone feeds
 * dialogWidth, contentMargin, textWidth and popupPadding. padding.xLarge feeds dialogSpacing,
 * horizontalPadding, progressSize, imageSpacing, extraLarge and xLarge. A few fields are fixed or
 * derived numbers that ignore Dimensions.
 */
package app.dimens;

/**
 * The measurements (dp) that the composables read through WindowSizeDimens.current*: the padding
 * ladder and sizes of the provided Dimensions, and the named ones built on them.
 */
public final class CurrentDimens {

    public final float large;
    /**
     * Only medium, small, buttonPadding and iconPadding depend on the margins flag; every other
     * field is the same in both sets.
     */
    public final float medium;
    public final float small;
    public final float buttonHeight;
    public final float cornerRadius;
    public final float buttonPadding;
    public final float iconPadding;
    public final float previewSize;
    public final float titleSpacing;
    public final float subtitleSpacing;
    public final float sizeLabelSpacing;
    public final float canvasIconShortSide;
    public final float canvasIconLongSide;
    public final float canvasIconCorner;
    public final float canvasIconBorder;
    public final float dialogWidth;
    public final float dialogSpacing;
    public final float sectionSpacing;
    public final float smallSpacing;
    public final float itemSpacing;
    public final float itemPadding;
    public final float gridSpacing;
    public final float gridRowSpacing;
    public final float horizontalPadding;
    public final float progressSize;
    public final float contentWidth;
    public final float imageWidth;
    public final float imageHeight;
    public final float contentPadding;
    public final float textSpacing;
    public final float imageSpacing;
    public final float contentMargin;
    public final float labelSpacing;
    public final float extraLarge;
    public final float extraSmall;
    public final float huge;
    public final float textWidth;
    public final float iconWidth;
    public final float iconHeight;
    public final float dialogHeight;
    public final float popupPadding;
    public final float contentSpacing;
    public final float descriptionSpacing;
    public final float dividerSpacing;
    public final float dividerThickness;
    public final float horizontal;
    /** The painting screen's colour picker keeps this far from the screen's edge. */
    public final float screenPadding;
    public final float buttonSpacing;
    public final float rowSpacing;
    /** The palette's dragged swatch, the drop point's offset from it and a drop slot's height. */
    public final float M;
    public final float L;
    public final float itemHeight;
    /** The colour picker's row swatches and medium ring, and the palette's slots. */
    public final float swatchSize;
    public final float selectionBorderWidth;
    public final float ringStrokeWidth;
    public final float thumbRadius;
    public final float selectorPadding;
    public final float dividerHeight;
    public final float slotSize;
    public final float pressedSlotSize;
    public final float draggableHeight;
    public final float draggableSmallHeight;
    public final float colorSize;
    public final float contentPaddingStart;
    public final float contentPaddingTop;
    public final float contentPaddingEnd;
    public final float cellSize;
    public final float xxxLarge;
    public final float xLarge;
    public final float mediumLarge;

    /**
     * The ordinary set, used unless margins is requested; here those four fields are padding
     * steps.
     */
    public CurrentDimens(Dimensions dimensions) {
        this(dimensions, false);
    }

    /**
     * margins: the set read through WindowSizeDimens.currentMargin, whose small, medium,
     * iconPadding and buttonPadding size controls (a text button's width and height, an icon's
     * circle, a close icon) rather than pad them; small is unspecified, so that a text button is
     * as wide as its words and a palette swatch as its image.
     */
    public CurrentDimens(Dimensions dimensions, boolean margins) {
        // Both tables are read only here, and the float values are copied, so this instance does
        // not follow any later change to them.
        Dimensions.Padding padding = dimensions.padding;
        Dimensions.Size size = dimensions.size;
        large = padding.large;
        // In the margins set, medium becomes myProfileCtaButtonHeight, a size rather than the
        // padding.medium that sectionSpacing and gridSpacing still use.
        medium = margins ? size.myProfileCtaButtonHeight : padding.medium;
        // Float.NaN is the value Compose uses for Dp.Unspecified, so a width or height set from
        // small leaves the control at its content's size. Any sum with it is NaN as well.
        small = margins ? Float.NaN : padding.small;
        buttonHeight = size.buttonHeight;
        cornerRadius = size.cornerRadiusSmall;
        buttonPadding = margins ? size.closeIconSize : padding.xSmall;
        iconPadding = margins ? size.iconCircleBackground : padding.xSmall;
        previewSize = size.glazeGridCardImageHeight;
        titleSpacing = padding.xSmall;
        subtitleSpacing = padding.xxSmall;
        sizeLabelSpacing = padding.xxSmall;
        // Fixed numbers, the same for every Dimensions; only the corner and border below follow
        // the size table.
        canvasIconShortSide = 12;
        canvasIconLongSide = 18;
        canvasIconCorner = size.cornerRadiusXSmall;
        canvasIconBorder = size.borderWidth;
        dialogWidth = size.confirmDialogWidth;
        dialogSpacing = padding.xLarge;
        sectionSpacing = padding.medium;
        smallSpacing = padding.xSmall;
        itemSpacing = padding.small;
        itemPadding = padding.xSmall;
        gridSpacing = padding.medium;
        gridRowSpacing = padding.medium;
        horizontalPadding = padding.xLarge;
        progressSize = padding.xLarge;
        contentWidth = size.myGalleryEmptyContentWidth;
        imageWidth = size.myGalleryEmptyImageWidth;
        imageHeight = size.myGalleryEmptyImageHeight;
        contentPadding = padding.medium;
        textSpacing = padding.xSmall;
        imageSpacing = padding.xLarge;
        contentMargin = size.confirmDialogWidth;
        labelSpacing = padding.small;
        extraLarge = padding.xLarge;
        extraSmall = padding.xSmall;
        huge = padding.huge;
        textWidth = size.confirmDialogWidth;
        iconWidth = size.logoSize;
        iconHeight = size.logoSize;
        // Also fixed, unlike every other dialog measure here.
        dialogHeight = 560;
        popupPadding = size.confirmDialogWidth;
        contentSpacing = padding.large;
        descriptionSpacing = padding.xSmall;
        dividerSpacing = padding.small;
        dividerThickness = size.borderWidth;
        horizontal = size.menuPopupWidth;
        screenPadding = padding.medium;
        buttonSpacing = padding.paintingMenuVerticalPadding;
        rowSpacing = padding.xxSmall;
        M = size.palettePopupSelectedColorMovingItem;
        // Half the dragged swatch, kept as a float: a 48 dp swatch puts the drop point 24 dp away,
        // and a 45 dp one puts it 22.5 dp away.
        L = size.palettePopupSelectedColorMovingItem / 2;
        itemHeight = size.palettePopupSelectedColorItem;
        swatchSize = size.pickerColorAreaSize;
        selectionBorderWidth = size.colorPickerSelectorColorBorder;
        ringStrokeWidth = size.colorPickerArcWidth;
        thumbRadius = size.colorPickerPickerSize;
        selectorPadding = size.colorPickerMediumSelectorPadding;
        // dividerHeight, slotSize and draggableSmallHeight all read palettePopupIcon, and
        // pressedSlotSize and cellSize both read palettePopupBigIcon, so these slots change
        // together.
        dividerHeight = size.palettePopupIcon;
        slotSize = size.palettePopupIcon;
        pressedSlotSize = size.palettePopupBigIcon;
        draggableHeight = size.palettePopupSelectedColorItem;
        draggableSmallHeight = size.palettePopupIcon;
        // colorSize, dividerThickness and canvasIconBorder all take borderWidth.
        colorSize = size.borderWidth;
        contentPaddingStart = size.palettePopupSelectedColorRoundedCornerShape;
        contentPaddingTop = size.palettePopupSelectedColorWidth;
        contentPaddingEnd = size.palettePopupSelectedColorHeight;
        cellSize = size.palettePopupBigIcon;
        xxxLarge = padding.xxxLarge;
        xLarge = padding.xLarge;
        // The midpoint of two ladder steps in float arithmetic: medium 16 and large 24 give (16 +
        // 24) / 2 = 20, and 16 with 25 gives 20.5.
        mediumLarge = (padding.medium + padding.large) / 2;
    }
}
