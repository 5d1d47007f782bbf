package app.dimens;

/**
 * The measurements (dp) that the composables read through WindowSizeDimens.current*: the padding
 * ladder and sizes of the provided Dimensions, and the named ones built on them.
 */
public final class CurrentDimens {

    public final float large;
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
    public final float buttonSpacing;

    public CurrentDimens(Dimensions dimensions) {
        Dimensions.Padding padding = dimensions.padding;
        Dimensions.Size size = dimensions.size;
        large = padding.large;
        medium = padding.medium;
        small = padding.small;
        buttonHeight = size.buttonHeight;
        cornerRadius = size.cornerRadiusSmall;
        buttonPadding = padding.xSmall;
        iconPadding = padding.xSmall;
        previewSize = size.glazeGridCardImageHeight;
        titleSpacing = padding.xSmall;
        subtitleSpacing = padding.xxSmall;
        sizeLabelSpacing = padding.xxSmall;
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
        dialogHeight = 560;
        popupPadding = size.confirmDialogWidth;
        contentSpacing = padding.large;
        descriptionSpacing = padding.xSmall;
        dividerSpacing = padding.small;
        dividerThickness = size.borderWidth;
        horizontal = size.menuPopupWidth;
        buttonSpacing = padding.paintingMenuVerticalPadding;
    }
}
