package app.painting;

import brush.CanvasRenderer;

import domain.PaintingRepository;

/**
 * Keeps the canvas textures of a painting together with the repository it is saved to.
 */
public final class PointSampler {
    public final CanvasRenderer textures;
    public final PaintingRepository repository;

    public PointSampler(CanvasRenderer textures, PaintingRepository repository) {
        this.textures = textures;
        this.repository = repository;
    }
}
