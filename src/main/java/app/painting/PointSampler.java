/*
 * Pairs a layer stack with a repository; SaveLayersAction reads pixels from layers and casts
 * repository to PaintingRepositoryImpl to write files.
 */
package app.painting;

import brush.CanvasRenderer;

import domain.PaintingRepository;

/**
 * What a save reads and where it goes: the painting's layer textures and its repository.
 */
public final class PointSampler {
    public final CanvasRenderer layers;
    public final PaintingRepository repository;

    public PointSampler(CanvasRenderer layers, PaintingRepository repository) {
        this.layers = layers;
        this.repository = repository;
    }
}
