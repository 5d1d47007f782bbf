/*
 * Bundles four collaborators into public final fields that the constructor sets once. The field
 * names differ from the parameters: renderer holds the file store and settings holds the painting
 * service.
 */
package app.painting.cache;

import app.io.PaintingFileStore;
import datasource.LocalDataSource;
import domain.ItemRepository;
import app.identity.PaintingServiceImpl;

public final class PaintingDependencies {
    public final PaintingFileStore renderer;
    public final LocalDataSource settings;
    public final ItemRepository paintingCacheService;
    public final app.io.FileNameFormatter colorPalette;

    public PaintingDependencies(PaintingFileStore fileStore, PaintingServiceImpl paintingService, ItemRepository paintingCacheService, app.io.FileNameFormatter colorPalette) {
        this.renderer = fileStore;
        // PaintingServiceImpl has to be assignable to LocalDataSource for this to compile, so
        // callers see the service only through that narrower type.
        this.settings = paintingService;
        this.paintingCacheService = paintingCacheService;
        this.colorPalette = colorPalette;
    }
}
